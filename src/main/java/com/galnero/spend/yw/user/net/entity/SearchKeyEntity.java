/*
 * Adds the suggestion list ResultList to the BaseResponse envelope; getResultList hands it back
 * unchanged.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

/**
 * Keyword suggestions for a search text.
 */
public class SearchKeyEntity extends BaseResponse<SearchKeyEntity> {
    private List<String> ResultList;

    public List<String> getResultList() {
        return ResultList;
    }
}
