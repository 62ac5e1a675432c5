/*
 * Binds the single name text view of a SearchKeyResultAdapter row holder by view id and clears it
 * again on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SearchKeyResultAdapter$Holder_ViewBinding implements Unbinder {
  private SearchKeyResultAdapter.Holder target;

  public SearchKeyResultAdapter$Holder_ViewBinding(SearchKeyResultAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.mItemSearchIntelligenceKey, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchKeyResultAdapter.Holder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
