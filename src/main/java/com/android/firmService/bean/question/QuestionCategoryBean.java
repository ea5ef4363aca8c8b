package com.android.firmService.bean.question;

/**
 * isSelect is the only mutable field and defaults to 0. id is boxed and may be null.
 */
public class QuestionCategoryBean {

    private Integer id;
    private int isSelect;
    private String name;

    public Integer getId() {
        return id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }
}
