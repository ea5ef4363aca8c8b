/*
 * Hosts three pages (free questions, question consultation, phone consultation) in a ViewPager and
 * keeps the three tab labels' colors in step with the page shown. initView makes one of two entry
 * layouts visible, depending on a stored isconsultant value. It then reads the starting tab from
 * the status argument that getInstance sets, places a FreeQuestionsFragment in the fm container,
 * builds the pager, and wires the clicks. Tab taps and swipes both end in setSelect, which paints
 * the chosen label in app_color and the other two grey. Either entry layout opens
 * MePutQuestonsActivity.
 */
package com.android.firmService.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.MePutQuestonsActivity;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FreeQuestionsListBean;
import com.android.firmService.bean.PayQuestionsAnswersBean;
import com.android.firmService.bean.QuestionReleaseBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.QuestionsUsersBean;
import com.android.firmService.bean.net_bean.MyQuestionReplyListResp;
import com.android.firmService.bean.question.QuestionCategoryBean;
import com.android.firmService.contract.PolicyInterContract;
import com.android.firmService.fragments.myquestions.FreeQuestionsFragment;
import com.android.firmService.fragments.myquestions.PhoneConsultationFragment;
import com.android.firmService.fragments.myquestions.QuestionConsultationFragment;
import com.android.firmService.presenter.PolicyInterPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;

import java.util.ArrayList;

public class MeSquareFragment extends BaseMvpFragment<PolicyInterPresenter> implements PolicyInterContract.View, View.OnClickListener {
    @BindView(R.id.tvFreeQuestion)
    TextView tvFreeQuestion;
    @BindView(R.id.tvQuestionConsultation)
    TextView tvQuestionConsultation;
    @BindView(R.id.tvPhoneConsultation)
    TextView tvPhoneConsultation;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Pages are kept in tab order: 0 is free questions, 1 is question consultation and 2 is phone
     * consultation. These indexes match the cases of setSelect and onClick and the values of
     * status.
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    @BindView(R.id.llPutQuestions)
    LinearLayout llPutQuestions;
    @BindView(R.id.llContlant)
    LinearLayout llContlant;
    private Unbinder unbinder;
    /**
     * This is the starting page index from the arguments. It stays 0 when there are no arguments.
     */
    private int status;
    @BindView(R.id.fm)
    FrameLayout fm;

    @Override
    protected void initView(View v) {
        unbinder = ButterKnife.bind(this, v);

        //判断是否为顾问
        boolean isconsultant = !TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(getContext(), "isconsultant", ""));
        // Any non-empty string stored under isconsultant counts as a consultant. Only one of the
        // two entry layouts is made visible here.
        if (isconsultant) {
            llContlant.setVisibility(View.VISIBLE);
        } else {
            llPutQuestions.setVisibility(View.VISIBLE);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is the same one getInstance writes, and 0 (the free-questions page) is the
            // default when it is absent.
            status = arguments.getInt("status", 0);
        }
        // The transaction goes through this fragment's child fragment manager, so the replace in
        // R.id.fm is owned by this fragment.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        FreeQuestionsFragment freeQuestionsFragment = new FreeQuestionsFragment();
        fragmentTransaction.replace(R.id.fm, freeQuestionsFragment);
        // initViewPager gives vp its adapter so the tab clicks that set its item have pages to show.
        initViewPager();
        // commit schedules the replace in fm rather than running it at once. The pager built just
        // before uses the same child fragment manager for its own pages.
        fragmentTransaction.commit();
        // Both entry layouts and the three tab labels send their clicks to onClick.
        viewClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_square;
    }

    /***
     * 初始化ViewPager
     * */
    private void initViewPager() {
        FreeQuestionsFragment freeQuestionsFragment = new FreeQuestionsFragment();
        QuestionConsultationFragment questionConsultationFragment = new QuestionConsultationFragment();
        PhoneConsultationFragment phoneFragment = new PhoneConsultationFragment();

        // The list is cleared first, so a second call cannot grow the pager past three pages.
        fragmentsList.clear();
        fragmentsList.add(freeQuestionsFragment);
        fragmentsList.add(questionConsultationFragment);
        fragmentsList.add(phoneFragment);
        // getItem returns the stored instances, so the pager shows exactly the three fragments
        // built above.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentsList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentsList.size();
            }
        };

        vp.setAdapter(fragmentPagerAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动的时候
            }

            // Runs when the shown page changes, whether by swipe or by setCurrentItem. Each index
            // 0–2 is passed to setSelect, so a swipe recolors the labels just as a tap does, and
            // any other index changes nothing.
            @Override
            public void onPageSelected(int position) {
                //显示的哪个页卡
                switch (position) {
                    case 0:
                        setSelect(0);
                        break;
                    case 1:
                        setSelect(1);
                        break;
                    case 2:
                        setSelect(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //滑动的状态
            }
        });

        // Example: getInstance(2) leads here with status 2, which moves the pager to the phone
        // consultation page.
        vp.setCurrentItem(status);
    }

    /**
     * 点击按钮改变字体颜色
     */
    private void setSelect(int position) {
        // Every case sets all three labels, so the previous selection is always reset.
        // getContext() must be non-null, so this is only safe to call while the fragment is
        // attached.
        switch (position) {
            case 0:
                tvFreeQuestion.setTextColor(getContext().getResources().getColor(R.color.app_color));
                tvQuestionConsultation.setTextColor(Color.parseColor("#999999"));
                tvPhoneConsultation.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                tvFreeQuestion.setTextColor(Color.parseColor("#999999"));
                tvQuestionConsultation.setTextColor(getContext().getResources().getColor(R.color.app_color));
                tvPhoneConsultation.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                tvFreeQuestion.setTextColor(Color.parseColor("#999999"));
                tvQuestionConsultation.setTextColor(Color.parseColor("#999999"));
                tvPhoneConsultation.setTextColor(getContext().getResources().getColor(R.color.app_color));
                break;
        }
    }

    private void viewClick() {
        llPutQuestions.setOnClickListener(this);
        tvFreeQuestion.setOnClickListener(this);
        llContlant.setOnClickListener(this);
        tvQuestionConsultation.setOnClickListener(this);
        tvPhoneConsultation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tab taps set the page and also call setSelect directly. This recolors the labels even
        // when the tapped page is already shown and no page change fires.
        switch (v.getId()) {
            // Both entry layouts open the same activity. initView makes one of them visible
            // according to the consultant flag.
            case R.id.llPutQuestions:
            case R.id.llContlant:
                startActivity(MePutQuestonsActivity.class);
                break;
            case R.id.tvFreeQuestion:
                //免费提问
                vp.setCurrentItem(0);
                setSelect(0);
                break;
            case R.id.tvQuestionConsultation:
                //问答咨询
                vp.setCurrentItem(1);
                setSelect(1);
                break;
            case R.id.tvPhoneConsultation:
                //电话咨询
                vp.setCurrentItem(2);
                setSelect(2);
                break;
        }

    }


    @Override
    public void onError(String data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void listQuestionCategory(BaseArrayBean<QuestionCategoryBean> bean) {

    }

    @Override
    public void questionsCommit(BaseObjectBean<QuestionReleaseBean> bean) {

    }

    @Override
    public void getFreeQuestions(BaseArrayBean<FreeQuestionsListBean> bean) {
    }


    @Override
    public void getPayQuestionDetail(BaseObjectBean<PayQuestionsAnswersBean> bean) {

    }
    @Override
    public void questionAnswsers(BaseObjectBean<Object> bean) {

    }
    @Override
    public void getUserList(BaseArrayBean<QuestionsUsersBean> bean) {
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void onAddUnintersted(BaseObjectBean<Object> bean) {

    }

    @Override
    public void like(BaseObjectBean<Object> bean) {

    }

    @Override
    public void favorites(BaseObjectBean<Object> bean) {

    }

    @Override
    public void confirmCall(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onQuestionsAnswersRemove(BaseObjectBean<Object> bean) {

    }

    @Override
    public void deleteQuestionsUser(BaseObjectBean<Object> bean) {

    }

    @Override
    public void getAnswers(BaseArrayBean<QuestionsAnswers> bean) {

    }

    @Override
    public void getSquestDetail(BaseObjectBean<QuestionsAnswers> bean) {

    }

    @Override
    public void onMyQuestionReplyListSuccess(BaseArrayBean<MyQuestionReplyListResp> bean) {

    }

    /**
     * Stores the starting page index (0–2, in the order of fragmentsList) under the status key
     * that initView reads.
     */
    public static MeSquareFragment getInstance(int status) {
        MeSquareFragment meSquareFragment = new MeSquareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        meSquareFragment.setArguments(bundle);
        return meSquareFragment;
    }
}
