package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

/**
 * Answer of the old version-report call; nothing reads its data.
 */
public class VersionEntity extends BaseResponse<VersionEntity> {
}
