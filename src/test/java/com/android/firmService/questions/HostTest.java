package com.android.firmService.questions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;
import com.android.firmService.R;
import com.android.firmService.base.service.PlayService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The application binds PlayService 500 ms after it starts: the host answers that bind, as the system would. */
public abstract class HostTest extends AppTest {
    @Before
    public void answerPlayServiceBind() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
                Robolectric.buildService(PlayService.class).create().get().onBind(null));
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.txv_content);
        return v != null ? v.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A user's name as the server has it now (other tests may rename users). */
    static String nickname(long userId) {
        return String.valueOf(SERVER.snapshot("users").stream().filter(u -> ((Number) u.get("userId")).longValue() == userId).findFirst().get().get("nickname"));
    }

    static int rows(View root, int id) {
        RecyclerView r = root.findViewById(id);
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }
}
