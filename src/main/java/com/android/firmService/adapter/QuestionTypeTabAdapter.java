package com.android.firmService.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.firmService.bean.question.QuestionCategoryBean;

import java.util.ArrayList;

/**
 * 问题分类 tab
 */
public class QuestionTypeTabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<QuestionCategoryBean> titles;
    private ArrayList<Fragment> fragments;

    public QuestionTypeTabAdapter(FragmentManager fm, ArrayList<QuestionCategoryBean> titles, ArrayList<Fragment> fragments) {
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
        // Each category bean supplies its tab text through getName. The list must have a bean for
        // every fragment index.
        return titles.get(position).getName();
    }
}
