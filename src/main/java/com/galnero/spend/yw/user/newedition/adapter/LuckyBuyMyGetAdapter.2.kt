package com.galnero.spend.yw.user.newedition.adapter

/**
 * Draw states 0 to 4; each value's meaning is in its comment.
 */
const val MY_GET_STATUS_UNPUBLISHED = 0; //未开奖
const val MY_GET_STATUS_NO_AWARDS = 1;//未中奖
const val MY_GET_STATUS_AWARDS = 2;//中奖，但是已经领取
const val MY_GET_STATUS_GRANT = 3;//中奖，并且未发放
const val MY_GET_STATUS_CHECK = 4;//中奖，并且已发放，待核销
