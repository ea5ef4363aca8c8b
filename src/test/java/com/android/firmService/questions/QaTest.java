package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.policy_answer.PolicyQAActivity;
import com.android.firmService.activitys.policy_answer.QuestionReplyActivity;
import com.android.firmService.activitys.policy_answer.QuestionsDetailActivity;
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.activitys.policy_answer.QuestionsSearchResultActivity;
import com.android.firmService.feed.SocialTest;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class QaTest extends QuestionsBase {

    private static Map<String, Object> last(String table) {
        List<Map<String, Object>> l = SERVER.list(table);
        return l.get(l.size() - 1);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Q&A by category (paid questions not yet paid are not listed), a question with its answers, an answer with its comments, and a comment sent. */
    @Test
    public void listsDetailAndComment() {
        consent();
        loginAs("13800000001");
        PolicyQAActivity qa = start(PolicyQAActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(qa).contains("年终奖怎么交个税"));
        assertFalse(Robo.texts(qa).contains("公司注销要多久"));
        withText(qa.getWindow().getDecorView(), "年终奖怎么交个税").performClick();
        QuestionsListActivity question = Robo.follow(qa);
        RecyclerView answers = question.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> Robo.texts(question).contains("全部1个回答") && answers.getChildCount() == 1 && Robo.texts(question).contains(nickname(3)));
        // the follow button on the answer of user 3, who follows user 1: 回关, or 互相关注 once user 1 follows back
        String word = SocialTest.follows(1, 3) ? "互相关注" : "回关";
        assertTrue(Robo.texts(question).contains(word));
        answers.getChildAt(0).findViewById(R.id.llConten).performClick();
        QuestionsDetailActivity answer = Robo.follow(question);
        Robo.waitUntil(() -> Robo.texts(answer).contains("明白了，谢谢"));
        Robo.waitUntil(() -> Robo.texts(answer).contains(word));
        ((EditText) answer.findViewById(R.id.etCotent)).setText("有政策文件吗");
        answer.findViewById(R.id.tvSend).performClick();
        Robo.waitUntil(() -> "有政策文件吗".equals(last("qaAnswerComments").get("content")));
        assertEquals(1L, ((Number) last("qaAnswerComments").get("answerId")).longValue());
        // the answer's author is told
        Robo.waitUntil(() -> SERVER.snapshot("notifies").stream().anyMatch(n -> "ANSWER_COMMENT".equals(n.get("resourceType")) && ((Number) n.get("toUserId")).longValue() == 3));
        // a reply to a comment, from its row; its line opens the reply panel, whose list shows it
        RecyclerView comments = answer.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        comments.scrollToPosition(1); // 明白了，谢谢, under the comment just sent
        Robo.waitUntil(() -> withText(comments, "明白了，谢谢") != null);
        comments.findContainingItemView(withText(comments, "明白了，谢谢")).findViewById(R.id.ivMessage).performClick();
        ((EditText) answer.findViewById(R.id.etCotent)).setText("是哪份文件");
        answer.findViewById(R.id.tvSend).performClick();
        String line = nickname(1) + " 回复 " + nickname(2) + " : 是哪份文件";
        Robo.waitUntil(() -> withText(comments, line) != null);
        withText(comments, line).performClick();
        Robo.waitUntil(() -> withText(answer.findViewById(R.id.recycCommentContent), "回复 " + nickname(2) + " : 是哪份文件") != null);
    }

    /** Q&A opened a second time: the stored copies (categories, questions) come at once, then the server's; one tab per category. */
    @Test
    public void opensAgainFromTheStoredCopy() {
        consent();
        PolicyQAActivity first = start(PolicyQAActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(first).contains("年终奖怎么交个税"));
        PolicyQAActivity again = start(PolicyQAActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(again).contains("年终奖怎么交个税"));
        Robo.settle(300, 2000); // the server's answers
        assertEquals(SERVER.list("qaQuestionCategories").size(), ((TabLayout) again.findViewById(R.id.tab_layout_question)).getTabCount());
    }

    /** Search by words of the question. */
    @Test
    public void search() {
        consent();
        loginAs("13800000001");
        QuestionsSearchResultActivity result = start(QuestionsSearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionsSearchResultActivity.class).putExtra("searchcontent", "社保"));
        Robo.waitUntil(() -> Robo.texts(result).contains("试用期可以不交社保吗"));
        assertFalse(Robo.texts(result).contains("年终奖怎么交个税"));
    }

    /** Answering from the question's page: a draft kept on leaving, then published; the second answer of the same user is refused. */
    @Test
    public void answerWithADraftFirst() {
        consent();
        loginAs("13800000002");
        PolicyQAActivity qa = start(PolicyQAActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(qa).contains("年终奖怎么交个税"));
        ((com.google.android.material.tabs.TabLayout) qa.findViewById(R.id.tab_layout_question)).getTabAt(1).select();
        Robo.waitUntil(() -> Robo.texts(qa).contains("换工作后社保怎么转"));
        withText(qa.getWindow().getDecorView(), "换工作后社保怎么转").performClick();
        QuestionsListActivity question = Robo.follow(qa);
        Robo.settle(200, 2000);
        question.findViewById(R.id.answer_bt_tv).performClick();
        QuestionReplyActivity reply = Robo.follow(question);
        ((EditText) reply.findViewById(R.id.etContent)).setText("先办理社保转出");
        reply.findViewById(R.id.left_rl).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        Robo.waitUntil(reply::isFinishing);
        Map<String, Object> a = last("qaAnswers");
        assertEquals(Boolean.TRUE, a.get("draft"));
        assertEquals(2L, ((Number) a.get("questionId")).longValue());

        // reopened from the draft and published
        QuestionReplyActivity again = start(QuestionReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuestionReplyActivity.class)
                .putExtra("answerId", String.valueOf(a.get("answerId"))).putExtra("questionId", "2").putExtra("draftType", "99"));
        Robo.waitUntil(() -> Robo.texts(again).contains("换工作后社保怎么转"));
        EditText text = again.findViewById(R.id.etContent);
        text.setText("先办理社保转出，再到新单位转入");
        again.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(again::isFinishing);
        assertEquals(Boolean.FALSE, a.get("draft"));
        assertEquals("先办理社保转出，再到新单位转入", a.get("content"));
        assertEquals(1, SERVER.snapshot("qaAnswers").stream().filter(m -> ((Number) m.get("userId")).longValue() == 2 && ((Number) m.get("questionId")).longValue() == 2).count());
    }

    /** Publishing an answer without network: the failure is told, the loading closes and 发表 can be tapped again. */
    @Test
    public void answerFailsWithoutNetwork() {
        consent();
        loginAs("13800000003");
        QuestionReplyActivity reply = start(QuestionReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuestionReplyActivity.class)
                .putExtra("answerId", "2").putExtra("questionId", "4").putExtra("draftType", "99"));
        Robo.waitUntil(() -> Robo.texts(reply).contains("试用期可以不交社保吗"));
        networkDown();
        int toasts = ShadowToast.shownToastCount();
        ((EditText) reply.findViewById(R.id.etContent)).setText("不可以，试用期也要交社保");
        reply.findViewById(R.id.tvRight).performClick();
        Robo.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(reply.findViewById(R.id.tvRight).isEnabled());
        assertFalse(reply.isFinishing());
    }

    /** Q&A built again by the system (a setting changed while it was open): the category pages come back with their questions. */
    @Test
    public void rebuiltBySystem() {
        consent();
        ActivityController<PolicyQAActivity> c = Robolectric.buildActivity(PolicyQAActivity.class).setup();
        try {
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("年终奖怎么交个税"));
            c.recreate();
            Robo.waitUntil(() -> Robo.texts(c.get()).contains("年终奖怎么交个税"));
        } finally {
            c.pause().stop().destroy();
        }
    }
}
