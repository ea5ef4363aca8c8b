/*
 * Wraps a list of video ids; getDeleteList and setDeleteList read and write the field videoIds
 * directly.
 */
package com.android.firmService.bean;

import java.util.List;

//已经收藏的视频被选中删除的收藏 id
public class DeleteVidesBean {
    List<Integer> videoIds;

    public List<Integer> getDeleteList() {
        return videoIds;
    }

    public void setDeleteList(List<Integer> deleteList) {
        this.videoIds = deleteList;
    }
}
