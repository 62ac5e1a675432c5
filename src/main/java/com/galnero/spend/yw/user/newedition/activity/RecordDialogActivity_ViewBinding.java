/*
 * Binds the views of a RecordDialogActivity layout to the activity's fields and sends clicks on
 * six of them to the activity's onclicks method. The constructor looks up each id under a source
 * view, casts the view to the field's declared type and stores it on the target. It also keeps a
 * private reference to each clickable view. unbind reverses this: it drops the target, nulls every
 * bound field and removes the six click listeners. It may run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RecordDialogActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and a null value is how a later call knows
   * the bindings were already cleared.
   */
  private RecordDialogActivity target;

  /**
   * Each View field here keeps one clickable view so that unbind can remove the listener set on
   * it. This one holds the tvLCanle view, and the others hold tvListCanle, tvListOnekey,
   * tvOnlyCanle, tvListFinish and tvOnlyFinish.
   */
  private View view2131299099;

  private View view2131299105;

  private View view2131299110;

  private View view2131299144;

  private View view2131299107;

  private View view2131299146;

  public RecordDialogActivity_ViewBinding(RecordDialogActivity target) {
    // With only an activity given, the search starts from its window's decor view, so every id
    // must be somewhere in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDialogActivity_ViewBinding(final RecordDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.relList = Utils.findRequiredViewAsType(source, R.id.relList, "field 'relList'", RelativeLayout.class);
    target.relOnly = Utils.findRequiredViewAsType(source, R.id.relOnly, "field 'relOnly'", RelativeLayout.class);
    target.relListFrist = Utils.findRequiredViewAsType(source, R.id.relListFrist, "field 'relListFrist'", RelativeLayout.class);
    target.relListTwo = Utils.findRequiredViewAsType(source, R.id.relListTwo, "field 'relListTwo'", RelativeLayout.class);
    target.relBtn = Utils.findRequiredViewAsType(source, R.id.relBtn, "field 'relBtn'", RelativeLayout.class);
    target.relListReceiveOne = Utils.findRequiredViewAsType(source, R.id.relListReceiveOne, "field 'relListReceiveOne'", RelativeLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.imgDown, "field 'imgDown'", ImageView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvOnlyFinish, "field 'tvOnlyFinish' and method 'onclicks'");
    target.tvOnlyFinish = Utils.castView(view, R.id.tvOnlyFinish, "field 'tvOnlyFinish'", ImageView.class);
    view2131299146 = view;
    // DebouncingOnClickListener ignores a click that arrives again before its posted reset has run
    // on the main thread. It then passes the tapped view itself, so the one shared onclicks
    // handler learns which of the six sources was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvListFinish, "field 'tvListFinish' and method 'onclicks'");
    target.tvListFinish = Utils.castView(view, R.id.tvListFinish, "field 'tvListFinish'", ImageView.class);
    view2131299107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvOnlyContent = Utils.findRequiredViewAsType(source, R.id.tvOnlyContent, "field 'tvOnlyContent'", TextView.class);
    target.tvOnlyNacter = Utils.findRequiredViewAsType(source, R.id.tvOnlyNacter, "field 'tvOnlyNacter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOnlyCanle, "field 'tvOnlyCanle' and method 'onclicks'");
    target.tvOnlyCanle = Utils.castView(view, R.id.tvOnlyCanle, "field 'tvOnlyCanle'", TextView.class);
    view2131299144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvListNacter = Utils.findRequiredViewAsType(source, R.id.tvListNacter, "field 'tvListNacter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvListCanle, "field 'tvListCanle' and method 'onclicks'");
    target.tvListCanle = Utils.castView(view, R.id.tvListCanle, "field 'tvListCanle'", TextView.class);
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvListOnekey, "field 'tvListOnekey' and method 'onclicks'");
    target.tvListOnekey = Utils.castView(view, R.id.tvListOnekey, "field 'tvListOnekey'", TextView.class);
    view2131299110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLCanle, "field 'tvLCanle' and method 'onclicks'");
    target.tvLCanle = Utils.castView(view, R.id.tvLCanle, "field 'tvLCanle'", TextView.class);
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvListNum = Utils.findRequiredViewAsType(source, R.id.tvListNum, "field 'tvListNum'", TextView.class);
    target.tvReceiveOneContent = Utils.findRequiredViewAsType(source, R.id.tvReceiveOneContent, "field 'tvReceiveOneContent'", TextView.class);
    target.tvReceiveOneNacter = Utils.findRequiredViewAsType(source, R.id.tvReceiveOneNacter, "field 'tvReceiveOneNacter'", TextView.class);
    // lvNacter is only bound and gets no listener, so it has no saved view field.
    target.lvNacter = Utils.findRequiredViewAsType(source, R.id.lvNacter, "field 'lvNacter'", ListView.class);
  }

  @Override
  public void unbind() {
    RecordDialogActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relList = null;
    target.relOnly = null;
    target.relListFrist = null;
    target.relListTwo = null;
    target.relBtn = null;
    target.relListReceiveOne = null;
    target.imgDown = null;
    target.tvOnlyFinish = null;
    target.tvListFinish = null;
    target.tvOnlyContent = null;
    target.tvOnlyNacter = null;
    target.tvOnlyCanle = null;
    target.tvListNacter = null;
    target.tvListCanle = null;
    target.tvListOnekey = null;
    target.tvLCanle = null;
    target.tvListNum = null;
    target.tvReceiveOneContent = null;
    target.tvReceiveOneNacter = null;
    target.lvNacter = null;

    // Listeners are removed because each anonymous listener captures the activity. Left in place,
    // they would keep the activity reachable from its views.
    view2131299146.setOnClickListener(null);
    view2131299146 = null;
    view2131299107.setOnClickListener(null);
    view2131299107 = null;
    view2131299144.setOnClickListener(null);
    view2131299144 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
    view2131299110.setOnClickListener(null);
    view2131299110 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
  }
}
