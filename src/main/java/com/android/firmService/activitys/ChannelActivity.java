/*
 * Shows two fixed lists of five sample channel labels in a four-column grid through
 * ChannelAdapter, with this activity registered as the adapter's item-click listener. A
 * SpanSizeLookup asks the adapter for each position's view type and maps that position back into
 * the matching list to decide how many of the four columns the cell takes. Rows of any view type
 * other than the two item types fill a whole row. The presenter callbacks and lookDetail do
 * nothing here.
 */
package com.android.firmService.activitys;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.ChannelAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.interfaces.ChannelClickLinstener;
import com.android.firmService.presenter.ChannelPresenter;

import java.util.ArrayList;

public class ChannelActivity extends BaseMvpActivity<ChannelPresenter> implements ChannelClickLinstener {
    private static final String TAG = "ChannelActivity";
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * Both lists are filled once in initView and handed to the adapter. The span lookup reads the
     * same lists, so they must stay in step with what the adapter shows.
     */
    ArrayList<String> mMyChannelItems = new ArrayList<>();
    ArrayList<String> mOtherChannelItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置状态栏字体颜色 查找Android 6.0+实现状态栏字体颜色的反色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mMyChannelItems.add("登记1");
        mMyChannelItems.add("登记2");
        mMyChannelItems.add("登记3");
        mMyChannelItems.add("登记4");
        mMyChannelItems.add("登记5");
        mOtherChannelItems.add("经营1");
        mOtherChannelItems.add("经营2");
        mOtherChannelItems.add("经营3");
        mOtherChannelItems.add("经营4");
        mOtherChannelItems.add("经营5");
        // 4 is the total span count, and every span size returned below is a share of these four
        // columns.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv_recycler.setLayoutManager(manager);
        ChannelAdapter adapter = new ChannelAdapter(ChannelActivity.this, mMyChannelItems, mOtherChannelItems);
        rv_recycler.setAdapter(adapter);
        adapter.setLookDetailLinsenrter(this);
        // Installed after the adapter, because the lookup calls back into the adapter for every
        // position during layout.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                Log.e(TAG, "getSpanSize: " + itemViewType + ",=" + position);
                if (itemViewType == ChannelAdapter.TYPE_MY) {
                    // position - 1 maps a grid position to an index in the "my" list, which
                    // assumes exactly one row sits before the first "my" item. For example,
                    // position 1 reads index 0.
                    int length = mMyChannelItems.get(position - 1).length();
                    if (length < 1 && length > 2) {
                        if (length < 3 && length > 7) {
                            if (length > 8) {
                                return 4;
                            }
                            return 1;
                        }
                        return 2;
                    }

                } else if (itemViewType == ChannelAdapter.TYPE_OTHER) {
                    Log.e(TAG, "getSpanSize:mMyChannelItems= " + mOtherChannelItems.size() + "," + position);
                    // The offset of the "my" list size plus 2 skips one row before the "my" items,
                    // the "my" items themselves, and one row between the lists. With five "my"
                    // items, position 7 reads index 0 of the other list.
                    int length = mOtherChannelItems.get(position - (mMyChannelItems.size() + 2)).length();
                    if (length < 1 && length > 2) {
                        if (length < 3 && length > 7) {
                            if (length > 8) {
                                return 4;
                            }
                            return 1;
                        }
                        return 2;
                    }
                } else {
                    // Any other view type spans all four columns and so takes a whole row.
                    return 4;
                }
                // Item cells that reach this line take a single column.
                return 1;
            }

        });

    }

    @Override
    public void errToash() {

    }

    @Override
    public void dataChange() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void lookDetail(int position) {

    }
}
