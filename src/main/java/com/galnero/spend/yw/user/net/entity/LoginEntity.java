/*
 * Plain holder for the token endpoint's JSON, with fields named after its snake_case keys. The
 * setters let the token fields be filled or replaced in code, while error and error_description
 * only have getters. A caller checks error before trusting the tokens.
 */
package com.galnero.spend.yw.user.net.entity;

/**
 * Answer of the token endpoint (not a BaseResponse envelope): the tokens on success, error and
 * error_description on failure.
 */
public class LoginEntity {

    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * Kept as text, so a caller must parse it before doing arithmetic with it.
     */
    private String expires_in;
    private String error;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }
}
