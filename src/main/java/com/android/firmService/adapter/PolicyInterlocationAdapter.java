package com.android.firmService.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 标题 + fragment 的通用分页适配器
 */
public class PolicyInterlocationAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    /**
     * titles and fragments must be index-aligned. The page count comes from fragments alone, so
     * titles needs at least as many entries.
     */
    public PolicyInterlocationAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
