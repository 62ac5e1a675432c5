/*
 * Shows a hotel's service items as a three-column grid. initView reads the serializable "details"
 * extra and binds an empty list to the adapter. initData then splits the semicolon-separated
 * service string into that same list and notifies the adapter. initData depends on details and
 * adapter having been set by initView. The presenter adds no behaviour of its own.
 */
package com.galnero.spend.yw.user.ui.hotel.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.ui.adapter.HotelEquipmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelEquipmentActivity extends BaseActivity<HotelEquipmentPresenter> implements HotelEquipmentContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rv_hotel_equipment)
    RecyclerView rv;

    /**
     * The launching intent must carry a "details" extra; otherwise this stays null and initData
     * cannot read the service items.
     */
    HotelDetailEntity.HotelDetail.details details = null;

    List<String> list;
    HotelEquipmentAdapter adapter;

    @Override
    public HotelEquipmentPresenter getPresenter() {
        return new HotelEquipmentPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
        details = (HotelDetailEntity.HotelDetail.details)getIntent().getExtras().getSerializable("details");

        list = new ArrayList<>();

        adapter = new HotelEquipmentAdapter(mActivity,list);
        // With three columns, seven items are laid out in rows of 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(mActivity,3));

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
        tvName.setText("酒店设施");
    }

    @Override
    public void initData() {
        // Items appear only if the string is non-empty. For example, "WiFi;Parking" gives two
        // cells, while a lone "WiFi" gives one. split drops trailing empty entries, so
        // "a;b;" also gives two.
        if (details.getServiceItem()!=null && !details.getServiceItem().isEmpty()){
            String[] split = details.getServiceItem().split(";");
            // Clearing before adding keeps a repeated call from duplicating items.
            list.clear();
            list.addAll(Arrays.asList(split));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hotel_equipment;
    }

}
