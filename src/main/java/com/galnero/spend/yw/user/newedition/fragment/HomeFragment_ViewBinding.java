/*
 * Connects HomeFragment's fields to views in an inflated layout and sends clicks from five views
 * to the fragment's onViewClicked. The constructor looks up every view under the given root and
 * writes the typed views into the fragment's fields. It puts a debouncing click listener on each
 * clickable view and keeps a private reference to that view. unbind reverses this once: it nulls
 * the fragment's fields, then detaches and forgets the listener views. Calling unbind a second
 * time throws.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views are kept here, and not only on the fragment, because unbind must detach their
   * listeners. The two bar layouts have no fragment field at all.
   */
  private View imgRedpacketView;
  private View imgRewardView;
  private View imgVipRedpacketView;
  private View llLeftBarView;
  private View llRightMessageBarView;

  /**
   * Every lookup is a required one, so the layout under source must contain each ID with a
   * compatible view type. A missing or mistyped view throws during construction instead of leaving
   * a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", CoordinatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mSearchBoxViewFlipper = Utils.findRequiredViewAsType(source, R.id.tv_search_box, "field 'mSearchBoxViewFlipper'", ViewFlipper.class);
    View view;
    // The description string only goes into the exception message. The view is fetched untyped and
    // then cast in a separate step so that the same View can take the click listener.
    view = Utils.findRequiredView(source, R.id.imgRedpacket, "field 'imgRedpacket' and method 'onViewClicked'");
    target.imgRedpacket = Utils.castView(view, R.id.imgRedpacket, "field 'imgRedpacket'", ImageView.class);
    imgRedpacketView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once. The listener captures the final constructor
    // parameter, not this.target, which is why unbind has to remove it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgReward, "field 'imgReward' and method 'onViewClicked'");
    target.imgReward = Utils.castView(view, R.id.imgReward, "field 'imgReward'", ImageView.class);
    imgRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgVipRedpacket, "field 'imgVipRedpacket' and method 'onViewClicked'");
    target.imgVipRedpacket = Utils.castView(view, R.id.imgVipRedpacket, "field 'imgVipRedpacket'", ImageView.class);
    imgVipRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicTablayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicTablayout'", MagicIndicator.class);
    target.mHomeFragmentMsgHint = Utils.findRequiredViewAsType(source, R.id.home_fragment_msg_hint, "field 'mHomeFragmentMsgHint'", ImageView.class);
    // ll_left_bar is bound for its click only, so the fragment gets no field and llLeftBarView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_left_bar, "method 'onViewClicked'");
    llLeftBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares onViewClicked with the other four views, so the handler has to tell them apart by the
    // clicked view's ID.
    view = Utils.findRequiredView(source, R.id.ll_right_message_bar, "method 'onViewClicked'");
    llRightMessageBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even if a later step fails, this binding
    // counts as spent.
    this.target = null;

    target.clTop = null;
    target.viewPager = null;
    target.mSearchBoxViewFlipper = null;
    target.imgRedpacket = null;
    target.imgReward = null;
    target.imgVipRedpacket = null;
    target.magicTablayout = null;
    target.mHomeFragmentMsgHint = null;

    // Detaching the listeners drops the captured fragment reference. Without it, a click after
    // unbind would still call onViewClicked on a fragment whose fields are null.
    imgRedpacketView.setOnClickListener(null);
    imgRedpacketView = null;
    imgRewardView.setOnClickListener(null);
    imgRewardView = null;
    imgVipRedpacketView.setOnClickListener(null);
    imgVipRedpacketView = null;
    llLeftBarView.setOnClickListener(null);
    llLeftBarView = null;
    llRightMessageBarView.setOnClickListener(null);
    llRightMessageBarView = null;
  }
}
