/*
 * Callback taking a View plus four int scroll values through onScrollChanged.
 */
package com.galnero.spend.yw.user.interfaces;

import android.view.View;

public interface ScrollViewListener {

    void onScrollChanged(View view, int x, int y, int osx, int osy);
}
