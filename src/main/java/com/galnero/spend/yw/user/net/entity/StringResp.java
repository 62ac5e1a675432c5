package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * An envelope whose data is plain text (a balance, an id, a message).
 */
public class StringResp extends BaseResponse<String> {
}
