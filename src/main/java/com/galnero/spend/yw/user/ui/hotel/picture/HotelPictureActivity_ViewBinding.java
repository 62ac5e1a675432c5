/*
 * Assigns the picture screen's three view fields from views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and a view that
 * is missing or of the wrong type makes the lookup fail.
 */
package com.galnero.spend.yw.user.ui.hotel.picture;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelPictureActivity_ViewBinding implements Unbinder {
  private HotelPictureActivity target;

  public HotelPictureActivity_ViewBinding(HotelPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelPictureActivity_ViewBinding(HotelPictureActivity target, View source) {
    this.target = target;

    target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_pic, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelPictureActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rv = null;
  }
}
