package com.android.firmService.bean.qualification;

import java.util.List;

/**
 * Read-only. id is a boxed Integer and may be null, while isEdit is an int that defaults to 0.
 * users, confirmUsers and failUsers may each be null rather than empty.
 */
public class QualificationGetUserBean {

    private String comName;
    private List<UsersListVo> confirmUsers;
    private List<UsersListVo> failUsers;
    private Integer id;
    private int isEdit;
    private String mobile;
    private String name;
    private String url;
    private List<UsersListVo> users;

    public String getComName() {
        return comName;
    }

    public List<UsersListVo> getConfirmUsers() {
        return confirmUsers;
    }

    public List<UsersListVo> getFailUsers() {
        return failUsers;
    }

    public Integer getId() {
        return id;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<UsersListVo> getUsers() {
        return users;
    }

    /**
     * One entry of the user lists. Every numeric field is a boxed Integer, so unboxing a missing
     * one throws NullPointerException.
     */
    public static class UsersListVo {
        private Integer id;
        private Integer isDelete;
        private Integer isEdit;
        private String mobile;
        private String name;
        private String url;

        public Integer getId() {
            return id;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public Integer getIsEdit() {
            return isEdit;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
