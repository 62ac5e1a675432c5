/*
 * Lists cities under first-letter headers for a city picker. The constructor walks the given list,
 * which must already be grouped by letter, inserts a header before each new letter, and records
 * where each header went. getMap exposes those positions. Rows with a name show a city whose tap
 * posts the choice on the app bus and closes the activity; rows without a name show the letter.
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
import com.galnero.spend.yw.user.net.entity.AirCityEntity;
import com.galnero.spend.yw.user.otto.AirChoiceCityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirCityLVAdapter extends BaseAdapter {
    private List<AirCityEntity> list;
    private LayoutInflater mInflater;
    private String mLastLetter = "";
    private Activity mContext;

    public AirCityLVAdapter(Activity context, List<AirCityEntity> list) {
        this.mContext = context;
        // The caller's list is kept and changed in place, so the headers are added to it.
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
        mMap = new HashMap<>();
        // size() is read again on each pass as headers are added. Example: [A1, A2, B1]. At i=0 a
        // header goes in at 0, giving [A, A1, A2, B1]. At i=1 the loop meets A1, which matches the
        // stored letter, so nothing is added. At i=3 it reaches B1, inserts B at 3 and maps B to
        // 3. The result is [A, A1, A2, B, B1] with map {A:0, B:3}. A letter that reappears later
        // gets a second header, and the map keeps the later position.
        for (int i = 0; i < list.size(); i++) {
            String currentLetter = list.get(i).getDuanpin();//获取城市名拼音首字母

            if (!mLastLetter.equals(currentLetter)) {
                AirCityEntity bean = new AirCityEntity();
                bean.setDuanpin(currentLetter);//为每个首字母创建一个对象
                mMap.put(currentLetter, i);//将列表中首字母出现的第一个位置保存到map
                this.list.add(i, bean);//将首字母对象保存到列表
                mLastLetter = currentLetter;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AirCityEntity bean = list.get(position);
        View view;

        // Headers are built with only the letter set, so a null name marks a header row.
        if (bean.getName() != null) {
            view = mInflater.inflate(R.layout.item_city_name, parent, false);
            TextView cityName = (TextView) view.findViewById(R.id.tv_city_name);
            cityName.setText(bean.getName());
            cityName.setTag(bean.getName());

            cityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBus.getInstance().post(new AirChoiceCityEvent(bean));
                    // The activity finishes right after posting, so the picker closes once a city
                    // is chosen.
                    mContext.finish();
                }
            });
        } else {
            view = mInflater.inflate(R.layout.item_first_letter, parent, false);
            TextView firstLetter = (TextView) view.findViewById(R.id.tv_letter_show);
            firstLetter.setText(bean.getDuanpin());
        }
        return view;
    }

    private Map<String, Integer> mMap;

    public Map<String, Integer> getMap() {
        return mMap;
    }
}
