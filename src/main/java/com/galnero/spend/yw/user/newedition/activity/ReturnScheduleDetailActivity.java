/*
 * Shows a progress detail screen titled 进度详情, with a list whose rows come from a CommAdapter over
 * a list of strings. backClick closes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

import java.util.ArrayList;
import java.util.List;

public class ReturnScheduleDetailActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvDetail)
    LvForScrollView lvDetail;
    /**
     * The backing list for commAdapter. setAdapter appends to it, so each further call to
     * setAdapter adds five more entries.
     */
    private List<String> s = new ArrayList<>();
    private CommAdapter<String> commAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_sehedule_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("进度详情");
        setAdapter();
    }

    @OnClick({R.id.backClick})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.backClick:
                finish();
                break;
        }
    }

    private void setAdapter() {
        // Adds the strings "0" to "4", giving the list five rows, each inflated from
        // item_user_address. convert leaves every row as it was inflated.
        for (int i = 0; i < 5; i++) {
            s.add(i + "");
        }
        commAdapter = new CommAdapter<String>(this, s, R.layout.item_user_address) {
            @Override
            public void convert(ViewHolder helper, String item, int position) {

            }
        };
        lvDetail.setAdapter(commAdapter);
    }

}
