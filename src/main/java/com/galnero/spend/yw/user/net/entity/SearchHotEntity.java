package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * One hot search word of the old API; the answer's data is a list of them.
 */
public class SearchHotEntity extends BaseResponse<List<SearchHotEntity>> {
}
