/*
 * Empty implementation of MainContract.Model that declares no members.
 */
package com.android.firmService.model;

import com.android.firmService.contract.MainContract;

public class MainModel implements MainContract.Model {
}
