/*
 * Base for the cost-of-living fragments, adding one lazily created loading dialog and sending
 * component-less intents through the host activity.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Intent;

import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.utils.LoadingDialog;

public abstract class FragmentCostLiving<T extends IPresenter> extends BaseFragment {
    private LoadingDialog loadingDialog;

    @Override
    public void startActivity(Intent intent) {
        // Only intents with an explicit target class go through the fragment; others go via the
        // host activity.
        if ((null != intent.getComponent()) && (null != intent.getComponent().getClassName())) {
            super.startActivity(intent);
        } else {
            requireActivity().startActivity(intent);
        }
    }

    protected void loadShow() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(requireActivity());
        }

        // Skips showing when already visible, so repeated loads don't reopen it.
        if (!loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }

    protected void loadDismiss() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

}
