// Stand-in for the carrier one-key login SDK (gatewayauth, not served here): its logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
