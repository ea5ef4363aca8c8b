/*
 * Shows a screen with two swipeable pages, a 文档 page (SynthesizeFileFragment) and a 动态 page
 * (InterRestRecommendFragment), under a tab row. Both pages and the title depend on the "type"
 * extra of the launching Intent. initView binds the views, wires the back buttons and then calls
 * initTabViewPager, which builds the pages and their titles in matching order and attaches them to
 * the pager and tabs. The order inside it matters: tabs are created by setupWithViewPager, given
 * custom views by setTabItem, and only then is the 动态 page selected, so the selection listener
 * sees custom views.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.fragments.interestrecommend.InterRestRecommendFragment;
import com.android.firmService.fragments.synthesize.SynthesizeFileFragment;
import com.android.firmService.fragments.topic.MyTopicListFragment;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 综合（包含文档和动态）
 */
public class SynthesizeActivity extends BaseMvpActivity<MainPresenter>implements View.OnClickListener, BaseFragment.ICommunication {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView titleTV;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout returnLL;
    /**
     * Tab titles, kept in the same index order as fragmentsList so that title i labels page i in
     * the adapter and in getTabPosition.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList =new ArrayList<>();
    /**
     * Holder for the most recently selected tab's custom view; it is replaced on each selection.
     */
    private ViewHolder vh ;
    /**
     * Index of the selected tab, found by looking up its title in tablists; it starts at 0 and is
     * rewritten on each selection.
     */
    int tabPosition=0;
    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        //白底黑字,状态栏字体设为暗色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before the click listeners and initTabViewPager run, because until
        // then every @BindView field is null.
        ButterKnife.bind(this);
        ivLeft.setOnClickListener(this::onClick);
        returnLL.setOnClickListener(this::onClick);
        initTabViewPager();
    }


    private void initTabViewPager() {
        Intent intent=getIntent();
        // The same "type" value picks the title and is passed to both page fragments; values other
        // than "sc" and "zj" (including a missing extra, which yields null) leave the title as the
        // layout sets it.
        String type=intent.getStringExtra("type");
        if("sc".equals(type))
            titleTV.setText("我的收藏");
        else if("zj".equals(type))
            titleTV.setText("我的足迹");
        InterRestRecommendFragment interRestFragment = new InterRestRecommendFragment(0,type,"", SharedPreferencesUtils.getLoginUserId());
        SynthesizeFileFragment fileFragment=new SynthesizeFileFragment(type);
        new MyTopicListFragment(type);
        // Insertion order fixes page order: index 0 is the 文档 page and index 1 is the 动态 page,
        // matching the two titles added just below.
        fragmentsList.add(fileFragment);
        fragmentsList.add(interRestFragment);
        tablists.add("文档");
        tablists.add("动态");

        PolicyInterlocationAdapter tabadapter = new PolicyInterlocationAdapter(getSupportFragmentManager(),tablists,fragmentsList);
        viewPager.setAdapter(tabadapter);
        viewPager.setOffscreenPageLimit(5);
        // setupWithViewPager builds one tab per adapter page and selects the pager's current page
        // (0); the listener is added afterwards, so that first selection does not reach it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setOffscreenPageLimit(0);
                // Assumes the tab already has the custom layout from setTabItem; the lookup goes
                // through tab.getCustomView(), so a tab without one would give a null view here.
                vh =  new ViewHolder(tab.getCustomView());
                vh.tab_item_name.setTextSize(20);
                String tag=vh.tab_item_name.getText().toString();
                // Maps the displayed title back to its index, so selecting the 动态 tab sets
                // tabPosition to 1.
                int tabPosi=getTabPosition(tag);
                tabPosition=tabPosi;
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the normal 16 size on the tab losing selection, the counterpart of the
                // 20 set in onTabSelected.
                new ViewHolder(tab.getCustomView()).tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Must run after setupWithViewPager, because the tabs it decorates exist only once the
        // pager is attached.
        setTabItem();
        // Selecting page 1 triggers onTabUnselected for tab 0 and onTabSelected for tab 1, so the
        // 动态 title starts at size 20 and tabPosition starts at 1.
        viewPager.setCurrentItem(1);//设置动态为默认界面
    }

    /**
     * Linear search over tablists that returns the first matching index; a title not in the list
     * returns 0, the same as the 文档 tab.
     */
    public int getTabPosition(String tabName){
        int tabPosition=0;
        for(int i=0;i<tablists.size();i++){
            if(tablists.get(i).equals(tabName)){
                tabPosition=i;
                break;
            }
        }
        return tabPosition;
    }
    private void setTabItem(){
        for(int i = 0; i < tablists.size(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Inflates R.layout.tab_item into the tab, so getCustomView on the next line returns
            // that view and its tab_item_name text can be filled in.
            tab.setCustomView(R.layout.tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tab_item_name.setText(tablists.get(i));
        }
    }

    @Override
    public void onClick(View view) {
        // The arrow icon and the surrounding return area both close the screen; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.ll_return:
                SynthesizeActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synthesize;
    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void onError(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void communicate(IntentMsgBean msgBean) {
    }

    public static class ViewHolder {
        private final TextView tab_item_name;
        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
}
