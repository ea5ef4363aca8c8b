/*
 * Lets the user type keywords, shows each one as a tappable tag, and asks the presenter to add a
 * tapped keyword as a KEYWORDS subscription for the userId from the intent. The keyboard search
 * action validates the text, appends it to keywordsList and rebuilds the tags with
 * showHistorySearch. A tap queues the keyword in pendingKeywords and calls mPresenter.addIndustry.
 * The addIndustry callback pops the oldest queued keyword; on code 0 it removes that keyword from
 * keywordsList, rebuilds the tags with searchContent and posts a MessageEvent.
 */
package com.android.firmService.activitys;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.android.firmService.contract.MyScribeContract;
import com.android.firmService.presenter.MySubscribePresener;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅页面关键字搜索和添加页面
 */
public class SubcribeKeywordsAddActivity extends BaseMvpActivity<MySubscribePresener> implements MyScribeContract.View,View.OnClickListener {

    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    /**
     * Holds the keyword tags; showHistorySearch and searchContent both clear it and rebuild one
     * tag per keywordsList entry.
     */
    @BindView(R.id.llHistory)
    MyLinearLayout llStyle;
    @BindView(R.id.llHistoryContent)
    LinearLayout llHistoryContent;

    /**
     * 关键字和领域
     */
    List<String> keywordsList=new ArrayList<>();
    /**
     * Index into keywordsList of the last tapped tag.
     */
    private int selectPosition;
    /**
     * Keywords of the taps still awaiting a reply, in request order; addIndustry() removes the oldest on success.
     */
    private final List<String> pendingKeywords = new ArrayList<>();
    /**
     * Read from the intent in initView, 0 when the extra is absent, and sent with every add
     * request.
     */
    private Integer userId;

    @Override
    public void initView() {
        //将状态栏设置为白色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置字体颜色深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before viewClick and Search, which attach listeners to the bound fields.
        ButterKnife.bind(this);
        mPresenter=new MySubscribePresener();
        // The presenter has to exist and be attached before any tag tap calls
        // mPresenter.addIndustry.
        mPresenter.attachView(this);
        userId = getIntent().getIntExtra("userId", 0);
        viewClick();
        Search();
    }

    private void viewClick() {
        tvDelete.setOnClickListener(this);
        tvSearchCancle.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tvDelete:
                tvKeyword.setText("");
                break;

            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }

    /**
     * 搜索关键字
     */
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //实现搜索
                    String searchKeyword = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKeyword)) {
                        ToastUtils.showToast(SubcribeKeywordsAddActivity.this, "请输入关键字");
                    } else {
                        // length() counts UTF-16 chars, so "人工智能" (4) passes and "abcdef" (6) is
                        // rejected. This early false reports the action as not handled, while
                        // accepted or empty input returns true.
                        if (searchKeyword.length() > 5) {
                            ToastUtils.showToast(SubcribeKeywordsAddActivity.this,"关键字最多5个字");
                            return false;
                        }
                        // Duplicates are not checked, so the same keyword can appear as two tags.
                        keywordsList.add(searchKeyword);
                        showHistorySearch();

                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索完成之后显示的效果
     */
    private void searchContent() {
        // Clearing first keeps each tag's index equal to its current position in keywordsList,
        // which shrinks after every successful add.
        llStyle.removeAllViews();
        for(int i=0;i<keywordsList.size();i++) {
            //通过布局填充获取
            final View mView = LayoutInflater.from(this).inflate(R.layout.subscibe_keywords,null);
            final TextView tvTitle = mView.findViewById(R.id.tvTitle);
            tvTitle.setText(keywordsList.get(i));
            tvTitle.setTag(i);
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取标签值
                    selectPosition =(int) tvTitle.getTag();
                    String tvString=keywordsList.get(selectPosition);
                    if (!TextUtils.isEmpty(tvString)){
                        pendingKeywords.add(keywordsList.get(selectPosition));
                        // Unlike the tags from showHistorySearch, the keyword is sent exactly as
                        // stored, with no '+' stripping.
                        mPresenter.addIndustry(tvString,"KEYWORDS",userId);
                    }
                }
            });
            llStyle.addView(mView);
        }
    }

    /**
     *  HTML语法文字+彩色,历史搜索
     */
    private void showHistorySearch() {
        if (keywordsList!=null){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout llParent=new LinearLayout(this);
        //设置宽和高
        llParent.setLayoutParams(params);
        llHistoryContent.addView(llParent);
        //测量父布局宽度
        llHistoryContent.measure(0, 0);
        llHistoryContent.getMeasuredWidth();
        llStyle.removeAllViews();
        for ( int i=0;i<keywordsList.size(); i++) {
            final int num=i;
            TextView textView=new TextView(this);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, not dp, so the gaps vary with screen density.
            params2.setMargins(11, 9, 11, 9);//4个参数按顺序分别是左上右下
            textView.setLayoutParams(params2);
            // A bare setTextSize value is read as sp.
            textView.setTextSize(14);
            // The blue " + " exists only in the shown text; keywordsList keeps the plain keyword.
            textView.setText(Html.fromHtml(keywordsList.get(i)+"<font color=\"#2378F5\"> + </font>"));
            // The tag stores the entry's index. It stays valid because each change to keywordsList
            // in this class is followed by a full rebuild of llStyle.
            textView.setTag(num);
            textView.setBackgroundResource(R.drawable.search_bg_shape);
            llStyle.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取标签值
                    selectPosition =(int) textView.getTag();
                    // Every '+' in the stored keyword is removed before sending, e.g. "C++" is
                    // sent as "C". A keyword made only of '+' sends and queues nothing.
                    String tvString=keywordsList.get(selectPosition).replace("+","");
                    if (!TextUtils.isEmpty(tvString)){
                        // The unstripped keyword is queued so the reply handler can remove the
                        // exact keywordsList entry.
                        pendingKeywords.add(keywordsList.get(selectPosition));
                        mPresenter.addIndustry(tvString,"KEYWORDS",userId);
                    }
                }
            });
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_subcribe_keywords_add;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSubcribeCity(BaseArrayBean<MySubscribeCityBean> baseArrayBean) {
    }

    @Override
    public void getSubcribeIndustey(BaseArrayBean<MySubcribeIndustryBean> baseArrayBean) {
    }

    @Override
    public void deleteSubcribe(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void addIndustry(BaseObjectBean<Object> baseObjectBean) {
        // The oldest entry is popped before the result is checked, so each reply, failed or null,
        // consumes one tap and later replies stay matched. For example, with [a, b], taps on b
        // then a queue [b, a], and the first success removes b, leaving [a].
        String keyword = pendingKeywords.isEmpty() ? null : pendingKeywords.remove(0);
        if (baseObjectBean!=null){
            if (baseObjectBean.getCode()==0){
                // Each reply is matched to the oldest pending tap, by keyword rather than index.
                if (keyword != null) {
                    // List.remove(Object) drops only the first equal entry, so of two identical
                    // keywords one tag remains. Removing by value avoids indices that shifted
                    // after earlier removals.
                    keywordsList.remove(keyword);
                }
                // From here on the tags use the inflated subscibe_keywords layout instead of the
                // plain TextViews.
                searchContent();
                ToastUtils.showToastSuccess(this,"添加订阅成功");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SUBCRIBEKEYWORDSSUCCESS,null));

            }else {
                // A non-zero code shows the server message and leaves keywordsList and the tags
                // unchanged.
                ToastUtils.showToast(this,baseObjectBean.getMessage());
            }
        }
    }


    /**
     * Like the other empty callbacks above, this reply is ignored on this screen.
     */
    @Override
    public void subMemberAll(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getSubCribeSelect(BaseObjectBean<MySubscribeSelectBean> baseObjectBean) {

    }
}
