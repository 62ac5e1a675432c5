/*
 * Holds a list of message records in menueList, each a messages item with an ID, a title, a
 * creation date and a read marker. The list and all strings are null until set, and the class
 * names itself as BaseResponse's type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class SystemMessageEntity extends BaseResponse<SystemMessageEntity> {
    public List<messages> getMenueList() {
        return menueList;
    }

    public void setMenueList(List<messages> menueList) {
        this.menueList = menueList;
    }

    private List<messages> menueList;

    /**
     * A non-static inner class, so it needs an enclosing SystemMessageEntity to be created
     * directly.
     */
    public class messages {

        private String RecordID;

        public String getRecordID() {
            return RecordID;
        }

        public void setRecordID(String recordID) {
            RecordID = recordID;
        }

        private String MessageTitle;

        public String getMessageTitle() {
            return MessageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            MessageTitle = messageTitle;
        }

        private String CreateDate;

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        /**
         * An int, so it reads 0 when it was never set.
         */
        private int IsRead;

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int isRead) {
            IsRead = isRead;
        }
    }

}
