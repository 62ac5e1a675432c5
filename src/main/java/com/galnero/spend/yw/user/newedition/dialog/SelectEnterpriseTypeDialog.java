/*
 * Presents a bottom sheet for choosing small enterprise, enterprise or person, and reports the
 * choice to an OnSelectTypeListener. onCreate inflates and binds the views and sizes the window.
 * setGone can then hide one option along with a line view, so callers must invoke it after
 * onCreate has run. Only outside touches are disabled, so the back key can still cancel the sheet.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;

public class SelectEnterpriseTypeDialog extends AppCompatDialog {
    @BindView(R.id.tv_small_enterprise)
    TextView tvSmallEnterprise;
    /**
     * line1 and line2 are the views that setGone hides alongside an option.
     */
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.tv_person)
    TextView tvPerson;

    private Context mContext;

    /**
     * context must be an Activity, because onCreate casts it to read the screen width.
     */
    public SelectEnterpriseTypeDialog(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_type_of_enterprise);
        ButterKnife.bind(this);
        // setCancelable is left at the dialog default, so while outside touches are blocked, the
        // back key can still close the sheet.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = CommonUtils.getScreenWidth((Activity) mContext);
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_small_enterprise, R.id.tv_enterprise, R.id.tv_cancel, R.id.tv_person})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each option tap dismisses only when a listener is set, so without one the sheet
            // stays open.
            case R.id.tv_small_enterprise:
                if (onSelectTypeListener!=null){
                    onSelectTypeListener.onSmallEnterprise();
                    dismiss();
                }
                break;
            case R.id.tv_enterprise:
                if (onSelectTypeListener!=null){
                    onSelectTypeListener.onEnterprise();
                    dismiss();
                }
                break;
            case R.id.tv_person:
                if (onSelectTypeListener!=null){
                    onSelectTypeListener.onPerson();
                    dismiss();
                }
                break;
            // Cancel has no listener callback and always dismisses.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    private OnSelectTypeListener onSelectTypeListener;
    public interface OnSelectTypeListener{

        void onEnterprise();

        void onPerson();
        void onSmallEnterprise();
    }

    /**
     * Null is ignored, so an earlier listener stays in place.
     */
    public void setOnSelectTypeListener(OnSelectTypeListener onSelectTypeListener) {
        if (onSelectTypeListener != null) {
            this.onSelectTypeListener = onSelectTypeListener;
        }
    }

    /**
     * type selects which option to hide. 1 hides the enterprise text with line1, 2 hides the
     * person text with line2, and 3 hides the small enterprise text with line2; any other value
     * does nothing. The views exist only after onCreate has bound them, so calling this earlier
     * fails on null fields.
     */
    public void setGone(int type) {
        switch (type){
            case 1:
                //隐藏企业
                tvEnterprise.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                break;
            case 2:
                //隐藏个人
                tvPerson.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                break;
            case 3:
                //隐藏小微企业
                tvSmallEnterprise.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
        }
    }
}
