package com.android.firmService.bean;

/**
 * 接口返回的对象包装，code 为 0 表示成功
 */
public class BaseObjectBean<T> {

    private int code;
    private String message;
    /**
     * Stays null when the response carries no data.
     */
    private T data;
    /**
     * total has no setter, unlike code, message and data.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}
