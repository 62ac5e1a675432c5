/*
 * Shows a two-column grid of store pictures whose URLs arrive as one comma-separated string in the
 * "urls" intent extra. initView reads that extra, sets up the back button, and binds an empty list
 * to StorePictureAdapter. initData then splits the string, fills that same list, puts the picture
 * count in the title and refreshes the adapter. No presenter is used.
 */
package com.galnero.spend.yw.user.ui.merchant.detail.picture;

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
import com.galnero.spend.yw.user.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorePictureActivity extends BaseActivity {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rv_hotel_pic)
    RecyclerView rv;
    StorePictureAdapter adapter;
    List<String> images;
    String url = "";

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_picture;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The raw comma-separated string stays in url until initData parses it.
        url = getIntent().getExtras().getString("urls");
        initBarView();
        /**
         * 设置布局管理器
         */
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));

        // The list starts empty and initData fills it in place. initData relies on this list and
        // on the adapter, so it must run after initView.
        images = new ArrayList<>();
        adapter = new StorePictureAdapter(mActivity, images);

        rv.setAdapter(adapter);
    }

    private void initBarView() {
        // Reuses the shared top bar: the left button becomes a back arrow that closes the
        // activity.
        ibtnBarLeft.setVisibility(View.VISIBLE);

        ibtnBarLeft.setImageResource(R.drawable.back);
        ibtnBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });
        tvName.setVisibility(View.VISIBLE);

    }


    @Override
    public void initData() {
        // When StringUtils.isEmpty reports url as empty, nothing changes: the grid stays empty and
        // the title keeps its layout text.
        if (!StringUtils.isEmpty(url)) {
            // Clearing first means a repeated initData replaces the pictures instead of adding
            // them twice.
            images.clear();

            if (url.contains(",")) {
                // For "a.jpg,b.jpg,c.jpg", split yields three entries, so the title reads 共3张 and
                // the grid shows three cells. String.split drops trailing empty pieces, so
                // "a.jpg,b.jpg," counts 2.
                tvName.setText("共" + url.split(",").length + "张");
                images.addAll(Arrays.asList(url.split(",")));
            } else {
                // A string with no comma is treated as exactly one picture URL.
                tvName.setText("共1张");
                images.add(url);
            }
            adapter.notifyDataSetChanged();
        }


    }
}
