/*
 * Connects GrabtheBillStoreActivity to its layout. The constructor finds twenty-five views in the
 * source view and assigns each to the activity's field. Four of them, the back area, withdrawal
 * and the two asset tabs, also get a debounced listener that calls the activity's onclicks. Those
 * four views are kept here so unbind can take their listeners off; unbind nulls every field it set
 * and refuses a second call.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binds the views and click targets of GrabtheBillStoreActivity. Written in the shape of the generated bindings.
 */
public class GrabtheBillStoreActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
     */
    private GrabtheBillStoreActivity target;

    /**
     * Views with click listeners, each kept only so unbind can remove the listener.
     */
    private View view7f0904e7;
    private View view7f090606;
    private View view7f090605;
    private View view7f0901dc;

    /**
     * Uses the window's decor view as source, so the activity must have set its content view
     * before binding.
     */
    public GrabtheBillStoreActivity_ViewBinding(GrabtheBillStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or a view of another type than the field's, stops binding with
     * an IllegalStateException that names the field.
     */
    public GrabtheBillStoreActivity_ViewBinding(final GrabtheBillStoreActivity target, View source) {
        this.target = target;

        View view;
        // rl_back fills the field rlBtnBarLeft; the field name and the id name differ, so go by
        // the id when editing the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBtnBarLeft' and method 'onclicks'");
        target.rlBtnBarLeft = Utils.castView(view, R.id.rl_back, "field 'rlBtnBarLeft'", RelativeLayout.class);
        view7f0904e7 = view;
        // All four listeners call the one onclicks method, which must branch on the id of the view
        // it receives. Debouncing keeps a quick double tap from running it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        // From here these are plain lookups: the views are only assigned, with no listener, and
        // need nothing in unbind besides nulling the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_btn_title, "field 'tvRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
        target.ibtnRight = Utils.findRequiredViewAsType(source, R.id.ibtn_right, "field 'ibtnRight'", ImageButton.class);
        target.llBtnRight = Utils.findRequiredViewAsType(source, R.id.ll_btn_right, "field 'llBtnRight'", LinearLayout.class);
        target.rlAppBar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rlAppBar'", RelativeLayout.class);
        target.ibtnRightL = Utils.findRequiredViewAsType(source, R.id.ibtn_right_l, "field 'ibtnRightL'", ImageButton.class);
        target.llBtnRightL = Utils.findRequiredViewAsType(source, R.id.ll_btn_right_l, "field 'llBtnRightL'", LinearLayout.class);
        target.tvTopRightL = Utils.findRequiredViewAsType(source, R.id.tv_top_right_l, "field 'tvTopRightL'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        // Typed as the app's own CircleImageView, so the layout must use that class for
        // iv_upper_head.
        target.ivUpperHead = Utils.findRequiredViewAsType(source, R.id.iv_upper_head, "field 'ivUpperHead'", CircleImageView.class);
        target.tvUpperName = Utils.findRequiredViewAsType(source, R.id.tv_upper_name, "field 'tvUpperName'", TextView.class);
        // The refresh layout and its header are bound as separate fields, so the header must exist
        // under its own id in the layout.
        target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
        target.chHeaderHome = Utils.findRequiredViewAsType(source, R.id.ch_header_home, "field 'chHeaderHome'", ClassicsHeader.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgWithdrawal, "field 'imgWithdrawal' and method 'onclicks'");
        target.imgWithdrawal = Utils.castView(view, R.id.imgWithdrawal, "field 'imgWithdrawal'", ImageView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.tvTopAmount = Utils.findRequiredViewAsType(source, R.id.tvTopAmount, "field 'tvTopAmount'", TextView.class);
        // Both lists are typed as LvForScrollView, so the layout must declare that class for
        // lvList and lvListStore.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", LvForScrollView.class);
        target.lvListStore = Utils.findRequiredViewAsType(source, R.id.lvListStore, "field 'lvListStore'", LvForScrollView.class);
        target.tvBalanceNums = Utils.findRequiredViewAsType(source, R.id.tvBalanceNums, "field 'tvBalanceNums'", TextView.class);
        // tvAssetsSpecies and tvAssetsNectar are both fields and click targets; each keeps its own
        // saved view for unbind.
        view = Utils.findRequiredView(source, R.id.tvAssetsSpecies, "field 'tvAssetsSpecies' and method 'onclicks'");
        target.tvAssetsSpecies = Utils.castView(view, R.id.tvAssetsSpecies, "field 'tvAssetsSpecies'", TextView.class);
        view7f090606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAssetsNectar, "field 'tvAssetsNectar' and method 'onclicks'");
        target.tvAssetsNectar = Utils.castView(view, R.id.tvAssetsNectar, "field 'tvAssetsNectar'", TextView.class);
        view7f090605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.imgAssetsSpecies = Utils.findRequiredViewAsType(source, R.id.imgAssetsSpecies, "field 'imgAssetsSpecies'", ImageView.class);
        target.imgAssetsNectar = Utils.findRequiredViewAsType(source, R.id.imgAssetsNectar, "field 'imgAssetsNectar'", ImageView.class);
    }

    @Override
    public void unbind() {
        GrabtheBillStoreActivity target = this.target;
        // target was cleared by the first unbind, so a second call throws here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were bound, twenty-five in all, so the activity
        // holds no view references after unbind.
        target.rlBtnBarLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.imgRight = null;
        target.ibtnRight = null;
        target.llBtnRight = null;
        target.rlAppBar = null;
        target.ibtnRightL = null;
        target.llBtnRightL = null;
        target.tvTopRightL = null;
        target.tvTopRight = null;
        target.ivUpperHead = null;
        target.tvUpperName = null;
        target.srlHome = null;
        target.chHeaderHome = null;
        target.tvBalance = null;
        target.imgWithdrawal = null;
        target.tvTopAmount = null;
        target.lvList = null;
        target.lvListStore = null;
        target.tvBalanceNums = null;
        target.tvAssetsSpecies = null;
        target.tvAssetsNectar = null;
        target.imgAssetsSpecies = null;
        target.imgAssetsNectar = null;

        // Listeners are removed too; each captures the activity, so a view outliving this binding
        // would otherwise keep calling onclicks.
        view7f0904e7.setOnClickListener(null);
        view7f0904e7 = null;
        view7f090606.setOnClickListener(null);
        view7f090606 = null;
        view7f090605.setOnClickListener(null);
        view7f090605 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
    }
}
