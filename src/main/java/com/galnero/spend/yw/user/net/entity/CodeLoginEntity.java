/*
 * Holds one refresh_token string, package-private and null until set. Its accessors keep the
 * snake_case name.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class CodeLoginEntity extends BaseResponse<CodeLoginEntity> {

    String refresh_token;

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
