package com.android.firmService.bean.net_bean;

/**
 * Declares no fields, so an instance carries no data of its own.
 */
public class RePayReq {
}
