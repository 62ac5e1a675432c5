/*
 * Fragment that shows the shared fragment_user_orders layout from getLayoutId, with an empty
 * initView.
 */
package com.galnero.spend.yw.user.newedition.fragment.user;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;

public class WaitSendUserFragment extends NewBaseFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public void initView() {

    }
}
