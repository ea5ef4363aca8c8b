package com.android.firmService.questions;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MineMeSquareActivity;
import com.android.firmService.activitys.MyQuestionActivity;
import com.android.firmService.fragments.myquestions.FreeQuestionsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyQuestionsTest extends QuestionsBase {

    /** My answers (with the question answered), my questions, and my answer drafts, each only mine. */
    @Test
    public void answersQuestionsAndDrafts() {
        consent();
        loginAs("13800000003");
        MyQuestionActivity mine = start(MyQuestionActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(mine).contains(nickname(2) + "|年终奖怎么交个税|"));
        ViewPager pager = mine.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        Robo.waitUntil(() -> Robo.texts(mine).contains("换工作后社保怎么转"));
        pager.setCurrentItem(2);
        Robo.waitUntil(() -> Robo.texts(mine).contains(nickname(2) + "|试用期可以不交社保吗|"));
    }

    /** My free questions pulled down to refresh once the last of them is gone from the server: the list empties. */
    @Test
    public void freeQuestionsRefreshedEmpty() {
        consent();
        loginAs("13800000003");
        MineMeSquareActivity square = start(MineMeSquareActivity.class, null);
        List<View> lists = new ArrayList<>();
        for (Fragment f : square.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof FreeQuestionsFragment && c.getView() != null) lists.add(c.getView());
        Robo.waitUntil(() -> !lists.isEmpty() && lists.stream().allMatch(v -> rows(v, R.id.rv_news) > 0));
        List<Map<String, Object>> questions = SERVER.list("qaQuestions"), gone = new ArrayList<>();
        long me = SERVER.userIdOf("13800000003");
        for (Map<String, Object> q : questions)
            if ("TYPE_1".equals(q.get("type")) && ((Number) q.get("userId")).longValue() == me) gone.add(q);
        List<Map<String, Object>> before = new ArrayList<>(questions);
        questions.removeAll(gone);
        try {
            for (View v : lists) {
                ViewGroup refresh = v.findViewById(R.id.rf_layout);
                refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                refresh.layout(0, 0, 1080, 1920);
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
                    refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 100 : 900, 0));
            }
            Robo.waitUntil(() -> lists.stream().allMatch(v -> rows(v, R.id.rv_news) == 0));
        } finally {
            questions.clear();
            questions.addAll(before);
        }
    }
}
