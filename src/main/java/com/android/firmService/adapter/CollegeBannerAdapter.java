/*
 * Pages a fixed array of drawable resource ids in a ViewPager that appears endless. The reported
 * page count is the image count times mLooperCount, and every page position is folded back onto
 * the array with a modulo. Taps are not handled here; they are posted on the default EventBus as a
 * MessageEvent carrying the real image index.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class CollegeBannerAdapter extends PagerAdapter {
    private Context mContext;
    private int[] mData;
    /**
     * Multiplier for the virtual page count; with 3 images the pager sees 3 * 500 = 1500 pages.
     */
    public final static int mLooperCount = 500;

    public CollegeBannerAdapter(Context mContext,int[] data) {
        this.mContext = mContext;
        this.mData = data;
    }


    @Override
    public Object instantiateItem(final @NonNull ViewGroup container, int position) {
        // Maps the virtual position onto the array, e.g. position 1234 with 3 images gives 1234 %
        // 3 = 1.
        final int realPosition = position % getRealCount();

        View mView = View.inflate(container.getContext(), R.layout.college_banner_item, null);
        ImageView iv_icon = (ImageView) mView.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(mData[realPosition]);
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the same index as realPosition, so subscribers receive a value from 0
                // to length-1 rather than the virtual page number.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLEGEBANNERCLICK, position % getRealCount()));
            }
        });
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return getRealCount() * mLooperCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The identity check works because instantiateItem returns the inflated view itself as the
        // page key.
        return view == object;
    }

    /**
     * A null array counts as 0 images, so getCount reports 0 pages instead of throwing.
     */
    private int getRealCount() {
        return mData == null ? 0 : mData.length;
    }
}
