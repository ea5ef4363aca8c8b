/*
 * Empty model satisfying the guide contract, with no members declared.
 */
package com.android.firmService.model;

import com.android.firmService.contract.GuideContract;

public class GuideModel implements GuideContract.Model {
}
