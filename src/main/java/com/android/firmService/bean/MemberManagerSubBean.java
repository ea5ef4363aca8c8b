package com.android.firmService.bean;

import java.util.List;

/**
 * Two-level structure: staffGroups, each holding its own staffs list. Either list may be null, so
 * check both levels before iterating.
 */
public class MemberManagerSubBean {

    private List<StaffGroupsBean> staffGroups;

    public List<StaffGroupsBean> getStaffGroups() {
        return staffGroups;
    }

    public static class StaffGroupsBean {
        private String groupName;
        private List<StaffGroupsBean.StaffsBean> staffs;

        public String getGroupName() {
            return groupName;
        }

        public List<StaffGroupsBean.StaffsBean> getStaffs() {
            return staffs;
        }

        /**
         * staffId and userId are distinct ints, and both default to 0 when absent.
         */
        public static class StaffsBean {
            private String headImage;
            private String nickname;
            private String phone;
            private int staffId;
            private int userId;

            public String getHeadImage() {
                return headImage;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public int getStaffId() {
                return staffId;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
