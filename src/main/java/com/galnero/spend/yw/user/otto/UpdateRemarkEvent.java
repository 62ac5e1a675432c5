/*
 * Pairs a String Content with one CartOrderEntity.Detail, both set in the constructor and each
 * replaceable through its own setter; neither is checked for null or empty text.
 */
package com.galnero.spend.yw.user.otto;

import com.galnero.spend.yw.user.net.entity.CartOrderEntity;

public class UpdateRemarkEvent {
    String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public CartOrderEntity.Detail getDetail() {
        return detail;
    }

    public void setDetail(CartOrderEntity.Detail detail) {
        this.detail = detail;
    }

    CartOrderEntity.Detail detail;

    public UpdateRemarkEvent(String Content, CartOrderEntity.Detail detail) {
        this.Content = Content;
        this.detail = detail;
    }
}
