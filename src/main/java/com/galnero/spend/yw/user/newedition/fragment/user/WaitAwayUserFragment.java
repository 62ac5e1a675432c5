/*
 * Fragment that returns the shared fragment_user_orders layout from getLayoutId and does no setup
 * in initView.
 */
package com.galnero.spend.yw.user.newedition.fragment.user;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;

public class WaitAwayUserFragment extends NewBaseFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public void initView() {

    }
}
