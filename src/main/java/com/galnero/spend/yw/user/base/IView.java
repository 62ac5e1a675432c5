package com.galnero.spend.yw.user.base;

/**
 * Marker for the views the presenters drive; each contract's View adds its own calls.
 */
public interface IView {
}
