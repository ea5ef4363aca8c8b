/*
 * Empty implementation of MineFragContract.Model that declares no members.
 */
package com.android.firmService.model;

import com.android.firmService.contract.MineFragContract;

public class MineModel implements MineFragContract.Model {
}
