/*
 * Shows a two-column grid of pictures whose addresses arrive as one comma-separated string in the
 * images extra. initView stores that string and creates an empty list. initData, which needs both,
 * splits the string into the list, sets the title to the count, and hands the list to
 * StorePictureAdapter.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.ui.adapter.StorePictureAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BigPictureActivity extends BaseActivity {

	@BindView(R.id.ibtn_bar_left)
	ImageButton ibtnBarLeft;
	@BindView(R.id.tv_top_name)
	TextView tvName;
	@BindView(R.id.rv_hotel_pic)
	RecyclerView rv;
	StorePictureAdapter adapter;
	List<String> images;
	String image = "";

	@Override
	public void initView() {
		initBarView();
		// The string is only stored here; splitting happens in initData after the images list
		// below has been created.
		image = getIntent().getExtras().getString("images");
		images = new ArrayList<>();
	}

	private void initBarView() {
		ibtnBarLeft.setVisibility(View.VISIBLE);
		ibtnBarLeft.setImageResource(R.drawable.back);
		ibtnBarLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvName.setVisibility(View.VISIBLE);
	}

	@Override
	public void initData() {

		// Null or empty input leaves the list empty, and the title then shows 0 pictures. For
		// example, "a.jpg,b.jpg" yields two items and "a.jpg" yields one.
		if (image != null && !image.isEmpty()) {
			if (image.contains(",")) {
				// split keeps a leading empty piece but drops trailing ones. So "a.jpg,b.jpg,"
				// yields two items, while ",a.jpg" yields an empty first item that is still
				// counted and shown.
				images.addAll(Arrays.asList(image.split(",")));
			} else
				images.add(image);
		}
		// The title reads as a total count, e.g. two items give 共2张.
		tvName.setText("共" + images.size() + "张");
		rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
		adapter = new StorePictureAdapter(mActivity, images);
		rv.setAdapter(adapter);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_hotel_picture;
	}

	@Override
	public BasePresenter getPresenter() {
		return null;
	}
}
