/*
 * Pages a fixed list of fragments in a ViewPager and removes fragments that leave the pager, where
 * the base class only detaches them. destroyItem gathers removals into one shared transaction.
 * finishUpdate commits that transaction right after the base class's own commit, then clears it so
 * the next update opens a fresh one. Because getItemPosition always reports POSITION_NONE, every
 * data change rebuilds all pages.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> listfragment;
    private FragmentManager fragmentmanager;

    public FragPagerAdapter(FragmentManager fragmentmanager, List<Fragment> listfragment) {
        // With this behavior only the visible page reaches RESUMED; the other created pages stop
        // at STARTED.
        super(fragmentmanager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentmanager = fragmentmanager;
        this.listfragment = listfragment;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @SuppressLint("NewApi")
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // The transaction is null when no page was destroyed during this update pass.
        if (mTransaction != null) {
            // The commit runs synchronously and does not throw if state was already saved, but a
            // removal made after state save can be lost on restore.
            mTransaction.commitNowAllowingStateLoss();
            mTransaction = null;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);

        // Opened lazily and shared by every destroyItem call in the same update, until
        // finishUpdate commits it.
        if (mTransaction == null) {
            mTransaction = fragmentmanager.beginTransaction();
        }
        mTransaction.remove((Fragment) object);
    }
    private FragmentTransaction mTransaction;
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-add every page instead of
        // keeping existing ones.
        return POSITION_NONE;
    }


}
