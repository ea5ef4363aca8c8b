package com.android.firmService.bean;

import java.util.List;

/**
 * 接口返回的列表包装，code 为 0 表示成功；isCache 为 1 表示数据来自本地缓存
 */
public class BaseArrayBean<T> {

    private int code;
    private String message;
    private List<T> data;
    /**
     * Kept as received; it need not equal data.size().
     */
    private int total;
    /**
     * Defaults to 0, so a response without this field counts as not cached.
     */
    private int isCache;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIsCache() {
        return isCache;
    }

    public void setIsCache(int isCache) {
        this.isCache = isCache;
    }
}
