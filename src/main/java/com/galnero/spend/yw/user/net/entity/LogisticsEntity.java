package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * A shipment's tracking answer of the old API; its callers read nothing from it.
 */
public class LogisticsEntity extends BaseResponse<LogisticsEntity> {
}
