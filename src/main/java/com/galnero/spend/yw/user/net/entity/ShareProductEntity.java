/*
 * Wraps a list of HomeEntity.ShareProduct items, reusing that nested type rather than declaring
 * its own, and the setter stores the list reference unchanged.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class ShareProductEntity extends BaseResponse<ShareProductEntity> {
    private List<HomeEntity.ShareProduct> ProductList;

    public List<HomeEntity.ShareProduct> getProductList() {
        return ProductList;
    }

    public void setProductList(List<HomeEntity.ShareProduct> productList) {
        ProductList = productList;
    }
}
