// Stand-in for the carrier one-key login SDK (gatewayauth, not served here): a custom view on the auth page. This
// stand-in never opens that page, so onViewCreated is never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
