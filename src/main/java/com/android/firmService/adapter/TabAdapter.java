package com.android.firmService.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.firmService.bean.VideosTypeBean;

import java.util.ArrayList;

/**
 * 视频分类 tab；VideoItemFragment 靠 setUserVisibleHint 懒加载，所以保留旧行为
 */
public class TabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<VideosTypeBean> titles;
    private ArrayList<Fragment> fragments;

    public TabAdapter(FragmentManager fm, ArrayList<VideosTypeBean> titles, ArrayList<Fragment> fragments) {
        // All pages stay resumed, and the visible one is marked through setUserVisibleHint. The
        // other adapters do not do this.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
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
        // The tab text is the classify name of the bean at the same index as the fragment.
        return titles.get(position).getClassifyName();
    }
}
