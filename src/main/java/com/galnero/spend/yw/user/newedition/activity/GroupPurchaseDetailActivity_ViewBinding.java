/*
 * Connects a group-purchase detail screen's layout to a GroupPurchaseDetailActivity. It looks up
 * each view by id under a root view, casts it to the expected type and stores it in a field of the
 * activity. It attaches click listeners to three views, all of which forward to the activity's
 * single onViewClicked handler. Call unbind once when the views go away to null those fields and
 * detach the listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.RoundImageView;

public class GroupPurchaseDetailActivity_ViewBinding implements Unbinder {
  private GroupPurchaseDetailActivity target;

  /**
   * Raw view kept only so unbind can detach its listener after the activity's own field has been
   * nulled.
   */
  private View rivFirstNextView;

  private View tvToJoinView;

  /**
   * Holds the back button, which has no field on the activity and is looked up only to receive a
   * click listener.
   */
  private View clickView;

  public GroupPurchaseDetailActivity_ViewBinding(GroupPurchaseDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GroupPurchaseDetailActivity_ViewBinding(final GroupPurchaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rivGoodsPic = Utils.findRequiredViewAsType(source, R.id.riv_goods_pic, "field 'rivGoodsPic'", RoundImageView.class);
    target.tvGroupPurchaseTypeGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_type_goods_name, "field 'tvGroupPurchaseTypeGoodsName'", TextView.class);
    target.tvGroupPurchaseTypeGoodsBrief = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_type_goods_brief, "field 'tvGroupPurchaseTypeGoodsBrief'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvGroupPurchaseNeedPerson = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_need_person, "field 'tvGroupPurchaseNeedPerson'", TextView.class);
    target.tvGroupPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_time, "field 'tvGroupPurchaseTime'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.rivFirstPerson = Utils.findRequiredViewAsType(source, R.id.riv_first_person, "field 'rivFirstPerson'", RoundImageView.class);
    // Found and cast in two steps so the untyped view can also be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.riv_first_next, "field 'rivFirstNext' and method 'onViewClicked'");
    target.rivFirstNext = Utils.castView(view, R.id.riv_first_next, "field 'rivFirstNext'", RoundImageView.class);
    rivFirstNextView = view;
    // The anonymous listener captures the final target, so this view keeps the activity reachable
    // until unbind clears the listener; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJoinPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_join_person_num, "field 'tvJoinPersonNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_join, "field 'tvToJoin' and method 'onViewClicked'");
    target.tvToJoin = Utils.castView(view, R.id.tv_to_join, "field 'tvToJoin'", TextView.class);
    tvToJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAllPerson = Utils.findRequiredViewAsType(source, R.id.rv_all_person, "field 'rvAllPerson'", RecyclerView.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupPurchaseDetailActivity target = this.target;
    // Nulling target before clearing makes unbind one-shot; a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rivGoodsPic = null;
    target.tvGroupPurchaseTypeGoodsName = null;
    target.tvGroupPurchaseTypeGoodsBrief = null;
    target.tvPersonNum = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.tvGroupPurchaseNeedPerson = null;
    target.tvGroupPurchaseTime = null;
    target.rvPerson = null;
    target.rivFirstPerson = null;
    target.rivFirstNext = null;
    target.tvJoinPersonNum = null;
    target.tvToJoin = null;
    target.rvAllPerson = null;

    // Clearing the listeners drops the views' references to the activity held by the captured
    // target.
    rivFirstNextView.setOnClickListener(null);
    rivFirstNextView = null;
    tvToJoinView.setOnClickListener(null);
    tvToJoinView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
