/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.android.firmService.bean.net_bean;

public class Empty {

}
