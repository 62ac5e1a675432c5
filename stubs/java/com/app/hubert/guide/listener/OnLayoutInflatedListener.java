// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener), not served by any registry:
// handed a guide page's layout once shown, with the controller that moves between pages.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
