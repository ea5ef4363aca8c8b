/*
 * Feeds a ViewPager from fixed arrays of fragments, titles and icons that share indexes.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 * getTabView builds the custom tab view for one index.
 */
package com.android.firmService.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.firmService.R;

public  class FragmentPageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * The three arrays are read at the same index, so titles and icons must be at least as long as
     * fragments, or getPageTitle and getTabView throw.
     */
    private Fragment[] mFragments = null;
    private String[] mFragmentTitles = null;
    private Integer[] mFragmentIcons = null;

    public FragmentPageAdapter(Context context, FragmentManager fragmentManager, Fragment[] fragments, String[] titles, Integer[] icons) {
        super(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragments = fragments;
        mFragmentTitles = titles;
        mFragmentIcons = icons;
    }


    @Override
    public Fragment getItem(int i) {
        // Returns the same stored instance each time, even after the state adapter has destroyed
        // that page and asks for it again.
        return mFragments[i];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles[position];
    }

    public View getTabView(int position) {
        final LayoutInflater lf = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = lf.inflate(R.layout.item_main_tab, null);
        ImageView iv = view.findViewById(R.id.iv_icon);
        TextView tv = view.findViewById(R.id.tv_name);
        tv.setText(mFragmentTitles[position]);
        // The icon entry is used as a drawable resource id for the image's background.
        iv.setBackgroundResource(mFragmentIcons[position]);
        return view;
    }
}
