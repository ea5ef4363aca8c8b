/*
 * Serves a fixed set of fragments to a view pager, together with matching tab titles and tab
 * background images. The three lists are parallel and indexed by page position. getCount follows
 * the fragment list, so the title and icon lists must be at least as long as it. The adapter is
 * created with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment reaches
 * the resumed state.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.firmService.R;

import java.util.ArrayList;

public class ResumePageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private ArrayList<Fragment> mFragments = null;  //页面fragment
    private ArrayList<String> mFragmentTitles = null;  //标签文字
    private ArrayList<Integer> mFragmentIcons = null;   //标签背景图

    public ResumePageAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> fragmentTitles, ArrayList<Integer> fragmentIcons) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragments = fragments;
        mFragmentTitles = fragmentTitles;
        mFragmentIcons = fragmentIcons;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instance each time, rather than creating a new one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() { //返回item个数（fragment的个数）
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }

    /**
     * 生成页卡的标签控件
     */
    public View getTabView(int position) {
        // A new tab view is built on every call. Because it is inflated with no parent, the layout
        // attributes on the root of item_resume_tab are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_resume_tab, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setText(mFragmentTitles.get(position));
        // The integer at this position is used as a drawable resource id for the tab's background.
        tvName.setBackgroundResource(mFragmentIcons.get(position));
        return view;
    }
}
