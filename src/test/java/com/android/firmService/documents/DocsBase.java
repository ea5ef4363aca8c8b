package com.android.firmService.documents;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.AppTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The documents area's tests: users of their own (the server is shared by every test class), storage granted, as downloads need. */
public abstract class DocsBase extends AppTest {
    /**
     * Each test class has users of its own because the server is shared. This class's users are
     * the two phones here.
     */
    static final String PHONE = "13800000041";
    static final String OTHER = "13800000042";

    static {
        // The guard keeps a second run of this block from adding the same phone twice. A phone
        // that is already on the server is left as it is.
        for (String phone : new String[]{PHONE, OTHER}) {
            if (SERVER.snapshot("users").stream().noneMatch(u -> phone.equals(u.get("phone")))) {
                Map<String, Object> u = new HashMap<>();
                // The id is the phone's last two digits, so 13800000041 gets 41 and 13800000042
                // gets 42.
                u.put("userId", Long.parseLong(phone.substring(phone.length() - 2)));
                u.put("phone", phone);
                u.put("password", "abc12345");
                u.put("nickname", "文档" + phone.substring(phone.length() - 2));
                u.put("headImage", "");
                SERVER.list("users").add(u);
            }
        }
    }

    @Before
    public void grantStorage() {
        // This runs before every test, so a test never depends on another having granted storage
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Map<String, Object> user(String phone) {
        // This fails with NoSuchElementException when no user has this phone. Tests change the
        // returned map and undo it in a finally block.
        return SERVER.snapshot("users").stream().filter(u -> phone.equals(u.get("phone"))).findFirst().get();
    }

    static <T extends Fragment> T fragment(List<Fragment> l, Class<T> cls) {
        // Returns the first fragment of that class. A missing one fails the test with the class
        // name rather than a null later on.
        for (Fragment f : l) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Clicks a list row the way the user does (the list laid out first). */
    static void click(RecyclerView rv, int position) {
        // Rows only get view holders once the list is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null. Rows outside the 1080x1920 frame still
        // have none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
