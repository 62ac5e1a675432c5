/*
 * Carries one package-private list, Listtow, of ProductLabelEntity.LabelTwo entries. It reuses
 * that nested type rather than declaring its own, and passes itself to BaseResponse as its type
 * argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class ChooseColorEntity extends BaseResponse<ChooseColorEntity> {

    List<ProductLabelEntity.LabelTwo> Listtow;

    public List<ProductLabelEntity.LabelTwo> getListtow() {
        return Listtow;
    }

    public void setListtow(List<ProductLabelEntity.LabelTwo> listtow) {
        Listtow = listtow;
    }
}
