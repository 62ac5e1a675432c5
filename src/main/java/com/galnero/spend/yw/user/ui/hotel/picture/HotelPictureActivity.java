/*
 * Shows a hotel's images in a two-column grid, with a back button and a title giving the image
 * count. initView reads the serialized details from the launching intent and sets up an empty list
 * that it shares with the adapter. initData later fills that same list from the details and
 * notifies the adapter, so initView must run before initData.
 */
package com.galnero.spend.yw.user.ui.hotel.picture;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.ui.adapter.HotelPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotelPictureActivity extends BaseActivity<HotelPicturePresenter> implements HotelPictureContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rv_hotel_pic)
    RecyclerView rv;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    List<HotelDetailEntity.HotelDetail.details.Images> images;
    HotelPictureAdapter adapter;

    HotelDetailEntity.HotelDetail.details details =null;

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_picture;
    }

    @Override
    public HotelPicturePresenter getPresenter() {
        return new HotelPicturePresenter(this,this);
    }

    @Override
    public void initView() {
        // getExtras() must be non-null here; without a "details" entry, details stays null and
        // initData shows nothing.
        details = (HotelDetailEntity.HotelDetail.details)getIntent().getExtras().getSerializable("details");
        initBarView();
        rv.setLayoutManager(new GridLayoutManager(mActivity,2));
        images = new ArrayList<>();
        adapter = new HotelPictureAdapter(mActivity,images);
        rv.setAdapter(adapter);
    }

    private void initBarView() {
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
        // Null details or a null or empty image list leave the grid empty and the title unchanged;
        // with 5 images the title reads "共5张".
        if(details!=null&&details.getImgs()!=null&&details.getImgs().size()>0){
            tvName.setText("共"+details.getImgs().size()+"张");
            images.clear();
            images.addAll(details.getImgs());
            adapter.notifyDataSetChanged();
        }
    }
}
