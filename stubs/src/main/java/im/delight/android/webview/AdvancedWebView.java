// Stand-in for Android-AdvancedWebView (im.delight, not served here): a WebView with the back-press and
// activity-result hooks the app calls.
package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // returns false when it went back in its own history, true when the activity may close
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    // this stand-in starts no file chooser of its own, so there is no result to take
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
