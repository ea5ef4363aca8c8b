/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.android.firmService.bean;

public class HomeTopicTopBean {
}
