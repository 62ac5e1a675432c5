/*
 * Binds an OfflineUserRecordActivity to its layout. Five required views are found by id and
 * written into the activity's fields, and the back button gets a debouncing listener that calls
 * the activity's onClick. unbind clears those fields and the listener, and it fails if called a
 * second time.
 */
package com.galnero.spend.yw.user.ui.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineUserRecordActivity_ViewBinding implements Unbinder
{
	private OfflineUserRecordActivity target;

	private View view2131298380;

	public OfflineUserRecordActivity_ViewBinding(OfflineUserRecordActivity target)
	{
		// Without a given root, views are searched in the window's decor view, which needs the
		// content view already set.
		this(target, target.getWindow().getDecorView());
	}

	public OfflineUserRecordActivity_ViewBinding(final OfflineUserRecordActivity target, View source)
	{
		this.target = target;

		View view;
		// A missing id or a view of the wrong type fails the lookup, so every one of these views
		// must exist in the layout.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv_phone_record, "field 'rv'", PullStickyListView.class);
		target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
		target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'srlHome'", SmartRefreshLayout.class);
		target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		// The back button is held so unbind can detach its listener.
		view2131298380 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind()
	{
		OfflineUserRecordActivity target = this.target;
		// target is nulled before the fields, so a repeated unbind stops here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.rv = null;
		target.relReload = null;
		target.srlHome = null;
		target.llTop = null;

		view2131298380.setOnClickListener(null);
		view2131298380 = null;
	}
}
