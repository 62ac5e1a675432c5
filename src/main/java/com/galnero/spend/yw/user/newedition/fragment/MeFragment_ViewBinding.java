/*
 * Connects MeFragment's fields to views in an inflated layout and sends clicks from fourteen views
 * to the fragment's single onclicks method. The constructor looks up each required view under the
 * root. Plain views are assigned straight to typed fragment fields. Clickable ones are fetched
 * untyped, cast when the fragment has a field for them, given a debouncing listener, and kept in a
 * private field here. unbind runs once. It clears this binding's target, nulls every fragment
 * field it assigned, then removes each listener and drops the stored view. Adding or removing a
 * bound view means changing both the constructor and unbind.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;

/**
 * The binding holds the fragment only until unbind; after that target is null and any further
 * unbind throws.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * One field for each view that receives a click listener. Nine of them are also fragment fields,
   * while the last five (imgSpecies through imgUnSpecies) exist only here for clicks.
   */
  private View tvSpeciesView;
  private View tvUnSpeciesView;
  private View tvNectarView;
  private View tvUnNectarView;
  private View imgBeeView;
  private View ivOpenVipView;
  private View ivLogoVipView;
  private View tvRealNameHintView;
  private View tvRecCodeView;
  private View imgSpeciesView;
  private View imgNectarView;
  private View clActiveView;
  private View imgUnNectarView;
  private View imgUnSpeciesView;

  /**
   * All lookups are required, so a missing ID or an incompatible view class under source throws
   * during construction. None of the fields are ever left null by a partial bind.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.gvUserIcon = Utils.findRequiredViewAsType(source, R.id.gvUserIcon, "field 'gvUserIcon'", GvForScrollView.class);
    View view;
    // The string names the field and the method, and it appears only in the exception message if
    // the lookup fails. Fetching and casting are done in two steps so that the untyped View stays
    // available for the listener.
    view = Utils.findRequiredView(source, R.id.tvSpecies, "field 'tvSpecies' and method 'onclicks'");
    target.tvSpecies = Utils.castView(view, R.id.tvSpecies, "field 'tvSpecies'", TextView.class);
    tvSpeciesView = view;
    // Every clickable view calls the same onclicks, so the fragment must branch on the clicked
    // view's ID. DebouncingOnClickListener also drops further clicks until the main thread
    // re-enables it, so one fast double tap calls onclicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnSpecies, "field 'tvUnSpecies' and method 'onclicks'");
    target.tvUnSpecies = Utils.castView(view, R.id.tvUnSpecies, "field 'tvUnSpecies'", TextView.class);
    tvUnSpeciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNectar, "field 'tvNectar' and method 'onclicks'");
    target.tvNectar = Utils.castView(view, R.id.tvNectar, "field 'tvNectar'", TextView.class);
    tvNectarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnNectar, "field 'tvUnNectar' and method 'onclicks'");
    target.tvUnNectar = Utils.castView(view, R.id.tvUnNectar, "field 'tvUnNectar'", TextView.class);
    tvUnNectarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // tvNamge is bound under its own ID R.id.tvNamge. Renaming either the field or the ID means
    // updating this line and the matching line in unbind.
    target.tvNamge = Utils.findRequiredViewAsType(source, R.id.tvNamge, "field 'tvNamge'", TextView.class);
    target.cImgHead = Utils.findRequiredViewAsType(source, R.id.cImgHead, "field 'cImgHead'", CircleImageView.class);
    target.imgAdvertisement = Utils.findRequiredViewAsType(source, R.id.imgAdvertisement, "field 'imgAdvertisement'", ImageView.class);
    target.tvRoles = Utils.findRequiredViewAsType(source, R.id.tvRoles, "field 'tvRoles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBee, "field 'imgBee' and method 'onclicks'");
    target.imgBee = Utils.castView(view, R.id.imgBee, "field 'imgBee'", ImageView.class);
    imgBeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // Seven numbered rows are bound as three parallel sets of containers, labels and images, all
    // indexed 1 to 7. Changing the number of rows means adding or removing one line in each set
    // here and three lines in unbind.
    target.llHoney1 = Utils.findRequiredViewAsType(source, R.id.llHoney1, "field 'llHoney1'", LinearLayout.class);
    target.llHoney2 = Utils.findRequiredViewAsType(source, R.id.llHoney2, "field 'llHoney2'", LinearLayout.class);
    target.llHoney3 = Utils.findRequiredViewAsType(source, R.id.llHoney3, "field 'llHoney3'", LinearLayout.class);
    target.llHoney4 = Utils.findRequiredViewAsType(source, R.id.llHoney4, "field 'llHoney4'", LinearLayout.class);
    target.llHoney5 = Utils.findRequiredViewAsType(source, R.id.llHoney5, "field 'llHoney5'", LinearLayout.class);
    target.llHoney6 = Utils.findRequiredViewAsType(source, R.id.llHoney6, "field 'llHoney6'", LinearLayout.class);
    target.llHoney7 = Utils.findRequiredViewAsType(source, R.id.llHoney7, "field 'llHoney7'", LinearLayout.class);
    target.tvHoney1 = Utils.findRequiredViewAsType(source, R.id.tvHoney1, "field 'tvHoney1'", TextView.class);
    target.tvHoney2 = Utils.findRequiredViewAsType(source, R.id.tvHoney2, "field 'tvHoney2'", TextView.class);
    target.tvHoney3 = Utils.findRequiredViewAsType(source, R.id.tvHoney3, "field 'tvHoney3'", TextView.class);
    target.tvHoney4 = Utils.findRequiredViewAsType(source, R.id.tvHoney4, "field 'tvHoney4'", TextView.class);
    target.tvHoney5 = Utils.findRequiredViewAsType(source, R.id.tvHoney5, "field 'tvHoney5'", TextView.class);
    target.tvHoney6 = Utils.findRequiredViewAsType(source, R.id.tvHoney6, "field 'tvHoney6'", TextView.class);
    target.tvHoney7 = Utils.findRequiredViewAsType(source, R.id.tvHoney7, "field 'tvHoney7'", TextView.class);
    target.imgHoney1 = Utils.findRequiredViewAsType(source, R.id.imgHoney1, "field 'imgHoney1'", ImageView.class);
    target.imgHoney2 = Utils.findRequiredViewAsType(source, R.id.imgHoney2, "field 'imgHoney2'", ImageView.class);
    target.imgHoney3 = Utils.findRequiredViewAsType(source, R.id.imgHoney3, "field 'imgHoney3'", ImageView.class);
    target.imgHoney4 = Utils.findRequiredViewAsType(source, R.id.imgHoney4, "field 'imgHoney4'", ImageView.class);
    target.imgHoney5 = Utils.findRequiredViewAsType(source, R.id.imgHoney5, "field 'imgHoney5'", ImageView.class);
    target.imgHoney6 = Utils.findRequiredViewAsType(source, R.id.imgHoney6, "field 'imgHoney6'", ImageView.class);
    target.imgHoney7 = Utils.findRequiredViewAsType(source, R.id.imgHoney7, "field 'imgHoney7'", ImageView.class);
    // The scroll container and the banner are bound for the fragment's own use and get no listener
    // here, so unbind only nulls their fields.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.ivOpenVip, "field 'ivOpenVip' and method 'onclicks'");
    target.ivOpenVip = Utils.castView(view, R.id.ivOpenVip, "field 'ivOpenVip'", ImageView.class);
    ivOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // ivLogoCrown and ivDefaultCrown are display-only, while the neighbouring ivOpenVip and
    // ivLogoVip also forward clicks.
    target.ivLogoCrown = Utils.findRequiredViewAsType(source, R.id.ivLogoCrown, "field 'ivLogoCrown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLogoVip, "field 'ivLogoVip' and method 'onclicks'");
    target.ivLogoVip = Utils.castView(view, R.id.ivLogoVip, "field 'ivLogoVip'", ImageView.class);
    ivLogoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    target.flOpenVip = Utils.findRequiredViewAsType(source, R.id.flOpenVip, "field 'flOpenVip'", FrameLayout.class);
    target.ivDefaultCrown = Utils.findRequiredViewAsType(source, R.id.ivDefaultCrown, "field 'ivDefaultCrown'", ImageView.class);
    // Here the layout IDs differ from the field names (tv_me_current_active into tvCurrentActive).
    // The layout ID is what must exist in the XML, and the field name is what the fragment code
    // uses.
    target.tvCurrentActive = Utils.findRequiredViewAsType(source, R.id.tv_me_current_active, "field 'tvCurrentActive'", TextView.class);
    target.tvNextActive = Utils.findRequiredViewAsType(source, R.id.tv_me_next_active, "field 'tvNextActive'", TextView.class);
    // The real-name hint view's ID uses underscores while its field uses camel case. It is still
    // bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_real_name_hint, "field 'tvRealNameHint' and method 'onclicks'");
    target.tvRealNameHint = Utils.castView(view, R.id.tv_real_name_hint, "field 'tvRealNameHint'", TextView.class);
    tvRealNameHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecCode, "field 'tvRecCode' and method 'onclicks'");
    target.tvRecCode = Utils.castView(view, R.id.tvRecCode, "field 'tvRecCode'", TextView.class);
    tvRecCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    target.llUserLevel = Utils.findRequiredViewAsType(source, R.id.ll_user_level, "field 'llUserLevel'", LinearLayout.class);
    // The image is bound only to receive clicks, so the fragment has no reference to it.
    // imgSpeciesView is the only handle to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.imgSpecies, "method 'onclicks'");
    imgSpeciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNectar, "method 'onclicks'");
    imgNectarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // The cl_active container forwards its clicks to onclicks, but its active-level text views are
    // bound as separate display-only fields above.
    view = Utils.findRequiredView(source, R.id.cl_active, "method 'onclicks'");
    clActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUnNectar, "method 'onclicks'");
    imgUnNectarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    // This is the last listener set up here. Any new click source must also get a field above and
    // a matching pair of lines at the end of unbind.
    view = Utils.findRequiredView(source, R.id.imgUnSpecies, "method 'onclicks'");
    imgUnSpeciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Unbinding twice throws, so the owner must call unbind exactly once for each binding it
    // created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first, so a failure later in unbind still leaves this binding marked
    // as spent.
    this.target = null;

    // The fragment fields are nulled in the same order they were assigned. The five click-only
    // views have no field to clear here.
    target.gvUserIcon = null;
    target.tvSpecies = null;
    target.tvUnSpecies = null;
    target.tvNectar = null;
    target.tvUnNectar = null;
    target.tvNamge = null;
    target.cImgHead = null;
    target.imgAdvertisement = null;
    target.tvRoles = null;
    target.imgBee = null;
    target.llHoney1 = null;
    target.llHoney2 = null;
    target.llHoney3 = null;
    target.llHoney4 = null;
    target.llHoney5 = null;
    target.llHoney6 = null;
    target.llHoney7 = null;
    target.tvHoney1 = null;
    target.tvHoney2 = null;
    target.tvHoney3 = null;
    target.tvHoney4 = null;
    target.tvHoney5 = null;
    target.tvHoney6 = null;
    target.tvHoney7 = null;
    target.imgHoney1 = null;
    target.imgHoney2 = null;
    target.imgHoney3 = null;
    target.imgHoney4 = null;
    target.imgHoney5 = null;
    target.imgHoney6 = null;
    target.imgHoney7 = null;
    target.scroll = null;
    target.banner = null;
    target.ivOpenVip = null;
    target.ivLogoCrown = null;
    target.ivLogoVip = null;
    target.flOpenVip = null;
    target.ivDefaultCrown = null;
    target.tvCurrentActive = null;
    target.tvNextActive = null;
    target.tvRealNameHint = null;
    target.tvRecCode = null;
    target.llUserLevel = null;

    // Each stored view loses its listener before the reference is dropped. The listeners capture
    // the fragment directly, so a click after unbind would otherwise still reach onclicks with all
    // its fields null.
    tvSpeciesView.setOnClickListener(null);
    tvSpeciesView = null;
    tvUnSpeciesView.setOnClickListener(null);
    tvUnSpeciesView = null;
    tvNectarView.setOnClickListener(null);
    tvNectarView = null;
    tvUnNectarView.setOnClickListener(null);
    tvUnNectarView = null;
    imgBeeView.setOnClickListener(null);
    imgBeeView = null;
    ivOpenVipView.setOnClickListener(null);
    ivOpenVipView = null;
    ivLogoVipView.setOnClickListener(null);
    ivLogoVipView = null;
    tvRealNameHintView.setOnClickListener(null);
    tvRealNameHintView = null;
    tvRecCodeView.setOnClickListener(null);
    tvRecCodeView = null;
    // These last five views are the click-only ones. Clearing their listeners here is the only
    // cleanup they get, because the fragment holds no field for them.
    imgSpeciesView.setOnClickListener(null);
    imgSpeciesView = null;
    imgNectarView.setOnClickListener(null);
    imgNectarView = null;
    clActiveView.setOnClickListener(null);
    clActiveView = null;
    imgUnNectarView.setOnClickListener(null);
    imgUnNectarView = null;
    imgUnSpeciesView.setOnClickListener(null);
    imgUnSpeciesView = null;
  }
}
