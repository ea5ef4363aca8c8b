package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MePutQuestonsActivity;
import com.android.firmService.activitys.consultant_consultation.QuestionsOrderSureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

public class QuestionAskTest extends QuestionsBase {

    private MePutQuestonsActivity ask(Intent intent, String text) {
        MePutQuestonsActivity put = start(MePutQuestonsActivity.class, intent);
        RecyclerView types = put.findViewById(R.id.question_type);
        Robo.waitUntil(() -> types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        ((EditText) put.findViewById(R.id.etContent)).append(text);
        return put;
    }

    private static Map<String, Object> last(String table) {
        List<Map<String, Object>> l = SERVER.list(table);
        return l.get(l.size() - 1);
    }

    /** A free question with a picture from the album: uploaded, posted and listed for everybody. */
    @Test
    public void freeQuestionWithAPicture() throws Exception {
        consent();
        loginAs("13800000001");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "receipt.png"))) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the user allows camera and storage when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = SERVER.list("qaQuestions").size();
        MePutQuestonsActivity put = ask(null, "公司没交社保怎么办");
        put.findViewById(R.id.ivAdd).performClick();
        Robo.waitUntil(() -> ((RecyclerView) put.findViewById(R.id.recyc)).getAdapter().getItemCount() >= 1);
        put.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(put::isFinishing);
        assertEquals(before + 1, SERVER.list("qaQuestions").size());
        Map<String, Object> q = last("qaQuestions");
        assertTrue(String.valueOf(q.get("questionTitle")).contains("公司没交社保怎么办"));
        assertEquals("TYPE_1", q.get("type"));
        assertEquals(1, ((List<?>) q.get("files")).size());
        assertTrue(String.valueOf(((List<?>) q.get("files")).get(0)).startsWith(SERVER.baseUrl().replace("/v2/", "/firm/")));
    }

    /** A question for a consultant goes to the order screen with his price; payment can't be made here, so it stays unpaid and hidden. */
    @Test
    public void paidQuestionStaysUnpaid() {
        consent();
        loginAs("13800000001");
        Intent forConsultant = new Intent(RuntimeEnvironment.getApplication(), MePutQuestonsActivity.class).putExtra("type", 1).putExtra("userId", "3");
        MePutQuestonsActivity put = ask(forConsultant, "个体户怎么报税");
        put.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(() -> shadowOf(put).peekNextStartedActivity() != null);
        Map<String, Object> q = last("qaQuestions");
        assertEquals("TYPE_2", q.get("type"));
        QuestionsOrderSureActivity order = Robo.follow(put);
        assertEquals("9.90", order.getIntent().getStringExtra("amount"));
        assertEquals(((Number) q.get("questionId")).intValue(), order.getIntent().getIntExtra("id", 0));
        Robo.waitUntil(() -> ((RecyclerView) order.findViewById(R.id.recycPayType)).getAdapter().getItemCount() == 2);
        order.findViewById(R.id.tvSurePlay).performClick();
        Robo.waitUntil(() -> !SERVER.list("qaOrders").isEmpty() && last("qaOrders").get("questionId").equals(q.get("questionId")));
        assertEquals("PENDING_PAY", last("qaOrders").get("orderStatus"));
        assertEquals("WECHAT_PAY", last("qaOrders").get("payMethod"));
        Robo.settle(200, 1000);
        assertEquals(0L, ((Number) q.get("status")).longValue());
    }
}
