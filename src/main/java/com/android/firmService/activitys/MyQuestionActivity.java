/*
 * Shows three pages, for answers, questions and drafts, in a ViewPager linked to a TabLayout whose
 * tabs use a custom text layout that enlarges the selected title. initView registers with
 * EventBus, colors the status bar, binds views, wires clicks and builds the tabs, in that order.
 * onDestroy unregisters from EventBus. A QUESTIONDRAFTSUCCESS event moves the pager to the page
 * index carried in the event, and the put-question button opens MePutQuestonsActivity.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.fragments.my_question.MyAnswerFragment;
import com.android.firmService.fragments.my_question.MyQuestionDraftFragment;
import com.android.firmService.fragments.my_question.MyQuestionFragment;
import com.android.firmService.presenter.MainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tvPutQuestion)
    TextView tvPutQuestion;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;


    /**
     * Parallel lists: the title at index i labels the fragment at index i, and both are handed to
     * the adapter and to setTabItem.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    int tabPosition = 0;//标记tab的选中位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    public void initView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //状态栏深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before viewClick and initTabViewPager, because both dereference the
        // bound fields.
        ButterKnife.bind(this);
        viewClick();
        initTabViewPager();
    }

    private void initTabViewPager() {
        MyAnswerFragment tab1 = new MyAnswerFragment();//我的回答
        MyQuestionFragment tab2 = new MyQuestionFragment();//我的提问
        MyQuestionDraftFragment tab3 = new MyQuestionDraftFragment();//草稿箱
        fragmentsList.add(tab1);
        fragmentsList.add(tab2);
        fragmentsList.add(tab3);

        tablists.add("回答");
        tablists.add("提问");
        tablists.add("草稿箱");

//多个界面tablayout适配
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
//与ViewPage联动
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This relies on setTabItem having given every tab a custom view: a selected title
                // is set to size 19, and onTabUnselected sets it back to 16.
                new ViewHolder(tab.getCustomView()).tab_item_name.setTextSize(19);
                String s = new ViewHolder(tab.getCustomView()).tab_item_name.getText().toString();
                // The title is mapped back to its index; for example, selecting "提问" gives
                // position 1.
                int position = getTabPosition(s);
                tabPosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                new ViewHolder(tab.getCustomView()).tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTabItem();
        viewPager.setCurrentItem(0);//默认显示第一个fragment
    }

    /**
     * Does a linear search and returns the first matching index; an unknown title also returns 0,
     * the same result as the first tab.
     */
    public int getTabPosition(String str) {
        int position = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(str)) {
                position = i;
                break;
            }
        }
        return position;
    }

    // 包含文字icon的tablayout
    private void setTabItem() {//回答   提问设置tab自定义布局
        {
            // One tab is expected per title; getTabAt(i) is dereferenced without a null check.
            for (int i = 0; i < tablists.size(); i++) {
                //获取view
                TabLayout.Tab itemView = tabLayout.getTabAt(i);
                //设置自定义view
                itemView.setCustomView(R.layout.tab_item);
                //获取到布局中的控件
                TextView s = new ViewHolder(itemView.getCustomView()).tab_item_name;
                //设置tab文本
                s.setText(tablists.get(i));
            }
        }
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
        tvPutQuestion.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onClick(View view) {
        // Only ivLeft and tvPutQuestion have this activity as their listener (see viewClick), so
        // other ids never reach this switch.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvPutQuestion:
                //我要提问
                startActivity(MePutQuestonsActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same guard as in initView keeps unregister from running for an activity that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.type) {
            //切换到指定tab
            case MessageEvent.QUESTIONDRAFTSUCCESS:
                if (viewPager != null) {
                    // event.data must be a boxed Integer holding a page index from 0 to 2; any
                    // other type fails the cast.
                    int data = (int) event.data;
                    viewPager.setCurrentItem(data);
                }
                break;
        }
    }

    /**
     * 通过View 实例化控件
     * //包含文字icon的tablayout的实体类
     */
    public static class ViewHolder {
        /**
         * Each ViewHolder calls findViewById afresh, so the callbacks above create a new one on
         * every tab event instead of caching it.
         */
        private final TextView tab_item_name;

        public ViewHolder(View itemView) {
            tab_item_name = itemView.findViewById(R.id.tab_item_name);
        }
    }
}
