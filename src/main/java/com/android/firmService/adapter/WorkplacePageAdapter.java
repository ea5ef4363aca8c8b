/*
 * Supplies the workplace pager's pages from three parallel collections passed to the constructor:
 * fragments, titles and icon resource ids, all indexed by the same page position. getCount uses
 * only the fragment list size, so the title and icon arrays need at least that many entries or
 * getPageTitle and getTabView throw ArrayIndexOutOfBoundsException. getTabView builds a separate
 * tab view per position that shows only the icon.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.firmService.R;

import java.util.ArrayList;

public class WorkplacePageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private ArrayList<Fragment> mFragments = null;
    private String[] mFragmentTitles = null;
    private Integer[] mFragmentIcons = null;

    public WorkplacePageAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments, String[] fragmentTitles, Integer[] fragmentIcons) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to RESUMED,
        // while offscreen pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragments = fragments;
        this.mFragmentTitles = fragmentTitles;
        this.mFragmentIcons = fragmentIcons;
    }


    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles[position];
    }

    /**
     * 获取tab的view
     *
     * @param position 当前tab位置
     */
    public View getTabView(int position) {

        // Inflated with a null parent, so the layout params of the item_workplace_tab root are not
        // applied and the view is returned unattached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_workplace_tab, null);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        // The icon is set as the view's background, not its image source.
        iv_icon.setBackgroundResource(mFragmentIcons[position]);
        return view;
    }
}
