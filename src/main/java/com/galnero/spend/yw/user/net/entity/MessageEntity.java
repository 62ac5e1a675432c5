/*
 * Holds one message's RecordID and title as strings, and names a list of itself as the type
 * argument of BaseResponse; both accessors pass values through unchanged.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class MessageEntity extends BaseResponse<List<MessageEntity>> {

    private String RecordID;
    private String MessageTitle;

    public String getRecordID() {
        return RecordID;
    }

    public void setRecordID(String RecordID) {
        this.RecordID = RecordID;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String MessageTitle) {
        this.MessageTitle = MessageTitle;
    }
}
