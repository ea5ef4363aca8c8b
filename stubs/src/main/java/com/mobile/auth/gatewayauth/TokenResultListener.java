// Stand-in for the carrier one-key login SDK (gatewayauth, not served here): token callbacks, JSON of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
