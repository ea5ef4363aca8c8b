/*
 * Implements the channel contract's model with no members or behavior.
 */
package com.android.firmService.model;

import com.android.firmService.contract.ChannelContract;

public class ChannelModel implements ChannelContract.Model {
}
