package com.galnero.spend.yw.user.base;

/**
 * Marker for the presenters; each contract's Presenter adds its own calls.
 */
public interface IPresenter {
}
