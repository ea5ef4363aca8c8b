package com.android.firmService.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 消息中心的分页
 */
public class CollegeWorkplactAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;

    public CollegeWorkplactAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With this behaviour only the current page reaches RESUMED, and the other pages stay at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages come straight from the given list, so its order is the page order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
