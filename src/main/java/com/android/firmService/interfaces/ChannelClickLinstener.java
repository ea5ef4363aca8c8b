/*
 * Callbacks for a channel list: open a position, data changed, error.
 */
package com.android.firmService.interfaces;

public interface ChannelClickLinstener {
    void lookDetail(int position);

    void dataChange();

    void errToash();

}
