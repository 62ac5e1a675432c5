/*
 * A BaseResponse typed with Boolean that adds no members of its own.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

public class BooleanResp extends BaseResponse<Boolean> {
}
