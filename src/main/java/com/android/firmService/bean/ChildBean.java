/*
 * Holds one list of DiagramsItemBean entries; the setter stores the given reference and the getter
 * returns it unchanged, possibly null.
 */
package com.android.firmService.bean;

import java.util.List;

public class ChildBean {

    private List<DiagramsItemBean> DiagramsItemBean;

    public List<DiagramsItemBean> getDiagramsItemBean() {
        return DiagramsItemBean;
    }

    public void setDiagramsItemBean(List<DiagramsItemBean> DiagramsItemBean) {
        this.DiagramsItemBean = DiagramsItemBean;
    }


}
