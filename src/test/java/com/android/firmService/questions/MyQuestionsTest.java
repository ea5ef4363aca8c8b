package com.android.firmService.questions;

import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MyQuestionActivity;

import org.junit.Test;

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
}
