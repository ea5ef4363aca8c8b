// Stand-in for the carrier one-key login SDK (gatewayauth, not served here): pre-fetch callbacks.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
