/*
 * Binds RecommendQRCodeActivity's view fields and click handlers from a layout root, and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType or findRequiredView, which fail
 * with the quoted field or method name if an id is missing or the view has another type. Both bar
 * buttons call the activity's single onClick through debouncing listeners, and the activity tells
 * them apart by view id.
 */
package com.galnero.spend.yw.user.ui.qrcode.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RecommendQRCodeActivity_ViewBinding implements Unbinder {
    private RecommendQRCodeActivity target;

    private View viewIbtnBarLeft;
    private View viewIbtnBarRight;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set.
     */
    public RecommendQRCodeActivity_ViewBinding(RecommendQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendQRCodeActivity_ViewBinding(final RecommendQRCodeActivity target, View source) {
        this.target = target;

        target.lltop = Utils.findRequiredViewAsType(source, R.id.ll_recommend_top, "field 'lltop'", LinearLayout.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_recommend_qr_code, "field 'ivQr'", ImageView.class);
        target.ivhead = Utils.findRequiredViewAsType(source, R.id.iv_recommend_head, "field 'ivhead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_recommend_phone, "field 'tvId'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_recommend_introduce, "field 'tvIntroduce'", TextView.class);

        // The button references are kept so unbind can detach their listeners.
        viewIbtnBarLeft = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
        viewIbtnBarLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewIbtnBarRight = Utils.findRequiredView(source, R.id.ibtn_bar_right, "method 'onClick'");
        viewIbtnBarRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendQRCodeActivity target = this.target;
        // unbind may run only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltop = null;
        target.ivQr = null;
        target.ivhead = null;
        target.tvName = null;
        target.tvId = null;
        target.tvIntroduce = null;

        // Removing the listeners drops their references to the activity.
        viewIbtnBarLeft.setOnClickListener(null);
        viewIbtnBarLeft = null;
        viewIbtnBarRight.setOnClickListener(null);
        viewIbtnBarRight = null;
    }
}
