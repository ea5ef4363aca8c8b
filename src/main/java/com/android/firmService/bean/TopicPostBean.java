/*
 * Declares an empty class, so its instances carry no state.
 */
package com.android.firmService.bean;

public class TopicPostBean {
}
