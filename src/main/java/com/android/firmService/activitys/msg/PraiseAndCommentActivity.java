/*
 * Hosts two tabs, video and Q&A, each backed by a fragment whose type code depends on the
 * "Activity_Type" extra: the like screen uses "4" and "2", the comment screen uses "3" and "1",
 * and any other value uses empty codes. Each tab shows a custom tab_item view whose label is set
 * once by setTabItem. The fragments report counts back through communicate, which rewrites the
 * matching tab label and caps the count at "99+". setupWithViewPager has to run before setTabItem,
 * because the tabs exist only after it.
 */
package com.android.firmService.activitys.msg;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.fragments.msg.MsgQuestionsFragment;
import com.android.firmService.fragments.msg.MsgVideoFragment;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 点赞与评论
 */
public class PraiseAndCommentActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener , BaseFragment.ICommunication{

    @BindView(R.id.tab_layout)   TabLayout tabLayout;
    @BindView(R.id.view_pager)   ViewPager viewPager;

    @BindView(R.id.tv_title)    TextView titleTV ;
    @BindView(R.id.ivLeft)      ImageView ivLeft; //返回键
    @BindView(R.id.ll_return)   LinearLayout returnLL ;
    /**
     * Holder for the tab label most recently touched; it is rebuilt on each use, so it carries no
     * state between calls.
     */
    private PraiseAndCommentActivity.ViewHolder vh;
    private String msgQuestionsType = "" ;
    private String msgVideoType = "" ;
    /**
     * Parallel to fragmentsList: the title at index i belongs to the fragment at index i.
     */
    ArrayList<String> tablists = new ArrayList<>();// tab名的列表
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the selected tab, updated in onTabSelected from the tab's label text.
     */
    int tabPosition = 0 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_praise_comment;
    }
    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // Both the arrow and its surrounding area finish the screen through onClick.
        ivLeft.setOnClickListener(this);
        returnLL.setOnClickListener(this);
        initTabViewPager();
    }

    /**
     * 初始化标签
     */
    private void initTabViewPager() {
        // A missing or unknown extra leaves the title unchanged and both type codes empty.
        String activity_type = getIntent().getStringExtra("Activity_Type");
        if("Activity_Msg_DZ".equals(activity_type)){
            titleTV.setText("点赞");
            msgQuestionsType = "2";
            msgVideoType = "4" ;
        }else if("Activity_Msg_PL".equals(activity_type)){
            titleTV.setText("评论");
            msgQuestionsType = "1";
            msgVideoType = "3" ;
        }
        MsgQuestionsFragment msgQuestionsFragment = new MsgQuestionsFragment(msgQuestionsType);
        MsgVideoFragment msgVideoFragment = new MsgVideoFragment(msgVideoType);
        // Videos are added first, so tab 0 is video and tab 1 is Q&A; communicate relies on these
        // positions.
        fragmentsList.add(msgVideoFragment);
        fragmentsList.add(msgQuestionsFragment);
        tablists.add("视频");
        tablists.add("问答");

        PolicyInterlocationAdapter mAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(mAdapter);
        // ViewPager raises any limit below 1 to 1, so the 0 set on tab selection still keeps both
        // pages of this two-page pager alive.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setOffscreenPageLimit(0);
                // Relies on the custom view that setTabItem installed on each tab.
                vh = new ViewHolder(tab.getCustomView());
                // Selected and unselected tabs both use size 16, so selecting a tab does not
                // change the text size.
                vh.tab_item_name.setTextSize(16);
                String tabName = vh.tab_item_name.getText().toString();
                // Text that matches no entry in tablists, such as a label rewritten by
                // communicate, gives position 0.
                int tabPosition = getTabPosition(tabName);
                PraiseAndCommentActivity.this.tabPosition = tabPosition ;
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
    }

    //根据名称获取tab
    public int getTabPosition(String tabName){
        // Returns the index of the first exact match, or 0 when nothing matches or the list is
        // empty.
        int rightPosition = 0 ;
        for(int i = 0 ; i < tablists.size() ; i++){
            String itemName = tablists.get(i) ;
            if(itemName.equals(tabName)){
                rightPosition = i ;
                return rightPosition ;
            }
        }
        return rightPosition ;
    }

    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            // getTabAt only returns tabs once setupWithViewPager has created one per page; before
            // that it gives null.
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item);
            PraiseAndCommentActivity.ViewHolder vh = new PraiseAndCommentActivity.ViewHolder(tabAt.getCustomView());
            vh.tab_item_name.setText(tablists.get(i));
        }
    }

    /**
     * Wraps the tab_item_name TextView inside a tab's custom view.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;
        public ViewHolder(View itemView) {
            tab_item_name = (TextView) itemView.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
            case R.id.ll_return:
                finish();
                break;
        }
    }
    @Override
    public void showLoading() { }
    @Override
    public void hideLoading() { }
    /**
     * Errors are ignored on this screen.
     */
    @Override
    public void onError(String msg) { }

    @Override
    public void communicate(IntentMsgBean msgBean) {
        Log.e(""+PraiseAndCommentActivity.this.getClass().getName() , "msgBean"+msgBean.getMsg()) ;
        if(msgBean != null){
            // The operate describe text picks the tab: "MsgQuestionsFragment" updates tab 1, and
            // "MsgVideoFragment" updates tab 0.
            if("MsgQuestionsFragment".equals(msgBean.getOperateDescribe())){
                Log.e("MsgQuestionsFragment" , "查询到问题"+msgBean.getMsg());
                TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                vh = new PraiseAndCommentActivity.ViewHolder(tabAt.getCustomView());
                if(!StringUtils.isEmpty(msgBean.getMsg())){
                    // msg must be a decimal integer. For example, "150" shows "问题 99+" and "7"
                    // shows "问题 7", while an empty msg leaves the label unchanged.
                    if(Integer.parseInt(msgBean.getMsg()) > 99){
                        vh.tab_item_name.setText("问题 " + "99+");
                    }else {
                        vh.tab_item_name.setText("问题 " + msgBean.getMsg());
                    }
                }
            }else if("MsgVideoFragment".equals(msgBean.getOperateDescribe())){
                Log.e("MsgVideoFragment" , "查询到视频"+msgBean.getMsg());
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                vh = new PraiseAndCommentActivity.ViewHolder(tabAt.getCustomView());
                if(!StringUtils.isEmpty(msgBean.getMsg())){
                    // Same cap as the Q&A tab, e.g. "120" shows "视频 99+".
                    if(Integer.parseInt(msgBean.getMsg()) > 99){
                        vh.tab_item_name.setText("视频 " + "99+");
                    }else {
                        vh.tab_item_name.setText("视频 " + msgBean.getMsg());
                    }
                }
            }
        }
    }

}
