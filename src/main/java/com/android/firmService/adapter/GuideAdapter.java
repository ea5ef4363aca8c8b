package com.android.firmService.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 引导页
 */
public class GuideAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public GuideAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // FragmentPagerAdapter keeps every page's fragment in the manager and only detaches its
        // view. Only the current page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
