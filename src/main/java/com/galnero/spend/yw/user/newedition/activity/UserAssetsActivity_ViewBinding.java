/*
 * Binds UserAssetsActivity's view fields to views found under a root view, and routes clicks on
 * eleven views to the activity's single onclicks method; unbind reverses both. The fields cover a
 * title bar, seven rows that each have a layout, a text view and an image, and four parallel list
 * groups. Each group has a tab text view, an image, a PullStickyListView, a SmartRefreshLayout and
 * a MultipleStatusView. Construction must finish before the activity reads any bound field, and
 * unbind must come after it, exactly once. Every lookup is required, so one missing id or wrong
 * view type fails the whole binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserAssetsActivity_ViewBinding implements Unbinder {
  private UserAssetsActivity target;

  /**
   * These eleven fields hold each view that gets a click listener, including the ones the activity
   * keeps no field for, so that unbind can clear every listener.
   */
  private View view7f090b73;

  private View view7f090246;

  private View view7f090ac3;

  private View view7f090ba6;

  private View view7f090ac2;

  private View view7f090ba5;

  private View view7f090ba8;

  private View view7f090ba7;

  private View view7f09084c;

  private View view7f090283;

  private View view7f090284;

  public UserAssetsActivity_ViewBinding(UserAssetsActivity target) {
    // Searches the window's decor view, which only contains the layout once the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public UserAssetsActivity_ViewBinding(final UserAssetsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For views that are both stored and clickable, the view is found once as a plain View and
    // then cast. The same object feeds the activity field, the listener field and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onclicks'");
    // If tv_right is not a TextView, castView throws, and its message names field 'tvRight' from
    // the description string.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090b73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // imgBee follows the same find, cast and listen pattern as tv_right. A tap on it reaches
    // onclicks with imgBee as the argument.
    view = Utils.findRequiredView(source, R.id.imgBee, "field 'imgBee' and method 'onclicks'");
    target.imgBee = Utils.castView(view, R.id.imgBee, "field 'imgBee'", ImageView.class);
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The seven honey rows are bound in three passes: all layouts, then all text views, then all
    // images. Row n uses llHoneyn, tvHoneyn and imgHoneyn, for example llHoney3, tvHoney3 and
    // imgHoney3.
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
    // The four tab text views tvAssetsSpecies, tvUnAssetsSpecies, tvAssetsNectar and
    // tvUnAssetsNectar are all clickable. onclicks therefore has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvAssetsSpecies, "field 'tvAssetsSpecies' and method 'onclicks'");
    target.tvAssetsSpecies = Utils.castView(view, R.id.tvAssetsSpecies, "field 'tvAssetsSpecies'", TextView.class);
    view7f090ac3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnAssetsSpecies, "field 'tvUnAssetsSpecies' and method 'onclicks'");
    target.tvUnAssetsSpecies = Utils.castView(view, R.id.tvUnAssetsSpecies, "field 'tvUnAssetsSpecies'", TextView.class);
    view7f090ba6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAssetsNectar, "field 'tvAssetsNectar' and method 'onclicks'");
    target.tvAssetsNectar = Utils.castView(view, R.id.tvAssetsNectar, "field 'tvAssetsNectar'", TextView.class);
    view7f090ac2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnAssetsNectar, "field 'tvUnAssetsNectar' and method 'onclicks'");
    target.tvUnAssetsNectar = Utils.castView(view, R.id.tvUnAssetsNectar, "field 'tvUnAssetsNectar'", TextView.class);
    view7f090ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The images paired with those four tabs are bound only as fields, with no listener, so taps
    // on them do not reach onclicks.
    target.imgAssetsSpecies = Utils.findRequiredViewAsType(source, R.id.imgAssetsSpecies, "field 'imgAssetsSpecies'", ImageView.class);
    target.imgUnAssetsSpecies = Utils.findRequiredViewAsType(source, R.id.imgUnAssetsSpecies, "field 'imgUnAssetsSpecies'", ImageView.class);
    target.imgAssetsNectar = Utils.findRequiredViewAsType(source, R.id.imgAssetsNectar, "field 'imgAssetsNectar'", ImageView.class);
    target.imgUnAssetsNectar = Utils.findRequiredViewAsType(source, R.id.imgUnAssetsNectar, "field 'imgUnAssetsNectar'", ImageView.class);
    // The four list views follow the same order as the tabs. The field for the second list is
    // spelled lvAssetsSpeciesUns, unlike lvUnAssetsNectar, and code that uses it must keep that
    // spelling.
    target.lvAssetsSpecies = Utils.findRequiredViewAsType(source, R.id.lvAssetsSpecies, "field 'lvAssetsSpecies'", PullStickyListView.class);
    target.lvAssetsSpeciesUns = Utils.findRequiredViewAsType(source, R.id.lvAssetsSpeciesUns, "field 'lvAssetsSpeciesUns'", PullStickyListView.class);
    target.lvAssetsNectar = Utils.findRequiredViewAsType(source, R.id.lvAssetsNectar, "field 'lvAssetsNectar'", PullStickyListView.class);
    target.lvUnAssetsNectar = Utils.findRequiredViewAsType(source, R.id.lvUnAssetsNectar, "field 'lvUnAssetsNectar'", PullStickyListView.class);
    // The four refresh layouts use mixed field spellings: srlHome and srlHomeUnS, then srl_home_n
    // and srl_home_un. Each field must match its declaration in the activity exactly.
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.srlHomeUnS = Utils.findRequiredViewAsType(source, R.id.srl_home_un_s, "field 'srlHomeUnS'", SmartRefreshLayout.class);
    target.srl_home_n = Utils.findRequiredViewAsType(source, R.id.srl_home_n, "field 'srl_home_n'", SmartRefreshLayout.class);
    target.srl_home_un = Utils.findRequiredViewAsType(source, R.id.srl_home_un, "field 'srl_home_un'", SmartRefreshLayout.class);
    // tvSpecies and tvNectar are stored only, while their neighbours tvUnSpecies and tvUnNectar
    // are also clickable.
    target.tvSpecies = Utils.findRequiredViewAsType(source, R.id.tvSpecies, "field 'tvSpecies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUnSpecies, "field 'tvUnSpecies' and method 'onclicks'");
    target.tvUnSpecies = Utils.castView(view, R.id.tvUnSpecies, "field 'tvUnSpecies'", TextView.class);
    view7f090ba8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvNectar = Utils.findRequiredViewAsType(source, R.id.tvNectar, "field 'tvNectar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUnNectar, "field 'tvUnNectar' and method 'onclicks'");
    target.tvUnNectar = Utils.castView(view, R.id.tvUnNectar, "field 'tvUnNectar'", TextView.class);
    view7f090ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // clFrozenFlower and tvFrozenFlower are bound like the other fields. Only the activity decides
    // when they are shown or filled.
    target.clFrozenFlower = Utils.findRequiredViewAsType(source, R.id.cl_frozen_flower, "field 'clFrozenFlower'", ConstraintLayout.class);
    target.tvFrozenFlower = Utils.findRequiredViewAsType(source, R.id.tv_frozen_flower, "field 'tvFrozenFlower'", TextView.class);
    // The four status views follow the same order as the lists and refresh layouts above them.
    target.lvAssetsSpeciesStatu = Utils.findRequiredViewAsType(source, R.id.lvAssetsSpeciesStatu, "field 'lvAssetsSpeciesStatu'", MultipleStatusView.class);
    target.lvAssetsSpeciesStatuUnS = Utils.findRequiredViewAsType(source, R.id.lvAssetsSpeciesStatuUnS, "field 'lvAssetsSpeciesStatuUnS'", MultipleStatusView.class);
    target.lvAssetsNectarStatu = Utils.findRequiredViewAsType(source, R.id.lvAssetsNectarStatu, "field 'lvAssetsNectarStatu'", MultipleStatusView.class);
    target.lvUnAssetsNectarStatu = Utils.findRequiredViewAsType(source, R.id.lvUnAssetsNectarStatu, "field 'lvUnAssetsNectarStatu'", MultipleStatusView.class);
    // img_back, imgUnNectar and imgUnSpecies are looked up only to get listeners, so the activity
    // can reach them only through the view passed to onclicks.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclicks'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUnNectar, "method 'onclicks'");
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUnSpecies, "method 'onclicks'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAssetsActivity target = this.target;
    // Fails fast on a second unbind. Without this check, the listener views nulled on the first
    // call would raise a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, even if a later step throws.
    this.target = null;

    // Every one of the 51 bound fields is set to null, so code in the activity that runs after
    // unbind sees null views.
    target.tvTitle = null;
    target.tvRight = null;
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
    target.tvAssetsSpecies = null;
    target.tvUnAssetsSpecies = null;
    target.tvAssetsNectar = null;
    target.tvUnAssetsNectar = null;
    target.imgAssetsSpecies = null;
    target.imgUnAssetsSpecies = null;
    target.imgAssetsNectar = null;
    target.imgUnAssetsNectar = null;
    target.lvAssetsSpecies = null;
    target.lvAssetsSpeciesUns = null;
    target.lvAssetsNectar = null;
    target.lvUnAssetsNectar = null;
    target.srlHome = null;
    target.srlHomeUnS = null;
    target.srl_home_n = null;
    target.srl_home_un = null;
    target.tvSpecies = null;
    target.tvUnSpecies = null;
    target.tvNectar = null;
    target.tvUnNectar = null;
    target.llTop = null;
    target.clFrozenFlower = null;
    target.tvFrozenFlower = null;
    target.lvAssetsSpeciesStatu = null;
    target.lvAssetsSpeciesStatuUnS = null;
    target.lvAssetsNectarStatu = null;
    target.lvUnAssetsNectarStatu = null;

    // Each of the eleven listeners captures the activity, so detaching them stops the view tree
    // from keeping it reachable.
    view7f090b73.setOnClickListener(null);
    view7f090b73 = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f090ac3.setOnClickListener(null);
    view7f090ac3 = null;
    view7f090ba6.setOnClickListener(null);
    view7f090ba6 = null;
    view7f090ac2.setOnClickListener(null);
    view7f090ac2 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
    view7f090ba8.setOnClickListener(null);
    view7f090ba8 = null;
    view7f090ba7.setOnClickListener(null);
    view7f090ba7 = null;
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
