/*
 * Summarises a HigherLevel name and image path, a total amount, three counts kept as strings, and
 * three lists. UserList and BusinessList share the VipOne row type, which includes a TotalAmount.
 * AgentList uses VipOther, which carries only an image path, a name and a phone number. The entity
 * passes itself to BaseResponse, and both row types are non-static inner classes tied to an
 * enclosing MyVipEntity.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class MyVipEntity extends BaseResponse<MyVipEntity> {

    private String HigherLevelName;
    private String HigherLevelPath;
    private String TotalAmount;
    /**
     * The counts are strings, so comparing them requires parsing: Integer.parseInt(getUserCount())
     * turns "12" into 12 but throws NumberFormatException on null or non-numeric text.
     */
    private String UserCount;
    private String BusinessCount;
    private String AgentCount;
    /**
     * This list and BusinessList both hold VipOne, so code written for VipOne rows works on either
     * one; the getters return the stored lists, which are null if never set.
     */
    private List<VipOne> UserList;
    private List<VipOne> BusinessList;
    private List<VipOther> AgentList;

    public String getHigherLevelName() {
        return HigherLevelName;
    }

    public void setHigherLevelName(String HigherLevelName) {
        this.HigherLevelName = HigherLevelName;
    }

    public String getHigherLevelPath() {
        return HigherLevelPath;
    }

    public void setHigherLevelPath(String HigherLevelPath) {
        this.HigherLevelPath = HigherLevelPath;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getUserCount() {
        return UserCount;
    }

    public void setUserCount(String UserCount) {
        this.UserCount = UserCount;
    }

    public String getBusinessCount() {
        return BusinessCount;
    }

    public void setBusinessCount(String BusinessCount) {
        this.BusinessCount = BusinessCount;
    }

    public String getAgentCount() {
        return AgentCount;
    }

    public void setAgentCount(String AgentCount) {
        this.AgentCount = AgentCount;
    }

    public List<VipOne> getUserList() {
        return UserList;
    }

    public void setUserList(List<VipOne> UserList) {
        this.UserList = UserList;
    }

    public List<VipOne> getBusinessList() {
        return BusinessList;
    }

    public void setBusinessList(List<VipOne> BusinessList) {
        this.BusinessList = BusinessList;
    }

    public List<VipOther> getAgentList() {
        return AgentList;
    }

    public void setAgentList(List<VipOther> AgentList) {
        this.AgentList = AgentList;
    }

    /**
     * VipOther has no TotalAmount, so code that shows amounts for VipOne rows cannot be reused for
     * AgentList without changes.
     */
    public class VipOther {

        private String FilePath;
        private String NickName;
        private String PhoneNum;

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }

    /**
     * Each row holds its own TotalAmount, separate from the entity-level TotalAmount, and nothing
     * here sums the rows into the outer total.
     */
    public class VipOne {

        private String FilePath;
        private String NickName;
        private String TotalAmount;
        private String PhoneNum;

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String PhoneNum) {
            this.PhoneNum = PhoneNum;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String TotalAmount) {
            this.TotalAmount = TotalAmount;
        }
    }
}
