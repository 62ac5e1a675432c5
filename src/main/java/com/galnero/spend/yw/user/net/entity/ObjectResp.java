package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * An envelope whose data is not read, or read as any JSON value.
 */
public class ObjectResp extends BaseResponse<Object> {
}
