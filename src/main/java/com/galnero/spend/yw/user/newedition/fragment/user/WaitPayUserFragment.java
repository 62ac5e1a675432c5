/*
 * Fragment that gives getLayoutId the shared fragment_user_orders layout and performs no work in
 * initView.
 */
package com.galnero.spend.yw.user.newedition.fragment.user;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;

public class WaitPayUserFragment extends NewBaseFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public void initView() {

    }
}
