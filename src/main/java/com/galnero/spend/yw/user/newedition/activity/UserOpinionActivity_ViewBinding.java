/*
 * Binds UserOpinionActivity's views into its fields and routes clicks on the submit text, the
 * category row and the back button to its onClick, each through a listener that ignores rapid
 * repeat taps. unbind clears those fields and listeners and may run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserOpinionActivity_ViewBinding implements Unbinder {
    private UserOpinionActivity target;

    private View tvRightView;
    private View relTypeView;
    private View backView;

    /**
     * Looks every view up inside the activity's decor view.
     */
    public UserOpinionActivity_ViewBinding(UserOpinionActivity target){
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception naming the field or method when the id is
     * missing or the view has the wrong type.
     */
    public UserOpinionActivity_ViewBinding(UserOpinionActivity target,View source){
        this.target=target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View tvBack = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(tvBack, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Clicked views are kept in fields so unbind can remove their listeners.
        tvRightView = tvBack;
        tvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        View relType = Utils.findRequiredView(source, R.id.relType, "field 'relType' and method 'onClick'");
        target.relType = Utils.castView(relType, R.id.relType, "field 'relType'", RelativeLayout.class);
        relTypeView = relType;
        relType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvShowPic = Utils.findRequiredViewAsType(source, R.id.rv_show_pic, "field 'rvShowPic'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.etFback = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'etFback'", EditText.class);
        target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);

        // back is bound only for its click; no activity field receives it.
        View back=Utils.findRequiredView(source,R.id.back,"method 'onClick'");
        this.backView=back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
    @Override
    public void unbind(){
        UserOpinionActivity target=this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.tvTitle=null;
        target.tvRight=null;
        target.tvType=null;
        target.relType=null;
        target.rvShowPic=null;
        target.llTop=null;
        target.etFback=null;
        target.tvInputNum=null;
        target.etPhone=null;

        tvRightView.setOnClickListener(null);
        tvRightView=null;
        relTypeView.setOnClickListener(null);
        relTypeView=null;
        backView.setOnClickListener(null);
        backView=null;
    }
}
