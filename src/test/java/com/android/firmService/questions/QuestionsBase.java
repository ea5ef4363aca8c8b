package com.android.firmService.questions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;

import org.robolectric.shadows.ShadowToast;

/** Q&A, video and consultant tests: what they read of users and lists. */
public abstract class QuestionsBase extends AppTest {
    /** A user's name as the server has it now (other tests may rename users). */
    static String nickname(long userId) {
        return String.valueOf(SERVER.snapshot("users").stream().filter(u -> ((Number) u.get("userId")).longValue() == userId).findFirst().get().get("nickname"));
    }

    static int rows(View root, int id) {
        RecyclerView r = root.findViewById(id);
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }
}
