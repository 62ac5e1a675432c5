package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * The position of an address, as the location lookup answers it.
 */
public class ChoiceCityEntity extends BaseResponse<ChoiceCityEntity> {
}
