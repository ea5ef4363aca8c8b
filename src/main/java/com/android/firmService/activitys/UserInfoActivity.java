package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.ModifyUserInfoReq;
import com.android.firmService.bean.net_bean.UserInfoResp;
import com.android.firmService.mvp.userinfo.UserInfoContract;
import com.android.firmService.mvp.userinfo.UserInfoPresenter;
import com.android.firmService.utils.AlbumWidgetUtil;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UploadHelper;
import com.android.firmService.utils.Utils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;

/**
 * 编辑个人资料（头像、昵称）；首次登录时由登录页打开，保存或跳过后进入首页
 */
public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View, View.OnClickListener {
    private ImageView ivHead;
    private EditText etNickname;
    private TextView tvPhone;
    private boolean isFristLogin;
    private UploadHelper uploadHelper;
    /**
     * 新选的本地头像，保存时才上传
     */
    private String headPath;
    private String headImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        isFristLogin = getIntent().getIntExtra("isFristLogin", 0) == 1;
        ivHead = findViewById(R.id.ivHead);
        etNickname = findViewById(R.id.etNickname);
        tvPhone = findViewById(R.id.tvPhone);
        ((TextView) findViewById(R.id.tv_title)).setText(isFristLogin || !getIntent().getBooleanExtra("isCompleteUserInfo", true) ? "完善资料" : "编辑资料");
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        ivHead.setOnClickListener(this);
        mPresenter = new UserInfoPresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfo(SharedPreferencesUtils.getLoginUserId());
        mPresenter.getAliOss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                close();
                break;
            case R.id.ivHead:
                Album.image(this)
                        .singleChoice()
                        .camera(true)
                        .columnCount(3)
                        .widget(AlbumWidgetUtil.getLightUI(this, "选择头像"))
                        .onResult((requestCode, result) -> {
                            headPath = result.get(0).getPath();
                            Glide.with(this).load("file://" + headPath).into(ivHead);
                        })
                        .start();
                break;
            case R.id.tvSave:
                String nickname = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showToast(this, "请输入昵称");
                    return;
                }
                if (headPath != null) {
                    if (uploadHelper == null) {
                        ToastUtils.showToast(this, "头像上传失败，请稍后重试");
                        mPresenter.getAliOss();
                        return;
                    }
                    headImage = uploadHelper.uploadPortrait(headPath);
                }
                ModifyUserInfoReq req = new ModifyUserInfoReq();
                req.setNickname(nickname);
                req.setHeadImage(headImage);
                mPresenter.setUserInfo(Integer.parseInt(SharedPreferencesUtils.getLoginUserId()), req);
                break;
        }
    }

    /**
     * 首次登录时登录页已关闭，首页不在栈里就打开首页
     */
    private void close() {
        if (isFristLogin && !Utils.isExistMainActivity(this, MainActivity.class)) {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onUserInfoSuccess(BaseObjectBean<UserInfoResp> response) {
        if (response == null || response.getCode() != 0 || response.getData() == null) {
            return;
        }
        UserInfoResp data = response.getData();
        headImage = data.getHeadImage();
        etNickname.setText(data.getNickname());
        tvPhone.setText(data.getPhone());
        if (!TextUtils.isEmpty(headImage)) {
            Glide.with(this).load(headImage).into(ivHead);
        }
    }

    @Override
    public void onSetUserInfoSuccess(BaseObjectBean<Object> response) {
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            SharedPreferencesUtils.setParam(this, SharedPreferencesUtils.APP_LOGIN_USERNAME, etNickname.getText().toString().trim());
            SharedPreferencesUtils.setParam(this, SharedPreferencesUtils.APP_LOGIN_HEAD, "" + headImage);
            ToastUtils.showToast(this, "保存成功");
            close();
        } else {
            ToastUtils.showToast(this, response.getMessage());
        }
    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> response) {
        if (response != null && response.getCode() == 0) {
            AliOSSBean data = response.getData();
            uploadHelper = new UploadHelper(data.getAccessKeyId(), data.getAccessKeySecret(), data.getBucket(),
                    data.getEndpoint(), "portrait", data.getSecurityToken());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(this, error);
    }
}
