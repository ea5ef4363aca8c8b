/*
 * Empty model satisfying the guide fragment contract, with no members.
 */
package com.android.firmService.model;

import com.android.firmService.contract.GuideFragContract;

public class GuideFragModel implements GuideFragContract.Model {
}
