package com.android.firmService.bean.net_bean;

import java.util.List;

/**
 * Category with nested Child entries. id, name and click are settable.
 */
public class FileMarketClassResp {

    /**
     * May be null. The getter returns the same list instance.
     */
    private List<Child> child;
    private int id;
    private String name;
    private boolean click;

    public List<Child> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
