/*
 * Fills the four view fields of a RecommendAllAdapter.Holder from its item view by id, and nulls
 * them on unbind. Each lookup throws when the id is absent or the view has the wrong type, and a
 * second unbind throws instead of clearing the fields again.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class RecommendAllAdapter$Holder_ViewBinding implements Unbinder {
  private RecommendAllAdapter.Holder target;

  public RecommendAllAdapter$Holder_ViewBinding(RecommendAllAdapter.Holder target, View source) {
    this.target = target;

    target.rImgNew = Utils.findRequiredViewAsType(source, R.id.rImgNew, "field 'rImgNew'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // llAllGoods is the view that RecommendAllAdapter makes tappable in each row.
    target.llAllGoods = Utils.findRequiredViewAsType(source, R.id.llAllGoods, "field 'llAllGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendAllAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgNew = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llAllGoods = null;
  }
}
