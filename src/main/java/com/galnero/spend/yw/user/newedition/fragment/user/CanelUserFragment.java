/*
 * Fragment that supplies the shared fragment_user_orders layout through getLayoutId and leaves
 * initView empty.
 */
package com.galnero.spend.yw.user.newedition.fragment.user;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseFragment;

public class CanelUserFragment extends NewBaseFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public void initView() {

    }
}
