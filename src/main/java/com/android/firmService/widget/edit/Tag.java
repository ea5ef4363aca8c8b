package com.android.firmService.widget.edit;

/**
 * 插入输入框的话题标签，显示为 #name#。
 */
public class Tag {
    private String name;

    public Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Both # marks count toward the length that MentionEditText highlights.
        return "#" + name + "#";
    }
}
