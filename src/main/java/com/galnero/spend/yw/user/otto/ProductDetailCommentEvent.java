package com.galnero.spend.yw.user.otto;

/**
 * Carries the chosen comment label and its index among the labels.
 */
public class ProductDetailCommentEvent {
    private String commentLables;
    private int position;

    public String getCommentLables() {
        return commentLables;
    }

    public int getPosition() {
        return position;
    }

    public ProductDetailCommentEvent(String commentLables, int position) {
        this.commentLables = commentLables;
        this.position = position;
    }
}
