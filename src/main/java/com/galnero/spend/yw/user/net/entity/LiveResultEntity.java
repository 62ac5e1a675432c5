package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * The result of a utility bill query of the old API; its callers read nothing from it.
 */
public class LiveResultEntity extends BaseResponse<LiveResultEntity> {
}
