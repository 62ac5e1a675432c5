/*
 * Shows the flight lines found for a route search as a scrolling list. initView reads the route,
 * item id and date from the launching Intent and attaches an adapter to a list the activity owns.
 * initData sets the title and asks the presenter for lines. The presenter later passes the results
 * back through show, which refills that same list. The item id is also handed to the adapter.
 */
package com.galnero.spend.yw.user.ui.air.result;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.AirEntity;
import com.galnero.spend.yw.user.ui.adapter.AirRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class AirResultActivity extends BaseActivity<AirResultPresenter> implements AirResultContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.rv_air_list)
    RecyclerView rv;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    /**
     * Set from the Intent extras in initView; the empty defaults last only until then, and a
     * missing extra leaves the field null.
     */
    String from = "", to = "", itemId = "", date = "";
    /**
     * The adapter keeps this exact instance, so results must be copied into it in place rather
     * than assigned as a new list.
     */
    List<AirEntity.resonses.lines.airLine> list;
    AirRVAdapter adapter;

    @Override
    public AirResultPresenter getPresenter() {
        // Each call builds a new presenter that uses this activity both as its Activity and as the
        // contract's View.
        return new AirResultPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_air_search_result;
    }

    @Override
    public void initView() {
        initBarView();
        // The launching Intent must carry an extras bundle, since getExtras() is dereferenced
        // directly for all four values.
        from = getIntent().getExtras().getString("from");
        to = getIntent().getExtras().getString("to");
        itemId = getIntent().getExtras().getString("itemId");
        date = getIntent().getExtras().getString("date");
        list = new ArrayList<>();
        adapter = new AirRVAdapter(mActivity, list);
        adapter.setItemId(itemId);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

    }


    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The title needs both CommonConfig city names and a date longer than five characters;
        // otherwise the title is left alone, but the request below still runs.
        if(CommonConfig.INSTANCE.getFrom()!=null&&CommonConfig.INSTANCE.getTo()!=null&&date!=null&&date.length()>5){
            // substring(5) drops the first five characters, so a ten-character yyyy-MM-dd date
            // shows as MM-dd; the title reads fromName-toName(MM-dd).
            tvName.setText(CommonConfig.INSTANCE.getFrom() + "-" + CommonConfig.INSTANCE.getTo() + "(" + date.substring(5, date.length()).toString() + ")");
            // CommonConfig.INSTANCE.getDate() is only updated when the title was set.
            CommonConfig.INSTANCE.setDate(date);
        }
        // The request uses the Intent's from and to, not the CommonConfig names shown in the
        // title.
        mPresenter.AirLines(from, to, date, itemId);
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ibtn_bar_left:
                finish();
                break;

        }
    }

    @Override
    public void show(List<AirEntity.resonses.lines.airLine> _list) {
        // Clearing first means each result replaces the old rows rather than adding to them;
        // notifyDataSetChanged then redraws every row.
        list.clear();
        list.addAll(_list);
        adapter.notifyDataSetChanged();
    }

}
