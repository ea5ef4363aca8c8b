package com.android.firmService.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseCenterActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseStudentActivity;
import com.android.firmService.activitys.qualification.AuthenticationSuccessActivity;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;
import com.android.firmService.activitys.qualification.QualificationTerritoryActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.qualification.QualificationPresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class CertificationJobsTest extends JobsBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private EnterpriseCenterActivity centre(String phone) {
        MainActivity main = mine(phone);
        click(main, R.id.llZiZhiStatus);
        return follow(main);
    }

    /** Mine > certification centre: the qualification row follows the server's status: approved opens the result, pending the application; a failed status request is told, and so is the student and qualification forms' failed upload credentials request. */
    @Test
    public void certificationCentre() {
        Map<String, Object> user = SERVER.snapshot("users").stream().filter(u -> "13800000002".equals(u.get("phone"))).findFirst().get();
        Object was = user.get("qualification");
        try {
            user.put("qualification", new HashMap<>(Map.of("id", 7L, "status", 1L, "type", 2L)));
            EnterpriseCenterActivity centre = centre("13800000002");
            Robo.waitUntil(() -> "已认证".equals(text(centre, R.id.tvCertifiedStatus)));
            click(centre, R.id.rlQualification);
            Intent result = shadowOf(centre).getNextStartedActivity();
            assertEquals(AuthenticationSuccessActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(2, result.getIntExtra("type", 0));

            user.put("qualification", new HashMap<>(Map.of("id", 7L, "status", 2L, "type", 1L)));
            EnterpriseCenterActivity again = start(EnterpriseCenterActivity.class, null);
            Robo.waitUntil(() -> "审核中".equals(text(again, R.id.tvCertifiedStatus)));
            click(again, R.id.rlQualification);
            Intent pending = shadowOf(again).getNextStartedActivity();
            assertEquals(QualificationAuthenticationActivity.class.getName(), pending.getComponent().getClassName());
            assertEquals(12, pending.getIntExtra("detailType", 0));
            assertEquals(7, pending.getIntExtra("id", 0));

            networkDown();
            EnterpriseCenterActivity offline = start(EnterpriseCenterActivity.class, null);
            Robo.waitUntil(() -> toast().contains("127.0.0.1"));
            for (int form : new int[]{R.id.rlStudent, R.id.rlQualification}) {
                ShadowToast.reset();
                click(offline, form);
                follow(offline);
                Robo.waitUntil(() -> toast().contains("127.0.0.1"));
            }
        } finally {
            if (was == null) user.remove("qualification");
            else user.put("qualification", was);
        }
    }

    /** Certification centre > student: the school and a student card photo are required; the card is uploaded and the application is then under review. */
    @Test
    public void studentApplication() throws Exception {
        picture("card.png");
        EnterpriseCenterActivity centre = centre("13800000003");
        click(centre, R.id.rlStudent);
        EnterpriseStudentActivity student = follow(centre);
        click(student, R.id.llSubmit);
        assertEquals("填写学校名称", toast());
        type(student, R.id.et_qiyename, "示例大学");
        click(student, R.id.llSubmit);
        assertEquals("上传学生证", toast());
        click(student, R.id.iv_image);
        Robo.settle(100, 1000);
        click(student, R.id.llSubmit);
        Robo.waitUntil(student::isFinishing);
        Map<?, ?> sent = (Map<?, ?>) user("13800000003").get("student");
        assertEquals("示例大学", sent.get("schoolName"));
        assertEquals("AUDITING", sent.get("studentStatus"));
        assertServed(sent.get("certificateUrl"));

        EnterpriseCenterActivity again = start(EnterpriseCenterActivity.class, null);
        Robo.waitUntil(() -> "审核中".equals(text(again, R.id.tvStudentStatus)));
        click(again, R.id.rlStudent);
        EnterpriseStudentActivity locked = follow(again);
        assertEquals("审核中", text(locked, R.id.tv_enter));
        assertFalse(locked.findViewById(R.id.llSubmit).isClickable());
    }

    /** Certification centre > company: the licence is picked from the gallery, cropped, uploaded, and the company is under review. */
    @Test
    public void companyLicence() throws Exception {
        File photo = picture("card.png");
        Map<String, Object> user = user("13800000001");
        Object wasStatus = user.get("companyStatus");
        EnterpriseCenterActivity centre = centre("13800000001");
        click(centre, R.id.rlEnterprise);
        EnterpriseActivity company = follow(centre);
        type(company, R.id.et_qiyename, "示例科技有限公司");
        type(company, R.id.et_qiyecode, "91110000000000000X");
        click(company, R.id.tv_enter);
        assertEquals("上传营业执照", toast());

        click(company, R.id.iv_image);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(company);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the system's crop screen writes the cropped image where it was asked to
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), PNG);
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        click(company, R.id.tv_enter);
        Robo.waitUntil(company::isFinishing);
        assertEquals("AUDITING", user.get("companyStatus"));
        Map<?, ?> sent = (Map<?, ?>) user.get("company");
        assertEquals("示例科技有限公司", sent.get("companyName"));
        assertServed(sent.get("businessLicense"));
        user.put("companyStatus", wasStatus);
        user.remove("company");
    }

    /** Certification centre > qualification: photos, name, ID, fields from the territory screen and certificates; a sending without network is told; all is uploaded and under review. */
    @Test
    public void qualificationApplication() throws Exception {
        picture("card.png");
        String phone = "13911115555";
        SERVER.list("users").add(new HashMap<>(Map.of("userId", 990005L, "phone", phone, "password", "abc12345", "nickname", "顾问", "headImage", "")));
        EnterpriseCenterActivity centre = centre(phone);
        click(centre, R.id.rlQualification);
        QualificationAuthenticationActivity qa = follow(centre);
        click(qa, R.id.rlPersonal);
        click(qa, R.id.tvSubmit);
        assertEquals("请选择头像", toast());
        for (int photo : new int[]{R.id.ivHead, R.id.ivIdCardJustPhone, R.id.ivIdCardBackPhone}) {
            click(qa, photo);
            Robo.settle(100, 1000);
        }
        type(qa, R.id.etName, "张三");
        type(qa, R.id.etIdCard, "110101199001011234");
        click(qa, R.id.tvSubmit);
        assertEquals("请选择擅长领域", toast());

        click(qa, R.id.ivDomain);
        Intent forFields = shadowOf(qa).getNextStartedActivityForResult().intent;
        QualificationTerritoryActivity fields = follow(qa);
        Robo.waitUntil(() -> Robo.texts(fields).contains("代理记账"));
        for (View v : fields.getWindow().getDecorView().getTouchables())
            if (v instanceof TextView && "代理记账".contentEquals(((TextView) v).getText())) v.performClick();
        click(fields, R.id.tvRight);
        shadowOf(qa).receiveResult(forFields, shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        RecyclerView certificates = qa.findViewById(R.id.recycPerson);
        certificates.getChildAt(0).findViewById(R.id.ivImage).performClick();
        Robo.settle(100, 1000);
        // the settlement agreement is ticked to begin with; a first sending loses the network: it is told, the loading closes, the form stays
        networkDown();
        Field presenter = BaseMvpActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Object online = presenter.get(qa);
        QualificationPresenter offline = new QualificationPresenter(); // its service is made now, as the screen's is on opening
        offline.attachView(qa);
        presenter.set(qa, offline);
        click(qa, R.id.tvSubmit);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(qa.isFinishing());
        presenter.set(qa, online);
        pointAppAtServer();
        click(qa, R.id.tvSubmit);
        Robo.waitUntil(qa::isFinishing);
        Map<String, Object> user = user(phone);
        Map<?, ?> status = (Map<?, ?>) user.get("qualification"), detail = (Map<?, ?>) user.get("qualificationDetail");
        assertEquals("2", String.valueOf(status.get("status")));
        assertEquals("1", String.valueOf(status.get("type")));
        assertEquals("张三", detail.get("name"));
        assertEquals(java.util.List.of("1"), detail.get("territories"));
        assertServed(detail.get("url"));
        assertServed(((java.util.List<?>) detail.get("urls")).get(0));
    }

    /** A rejected student card: a newly picked photo replaces the rejected one when the application is sent again. */
    @Test
    public void rejectedStudentCardIsReplaced() throws Exception {
        picture("card.png");
        String phone = "13911116666";
        SERVER.list("users").add(new HashMap<>(Map.of("userId", 990006L, "phone", phone, "password", "abc12345", "nickname", "学生", "headImage", "",
                "student", new HashMap<>(Map.of("studentId", 990006L, "isCertification", true, "studentStatus", "REJECTED",
                        "schoolName", "示例大学", "reason", "照片不清晰", "certificateUrl", SERVER.host() + "/firm/rejected.png")))));
        EnterpriseCenterActivity centre = centre(phone);
        click(centre, R.id.rlStudent);
        EnterpriseStudentActivity student = follow(centre);
        assertEquals("提交", text(student, R.id.tv_enter));
        click(student, R.id.iv_image);
        Robo.settle(100, 1000);
        click(student, R.id.llSubmit);
        Robo.waitUntil(student::isFinishing);
        assertServed(((Map<?, ?>) user(phone).get("student")).get("certificateUrl"));
    }
}
