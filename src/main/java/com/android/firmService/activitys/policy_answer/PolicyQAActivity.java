/*
 * Shows question categories as tabs over a swipeable pager, one PolicyQAFragment page per
 * category. initView binds the views, attaches a PolicyInterPresenter and asks it for the category
 * list; the reply arrives in listQuestionCategory, which rebuilds the two parallel lists, the
 * adapter, the tab links and the custom tab titles in that order. Selecting a tab enlarges its
 * title, maps the title text back to a list index and tells that page's fragment to load its
 * category. Header clicks go back, open the search screen, or open the ask-a-question screen for
 * logged-in users only. Of the presenter callbacks, only listQuestionCategory has a body here.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.view.WindowManager;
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
import com.android.firmService.activitys.MePutQuestonsActivity;
import com.android.firmService.adapter.QuestionTypeTabAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.fragments.MineFragment;
import com.android.firmService.fragments.PolicyQAFragment;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.LoginUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PolicyQAActivity extends BaseMvpActivity<PolicyInterPresenter> implements PolicyInterContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.llPutQuestions)
    LinearLayout llPutQuestions;
    @BindView(R.id.tab_layout_question)
    TabLayout tabLayoutQuestion;
    @BindView(R.id.view_pager_question)
    ViewPager viewPagerQuestion;
    @BindView(R.id.search_ll)
    LinearLayout searchLL;
    /**
     * Kept index-aligned with titleList: entry i of each list belongs to the same category, which
     * fragmentDataChange depends on.
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    ArrayList<QuestionCategoryBean> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_answer_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before viewClick, which dereferences the bound views.
        ButterKnife.bind(this);
        mPresenter = new PolicyInterPresenter();
        // The view is attached before the request so the reply can be delivered to
        // listQuestionCategory.
        mPresenter.attachView(this);
        mPresenter.listQuestionCatrgory(2);
        viewClick();
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
    }

    private void viewClick() {
        llPutQuestions.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        searchLL.setOnClickListener(this);
    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llPutQuestions:
                // Without a login, a login dialog is shown and the return skips opening the
                // question screen.
                if (!SharedPreferencesUtils.isLogin()) {
                    LoginUtils.LoginDialog(PolicyQAActivity.this, MineFragment.class);
                    return;
                }
                startActivity(MePutQuestonsActivity.class);
                break;
            case R.id.search_ll:
                startActivity(QuestionsSearchActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    public void favorites(BaseObjectBean<Object> bean) {

    }

    @Override
    public void like(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> bean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> bean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> bean) {

    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> bean) {

    }

    @Override
    public void questionAnswsers(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> bean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> bean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> userUninterestedResp) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> bean) {

    }
    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> bean) {

    }
    /**
     * Reads the title TextView from a tab's custom view inflated from R.layout.tab_item. It is
     * used both to write the names in setTabItem and to read them back in the tab listener.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            this.tab_item_name = view.findViewById(R.id.tab_item_name);
        }

    }

    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> bean) {
        // A null bean is ignored. A non-zero code shows the server message. Null data keeps
        // whatever tabs were built before.
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<QuestionCategoryBean> data = bean.getData();
                if (data != null) {
                    // Each reply replaces the lists: the stored copy comes first, then the server's.
                    titleList.clear();
                    fragmentsList.clear();
                    titleList.addAll(data);
                    for (int i = 0; i < data.size(); i++) {
                        QuestionCategoryBean b = data.get(i);
                        // One page per category, added in the same order as titleList.
                        fragmentsList.add(new PolicyQAFragment(b.getId()));
                    }
                    QuestionTypeTabAdapter adapter = new QuestionTypeTabAdapter(getSupportFragmentManager(), titleList, fragmentsList);
                    // The last reply's listener would read the new tabs before setTabItem.
                    tabLayoutQuestion.clearOnTabSelectedListeners();
                    viewPagerQuestion.setAdapter(adapter);
                    // setupWithViewPager creates one tab per adapter page, so setTabItem must run
                    // after it for getTabAt(i) to return a tab.
                    tabLayoutQuestion.setupWithViewPager(viewPagerQuestion);
                    tabLayoutQuestion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The tab is matched by its displayed text rather than its index. For
                            // example, with titles [Tax, Law], selecting the tab showing Law gives
                            // position 1 via getTabPosition.
                            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                            // Selected titles use 19sp and unselected ones go back to 16sp, so
                            // only the current tab stands out.
                            viewHolder.tab_item_name.setTextSize(19f);
                            String name = viewHolder.tab_item_name.getText().toString();
                            int tabPosition = getTabPosition(name);
                            fragmentDataChange(tabPosition);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                            viewHolder.tab_item_name.setTextSize(16f);
                            String name = viewHolder.tab_item_name.getText().toString();
                            int tabPosition = getTabPosition(name);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    setTabItem();
                }
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    /**
     * 问题类型切换
     */
    private void fragmentDataChange(int tabPosition) {
        // The position indexes both lists. For example, position 1 casts fragmentsList[1] and
        // passes it titleList[1]'s name and id.
        PolicyQAFragment fragment = (PolicyQAFragment) fragmentsList.get(tabPosition);
        fragment.dataChange(titleList.get(tabPosition).getName(), titleList.get(tabPosition).getId());

    }

    /**
     * Linear scan that returns the first index whose name equals the given text. It returns 0 when
     * nothing matches, so an unknown name falls back to the first category. With duplicate names
     * [A, B, B], B gives 1.
     */
    public int getTabPosition(String name) {
        int i = 0;
        for (int j = 0; j < titleList.size(); j++) {
            if (titleList.get(j).getName().equals(name)) {
                i = j;
                break;
            }
        }
        return i;
    }

    /**
     * tab标题设置
     */
    private void setTabItem() {
        // The bound is titleList.size(), which equals the tab count because the adapter was built
        // from the same list.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tabAt = tabLayoutQuestion.getTabAt(i);
            // The custom view is set first so the ViewHolder can find tab_item_name inside it.
            tabAt.setCustomView(R.layout.tab_item);
            ViewHolder viewHolder = new ViewHolder(tabAt.getCustomView());
            viewHolder.tab_item_name.setText(titleList.get(i).getName());
        }
    }
}
