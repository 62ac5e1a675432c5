/*
 * Turns a flat city list into a ListView of first-letter headers, each followed by its cities. The
 * constructor inserts a header bean into the caller's own list wherever the first letter changes,
 * and records each header's position in mMap, which getMap exposes. getView then picks a layout
 * per row, based on whether the bean has an area name. Tapping a city posts a CityEvent carrying
 * that bean on AppBus.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.otto.CityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityLVAdapter extends BaseAdapter {

    private List<CityEntity.DataBean.ListBean> list;
    private LayoutInflater mInflater;
    /**
     * Maps a first letter to the index of its header row in the expanded list; a letter that
     * appears in two separate runs keeps only the later header's index.
     */
    private Map<String, Integer> mMap;
    /**
     * Starts empty, so the first entry opens a group unless its own letter is an empty string.
     */
    private String mLastLetter = "";
    private Activity mContext;

    public CityLVAdapter(Activity mContext, List<CityEntity.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
        mMap = new HashMap<>();
        // The list grows inside the loop: after a header is inserted at i, the city moves to i+1
        // and is read again on the next pass. It then matches mLastLetter, so it gets no second
        // header. Example: A1, A2, B1 become header A, A1, A2, header B, B1, with A at 0 and B at
        // 3.
        for (int i = 0; i < list.size(); i++) {
            String firstLetter = this.list.get(i).getFirstLetter();
            if (!mLastLetter.equals(firstLetter)) {
                //首字母变化时，在该位置插入一个只含首字母的标题项，并记录其位置
                CityEntity.DataBean.ListBean city = new CityEntity.DataBean.ListBean();
                city.setFirstLetter(firstLetter);
                // Indices recorded here stay valid because all later inserts land at higher
                // positions.
                mMap.put(firstLetter, i);
                this.list.add(i, city);

                mLastLetter = firstLetter;

            }
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CityEntity.DataBean.ListBean bean = list.get(i);
        // Header beans built in the constructor set only a first letter, so a null area name is
        // treated as a header row and a non-null one as a city row.
        if (bean.getAreaName() != null) {
            view = mInflater.inflate(R.layout.item_city_name, viewGroup, false);

            TextView tv = view.findViewById(R.id.tv_city_name);
            tv.setText(bean.getAreaName());

            tv.setTag(bean.getAreaName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped city's whole bean is posted, not its position.
                    AppBus.getInstance().post(new CityEvent(bean));
                    return;
                }

            });

        } else {
            view = mInflater.inflate(R.layout.item_first_letter, viewGroup, false);
            TextView tvLetter = view.findViewById(R.id.tv_letter_show);
            tvLetter.setText(bean.getFirstLetter());
        }
        return view;
    }

    public Map<String, Integer> getMap() {
        return mMap;
    }
}
