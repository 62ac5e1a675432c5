package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * The store types of the old API; its callers read nothing from it.
 */
public class BusinessTypeEntity extends BaseResponse<BusinessTypeEntity> {
}
