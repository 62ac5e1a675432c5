package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * Upload credentials: the token that authorises a file upload and the public address the
 * uploaded files are served under.
 */
public class UploadDataEntity extends BaseResponse<UploadDataEntity> {
    private String Token;
    private String UploadUrl;

    public String getToken() {
        return Token;
    }

    public String getUploadUrl() {
        return UploadUrl;
    }
}
