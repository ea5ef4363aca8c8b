/*
 * Collects a service-provider application form: company name, contact person, phone, and one or
 * more service types picked by tapping tag TextViews. The form is sent through the presenter's
 * submitRecruits. Each tag has its own int flag that onClick toggles between 0 and 1.
 * setViewStatus then restyles the tag and adds or removes the tag's visible text in items, so the
 * list tracks the selected tags. onStart loads the stored user id into userId, and the presenter
 * reports back through submitRecruits or onError.
 */
package com.android.firmService.activitys;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.RecruitsSubmitBean;
import com.android.firmService.contract.RecruitsContract;
import com.android.firmService.presenter.RecruitsPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for every tappable view; viewClik registers them and
 * onClick dispatches on the view id.
 */
public class RecruitActivity extends BaseMvpActivity<RecruitsPresenter> implements RecruitsContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvGongShang)
    TextView tvGongShang;
    @BindView(R.id.tvShuiWu)
    TextView tvShuiWu;
    @BindView(R.id.tvRuanzhu)
    TextView tvRuanzhu;
    @BindView(R.id.tvGaoXin)
    TextView tvGaoXin;
    @BindView(R.id.tvDaiLi)
    TextView tvDaiLi;
    @BindView(R.id.tvShangBiao)
    TextView tvShangBiao;
    @BindView(R.id.tvShenJi)
    TextView tvShenJi;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.etContacts)
    EditText etContacts;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.ivCloseCompanyName)
    ImageView ivCloseCompanyName;
    @BindView(R.id.ivCloseContacts)
    ImageView ivCloseContacts;
    @BindView(R.id.ivClosePhone)
    ImageView ivClosePhone;

    /**
     * Texts of the selected service tags, in the order they were selected; it must be non-empty
     * for a submit and is placed in the submit bean as the chosen types.
     */
    List<String> items = new ArrayList<>();
    /**
     * Stays null until onStart finds a stored id that is neither empty nor "0"; it is passed to
     * the bean unchanged.
     */
    Integer userId;

    /**
     * Selection flags for the seven tags: 0 means unselected and 1 selected; as int fields they
     * all start at 0, so the first tap on a tag selects it.
     */
    int gongShang;
    int shuiWu;
    int ruanZhu;
    int gaoXin;
    int daiLi;
    int shangBiao;
    int shenJi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        /*状态栏使用深色图标*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to happen before any bound field is used below; tvTitle and the listener
        // registrations in viewClik dereference these fields.
        ButterKnife.bind(this);
        mPresenter = new RecruitsPresenter();
        // Attaching this activity as the view lets the presenter call back into submitRecruits and
        // onError.
        mPresenter.attachView(this);
        tvTitle.setText("招募");
        viewClik();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void viewClik() {
        llReturn.setOnClickListener(this);
        tvGongShang.setOnClickListener(this);
        tvShuiWu.setOnClickListener(this);
        tvDaiLi.setOnClickListener(this);
        tvRuanzhu.setOnClickListener(this);
        tvShangBiao.setOnClickListener(this);
        tvGaoXin.setOnClickListener(this);
        tvShenJi.setOnClickListener(this);
        tvEnter.setOnClickListener(this);
        ivCloseCompanyName.setOnClickListener(this);
        ivCloseContacts.setOnClickListener(this);
        ivClosePhone.setOnClickListener(this);
        editChange();
    }

    /**
     * Each of the three inputs shows its clear icon while it holds at least one character and
     * hides it when empty; onTextChanged also fires for setText(""), so the icons follow
     * programmatic clears as well.
     */
    private void editChange() {
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivCloseCompanyName.setVisibility(View.VISIBLE);
                }else {
                    ivCloseCompanyName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etContacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivCloseContacts.setVisibility(View.VISIBLE);
                }else {
                    ivCloseContacts.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    ivClosePhone.setVisibility(View.VISIBLE);
                }else {
                    ivClosePhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored value is read as a String with "" as the default; an empty value or "0"
        // leaves userId as it was, while for example "42" sets it to 42.
        String userid = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's error text as a toast and leaves the form open so the user can
        // retry.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCloseCompanyName://清除输入框数据
                ivCloseCompanyName.setVisibility(View.GONE);
                // setText("") also triggers the text watcher, which hides the icon when the text
                // becomes empty.
                companyName.setText("");
                break;
            case R.id.ivCloseContacts:
                ivCloseContacts.setVisibility(View.GONE);
                etContacts.setText("");
                break;
            case R.id.ivClosePhone:
                ivClosePhone.setVisibility(View.GONE);
                etPhone.setText("");
                break;
            case R.id.ll_return://返回上一页
                finish();
                break;
            case R.id.tvGongShang:
                // Every tag case follows the same pattern: flip the flag between 0 and 1, then let
                // setViewStatus update both the style and items; e.g. a first tap on tvGongShang
                // sets 1 and adds its text, a second tap sets 0 and removes it.
                if (gongShang == 0) {
                    gongShang = 1;
                } else {
                    gongShang = 0;
                }
                setViewStatus(gongShang, tvGongShang);
                break;
            case R.id.tvShuiWu:
                if (shuiWu == 0) {
                    shuiWu = 1;
                } else {
                    shuiWu = 0;
                }
                setViewStatus(shuiWu, tvShuiWu);
                break;
            case R.id.tvRuanzhu:
                if (ruanZhu == 0) {
                    ruanZhu = 1;
                } else {
                    ruanZhu = 0;
                }
                setViewStatus(ruanZhu, tvRuanzhu);
                break;
            case R.id.tvGaoXin:
                if (gaoXin == 0) {
                    gaoXin = 1;
                } else {
                    gaoXin = 0;
                }
                setViewStatus(gaoXin, tvGaoXin);
                break;
            case R.id.tvDaiLi:
                if (daiLi == 0) {
                    daiLi = 1;
                } else {
                    daiLi = 0;
                }
                setViewStatus(daiLi, tvDaiLi);
                break;
            case R.id.tvShangBiao:
                if (shangBiao == 0) {
                    shangBiao = 1;
                } else {
                    shangBiao = 0;
                }
                setViewStatus(shangBiao, tvShangBiao);
                break;
            case R.id.tvShenJi:
                if (shenJi == 0) {
                    shenJi = 1;
                } else {
                    shenJi = 0;
                }
                setViewStatus(shenJi, tvShenJi);
                break;
            case R.id.tv_enter://提交
                // Login is checked before any field, so a user who is not logged in is sent to
                // login without seeing field errors.
                if (!Tools.isLogin(this)){
                    Tools.toLogin(this);
                    return;
                }
                // Each field is trimmed before its empty check, so whitespace-only input counts as
                // empty; the checks run in on-screen order and stop at the first failure with a
                // single toast.
                String comName = companyName.getText().toString().trim();
                if (TextUtils.isEmpty(comName)) {
                    ToastUtils.showToast(this, "请输入公司名称");
                    return;
                }
                String contacts = etContacts.getText().toString().trim();
                if (TextUtils.isEmpty(contacts)) {
                    ToastUtils.showToast(this, "请输入联系人");
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "请输入联系电话");
                    return;
                }
                // At least one service tag must be selected before the form can be sent.
                if (items.size() == 0) {
                    ToastUtils.showToast(this, "请选择服务商类型");
                    return;
                }
                RecruitsSubmitBean submitBean = new RecruitsSubmitBean();
                submitBean.setCompany(comName);
                submitBean.setContacts(contacts);
                submitBean.setPhone(phone);
                submitBean.setUserId(userId);
                submitBean.setItems(items);
                // The outcome is reported back through submitRecruits on a reply, or through
                // onError.
                mPresenter.submitRecruits(submitBean);
                break;
        }
    }

    /**
     * A status of 1 appends the tag's current text to items and applies the selected colour and
     * background; any other value removes the first equal string from items and restores the
     * unselected style. Because items is keyed by displayed text, the tag texts need to stay
     * distinct and unchanged while selected.
     */
    private void setViewStatus(int status, TextView tv) {
        if (status == 1) {
            items.add(tv.getText().toString());
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            tv.setBackgroundResource(R.drawable.shape_appcolor);
        } else {
            items.remove(tv.getText().toString());
            tv.setTextColor(Color.parseColor("#3880EA"));
            tv.setBackgroundResource(R.drawable.shape_edf3fd);
        }
    }

    @Override
    public void submitRecruits(BaseObjectBean<Object> object) {
        // A null reply does nothing; code 0 shows the server message as a success toast and closes
        // the screen, any other code shows the message and keeps the form.
        if (object != null) {
            if (object.getCode() == 0) {
                ToastUtils.showToastSuccess(this, object.getMessage());
                finish();
            } else {
                ToastUtils.showToast(this, object.getMessage());
            }
        }
    }
}
