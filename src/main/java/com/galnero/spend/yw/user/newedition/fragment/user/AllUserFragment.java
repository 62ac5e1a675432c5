/*
 * Fragment that shows the shared fragment_user_orders layout through getLayoutId, with initView
 * adding no further setup.
 */
package com.galnero.spend.yw.user.newedition.fragment.user;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;
import com.galnero.spend.yw.user.newedition.adapter.UserOrderAdapter;

public class AllUserFragment extends NewBaseFragment {
    UserOrderAdapter userOrderAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public void initView() {
    }
}
