/*
 * Declares an empty class with no fields or methods.
 */
package com.android.firmService.bean;

public class TestDemoBean {
}
