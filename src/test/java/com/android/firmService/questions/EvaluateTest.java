package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.consultant_consultation.EvaluateSuccessActivity;
import com.android.firmService.activitys.consultant_consultation.GoEvaluateActivity;
import com.android.firmService.activitys.consultant_consultation.LookEvaluateActivity;
import com.android.firmService.widget.EvaluateRatingBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EvaluateTest extends QuestionsBase {

    private GoEvaluateActivity evaluate(int questionId) {
        return start(GoEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoEvaluateActivity.class)
                .putExtra("questionId", questionId).putExtra("questionUserId", 3).putExtra("type", "TYPE_2"));
    }

    /** A finished phone consultation evaluated with stars and words, then seen; an unpaid one can't be evaluated, nor one twice. */
    @Test
    public void evaluateAndSeeIt() {
        consent();
        loginAs("13800000002");
        GoEvaluateActivity unpaid = evaluate(3);
        Robo.waitUntil(() -> "订单不存在".equals(toast()));

        GoEvaluateActivity go = evaluate(5);
        Robo.waitUntil(() -> Robo.texts(go).contains("张同学"));
        ((EvaluateRatingBar) go.findViewById(R.id.ratingBar)).setStar(4);
        ((EditText) go.findViewById(R.id.etContent)).setText("回电及时，讲得清楚");
        go.findViewById(R.id.tvCommit).performClick();
        Robo.waitUntil(go::isFinishing);
        EvaluateSuccessActivity done = Robo.follow(go);
        assertEquals(4, done.getIntent().getIntExtra("startCount", 0));

        LookEvaluateActivity look = start(LookEvaluateActivity.class, new Intent(RuntimeEnvironment.getApplication(), LookEvaluateActivity.class)
                .putExtra("questionId", 5).putExtra("type", "TYPE_2"));
        Robo.waitUntil(() -> Robo.texts(look).contains("回电及时，讲得清楚"));
        assertEquals(4, ((EvaluateRatingBar) look.findViewById(R.id.ratingBar)).getStar());

        GoEvaluateActivity twice = evaluate(5);
        ((EvaluateRatingBar) twice.findViewById(R.id.ratingBar)).setStar(1);
        ((EditText) twice.findViewById(R.id.etContent)).setText("再评一次");
        twice.findViewById(R.id.tvCommit).performClick();
        Robo.waitUntil(() -> "已评价".equals(toast()));
        assertTrue(!twice.isFinishing());
    }

    /** An evaluation whose sending fails (no network) is told, and the screen stays for another try. */
    @Test
    public void failedEvaluationIsTold() {
        consent();
        loginAs("13800000002");
        networkDown();
        GoEvaluateActivity go = evaluate(5);
        ((EvaluateRatingBar) go.findViewById(R.id.ratingBar)).setStar(4);
        ((EditText) go.findViewById(R.id.etContent)).setText("回电及时");
        go.findViewById(R.id.tvCommit).performClick();
        Robo.waitUntil(() -> toast().contains("127.0.0.1"));
        assertFalse(go.isFinishing());
    }
}
