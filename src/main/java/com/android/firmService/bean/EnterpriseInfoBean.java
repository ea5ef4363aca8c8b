package com.android.firmService.bean;

/**
 * Has no fields, so it carries no data.
 */
public class EnterpriseInfoBean {

}
