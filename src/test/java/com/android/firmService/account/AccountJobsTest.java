package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.GuideActivity;
import com.android.firmService.activitys.LoginActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.RestPwdActivity;
import com.android.firmService.activitys.UserInfoActivity;
import com.android.firmService.activitys.cancellation.CancellPhoneActivity;
import com.android.firmService.activitys.cancellation.CancellationSureActivity;
import com.android.firmService.activitys.cancellation.CancleAccountActivity;
import com.android.firmService.activitys.setting.AccountSecurityActivity;
import com.android.firmService.activitys.setting.SettingActivity;
import com.android.firmService.activitys.RePwdActivity;
import com.android.firmService.activitys.RegisterActivity;
import com.android.firmService.utils.OnKeyLoginUtil;
import com.android.firmService.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class AccountJobsTest extends JobsBase {

    private LoginActivity loginScreen() {
        consent();
        // the login gate (BaseActivity's MessageEvent.ONKEYLOGIN) starts it so
        return start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("OnKeyLogin", "true"));
    }

    /** Guide: refusing consent leaves, the agreement links open the bundled pages, agreeing stores it. */
    @Test
    public void consentAndAgreements() {
        GuideActivity guide = start(GuideActivity.class, null);
        clickSpan(guide.findViewById(R.id.tvContent), "隐私政策");
        Intent web = shadowOf(guide).getNextStartedActivity();
        assertEquals(MWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_agreement.html", web.getStringExtra("openUrl"));
        click(guide, R.id.btn_neg);
        assertTrue(guide.isFinishing());
        assertEquals("", SharedPreferencesUtils.getParam(guide, "private_policy", ""));

        guide = start(GuideActivity.class, null);
        click(guide, R.id.btn_pos);
        assertEquals("1", SharedPreferencesUtils.getParam(guide, "private_policy", ""));

        LoginActivity login = loginScreen();
        clickSpan(login.findViewById(R.id.tvUserAgrent), "用户协议");
        assertEquals("用户协议", shadowOf(login).getNextStartedActivity().getStringExtra("titleName"));
    }

    /** SMS-code login: a wrong code and an unticked agreement are refused; the code the server sent logs in. */
    @Test
    public void smsCodeLogin() {
        LoginActivity login = loginScreen();
        String phone = "13800000001";
        type(login, R.id.et_loginphone, phone);
        String code = requestCode(login, R.id.tv_logincode, phone);
        type(login, R.id.et_logincode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("请勾选用户协议和服务协议", toast());
        click(login, R.id.llPrivateSelect);
        click(login, R.id.tv_login);
        Robo.waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(SharedPreferencesUtils.isLogin());

        type(login, R.id.et_logincode, code);
        click(login, R.id.tv_login);
        Robo.waitUntil(SharedPreferencesUtils::isLogin);
        assertEquals(String.valueOf(SERVER.userIdOf(phone)), SharedPreferencesUtils.getLoginUserId());
        assertTrue(login.isFinishing());
    }

    /** Password login: the captcha runs first, a wrong password is refused, the right one logs in. */
    @Test
    public void passwordLogin() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_pwdlogin);
        click(login, R.id.llPrivateSelect);
        type(login, R.id.et_loginphone, "13800000002");
        type(login, R.id.et_loginpwd, "wrong123");
        click(login, R.id.tv_login);
        Robo.waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(SharedPreferencesUtils.isLogin());

        type(login, R.id.et_loginpwd, "abc12345");
        click(login, R.id.tv_login);
        Robo.waitUntil(SharedPreferencesUtils::isLogin);
        assertEquals(String.valueOf(SERVER.userIdOf("13800000002")), SharedPreferencesUtils.getLoginUserId());
    }

    /** Password login with no network: the failure is shown and nobody is logged in. */
    @Test
    public void passwordLoginOffline() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_pwdlogin);
        click(login, R.id.llPrivateSelect);
        type(login, R.id.et_loginphone, "13800000002");
        type(login, R.id.et_loginpwd, "abc12345");
        networkDown();
        click(login, R.id.tv_login);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(SharedPreferencesUtils.isLogin());
    }

    /** The carrier's one-key token handed to the home screen with no network: its login's failure is shown. */
    @Test
    public void oneKeyLoginOffline() {
        consent();
        networkDown();
        MainActivity main = start(MainActivity.class, null);
        ShadowToast.reset();
        OnKeyLoginUtil.getResultWithToken(main, "carrier-token", 0);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(SharedPreferencesUtils.isLogin());
    }

    /** Closing the account, confirmed with no network: the failure is shown and the session stays. */
    @Test
    public void cancelAccountOffline() {
        loginAs("13800000001");
        CancellationSureActivity sure = start(CancellationSureActivity.class, new Intent(RuntimeEnvironment.getApplication(), CancellationSureActivity.class)
                .putExtra("phone", "13800000001").putExtra("etCode", "123456"));
        networkDown();
        click(sure, R.id.tvSure);
        dialogButton(R.id.tvCancel);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertTrue(SharedPreferencesUtils.isLogin());
    }

    /** Register from the login screen: a taken phone gets no code; a new one is stored with its password. */
    @Test
    public void register() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_zhuce);
        RegisterActivity reg = follow(login);
        type(reg, R.id.et_registerPhone, "13800000003");
        click(reg, R.id.tv_registercode);
        Robo.waitUntil(() -> "该手机号已注册".equals(toast()));

        String phone = "13911112222";
        type(reg, R.id.et_registerPhone, phone);
        type(reg, R.id.et_register_code, requestCode(reg, R.id.tv_registercode, phone));
        type(reg, R.id.et_register_pwd, "pass6789");
        click(reg, R.id.llPrivateSelect);
        click(reg, R.id.tv_register_ok);
        Robo.waitUntil(reg::isFinishing);
        assertEquals("pass6789", user(phone).get("password"));
    }

    /** Forgot password from the login screen: different repeats are refused; without network a code request and the reset are told and the screen stays; the SMS code resets it; back on login, the new one logs in. */
    @Test
    public void forgotPassword() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_pwdlogin);
        click(login, R.id.tv_forget);
        RePwdActivity re = follow(login);
        String phone = "13800000003";
        type(re, R.id.et_resetphone, phone);
        networkDown();
        click(re, R.id.tv_pwdcode);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        pointAppAtServer();
        type(re, R.id.et_repwdcode, requestCode(re, R.id.tv_pwdcode, phone));
        type(re, R.id.et_resetpwd, "newpass1");
        type(re, R.id.et_pwdageain, "newpass2");
        click(re, R.id.tv_resetpwd);
        assertEquals("密码不一致", toast());
        type(re, R.id.et_pwdageain, "newpass1");
        networkDown();
        click(re, R.id.tv_resetpwd);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(re.isFinishing());
        pointAppAtServer();
        click(re, R.id.tv_resetpwd);
        Robo.waitUntil(re::isFinishing);
        assertEquals("newpass1", user(phone).get("password"));
        type(login, R.id.et_loginphone, phone);
        type(login, R.id.et_loginpwd, "newpass1");
        click(login, R.id.llPrivateSelect);
        click(login, R.id.tv_login);
        Robo.waitUntil(SharedPreferencesUtils::isLogin);
        user(phone).put("password", "abc12345");
    }

    /** Settings > account security > change password: the SMS code resets it and the session ends. */
    @Test
    public void resetPasswordWhenLoggedIn() {
        SettingActivity set = settings("13800000002");
        click(set, R.id.pwd_rl);
        AccountSecurityActivity security = follow(set);
        click(security, R.id.rlPwd);
        RestPwdActivity rest = follow(security);
        assertEquals("13800000002", ((EditText) rest.findViewById(R.id.et_resetphone)).getText().toString());
        type(rest, R.id.et_repwdcode, requestCode(rest, R.id.tv_pwdcode, "13800000002"));
        type(rest, R.id.et_resetpwd, "changed9");
        type(rest, R.id.et_pwdageain, "changed9");
        click(rest, R.id.tv_resetpwd);
        Robo.waitUntil(rest::isFinishing);
        assertEquals("changed9", user("13800000002").get("password"));
        assertFalse(SharedPreferencesUtils.isLogin());
        user("13800000002").put("password", "abc12345");
    }

    /** Mine avatar > edit profile: an empty nickname is refused; a picked photo is uploaded and the profile saved. */
    @Test
    public void editProfile() throws Exception {
        picture("me.png");
        MainActivity main = mine("13800000003");
        click(main, R.id.portrait_iv);
        UserInfoActivity info = follow(main);
        Robo.waitUntil(() -> ((EditText) info.findViewById(R.id.etNickname)).length() > 0);
        assertEquals(user("13800000003").get("nickname"), ((EditText) info.findViewById(R.id.etNickname)).getText().toString());
        type(info, R.id.etNickname, " ");
        click(info, R.id.tvSave);
        assertEquals("请输入昵称", toast());

        click(info, R.id.ivHead);
        Robo.settle(100, 1000);
        type(info, R.id.etNickname, "新昵称");
        click(info, R.id.tvSave);
        Robo.waitUntil(info::isFinishing);
        assertEquals("新昵称", user("13800000003").get("nickname"));
        String head = (String) user("13800000003").get("headImage");
        assertServed(head);
    }

    /** Editing the profile without network: the failed upload credentials request and the failed save are told, and the screen stays with the edit. */
    @Test
    public void editProfileOffline() {
        loginAs("13800000003");
        networkDown();
        UserInfoActivity info = start(UserInfoActivity.class, null);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        ShadowToast.reset();
        type(info, R.id.etNickname, "新昵称");
        click(info, R.id.tvSave);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(info.isFinishing());
    }

    /** Settings > cancel account: the notice must be ticked, the SMS code confirms, the session ends; a pending one is refused. */
    @Test
    public void cancelAccount() {
        String phone = "13911113333";
        SERVER.list("users").add(new HashMap<>(Map.of("userId", 990001L, "phone", phone, "password", "abc12345", "nickname", "注销用户", "headImage", "")));
        SettingActivity set = settings(phone);
        click(set, R.id.rlCancellation);
        CancleAccountActivity notice = follow(set);
        click(notice, R.id.tv_login);
        assertEquals("请仔细阅读：注销须知", toast());
        click(notice, R.id.ivPrivateSelect);
        click(notice, R.id.tv_login);
        CancellPhoneActivity byPhone = follow(notice);
        assertEquals(phone, ((TextView) byPhone.findViewById(R.id.et_loginphone)).getText().toString());
        type(byPhone, R.id.et_logincode, requestCode(byPhone, R.id.tv_logincode, phone));
        click(byPhone, R.id.tv_login);
        CancellationSureActivity sure = follow(byPhone);
        click(sure, R.id.tvSure);
        dialogButton(R.id.tvCancel);
        Robo.waitUntil(() -> !SharedPreferencesUtils.isLogin());
        assertEquals(Boolean.TRUE, user(phone).get("closeApply"));
        assertEquals(MainActivity.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());

        set = settings(phone);
        click(set, R.id.rlCancellation);
        assertEquals("您的账号正在注销审核中，如有疑问请联系客服。", toast());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    /** Settings > log out, confirmed in the dialog: the stored session is gone. */
    @Test
    public void logOut() {
        SettingActivity set = settings("13800000001");
        // the application binds the player service 500 ms after start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(set, R.id.esc_tv);
        assertTrue(SharedPreferencesUtils.isLogin());
        dialogButton(R.id.tvSure);
        assertFalse(SharedPreferencesUtils.isLogin());
    }
}
