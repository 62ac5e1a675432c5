/*
 * Builds an alphabetical city list for a ListView, inserting a letter header row before each run
 * of cities that share a first letter. The constructor rewrites the given list in place and
 * records where each header lands in a letter-to-position map, which callers read through getMap.
 * getView draws entries with an area name as tappable city rows and the rest as header rows.
 * Tapping a city posts a BroadChoiceCityEvent on the app bus and closes the activity.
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
import com.galnero.spend.yw.user.otto.BroadChoiceCityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadCityAdapter extends BaseAdapter {
    private Activity mContext;
    private List<CityEntity.DataBean.ListBean> list;
    /**
     * Holds the letter of the most recently inserted header. The constructor compares each entry
     * against it, so a header is added only where the letter changes between neighbours; this
     * relies on the input already being grouped by first letter.
     */
    private String mLastLetter = "";

    private LayoutInflater mInflater;
    private Map<String,Integer> mMap;

    public BroadCityAdapter(Activity mContext,List<CityEntity.DataBean.ListBean> list){
        this.mContext = mContext;
        this.list = list;
        this.mInflater = LayoutInflater.from(mContext);

        mMap = new HashMap<>();
        // Inserting at i shifts the current city to i+1, where its letter matches mLastLetter and
        // it is skipped. For example, [A1, A2, B1] becomes [hA, A1, A2, hB, B1], with the map
        // holding A→0 and B→3.
        for (int i = 0;i < list.size();i++){
            String letter = list.get(i).getFirstLetter();
            if (!mLastLetter.equals(letter)){
                // 记录这个首字母
                CityEntity.DataBean.ListBean entity = new CityEntity.DataBean.ListBean();
                entity.setFirstLetter(letter);
                mMap.put(letter,i);
                list.add(i,entity);
                mLastLetter = letter;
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
        final CityEntity.DataBean.ListBean bean = list.get(position);

        View view;
        // The inserted header entries only have a first letter set, so a null area name selects
        // the letter layout.
        if (bean.getAreaName() != null) {
            view = mInflater.inflate(R.layout.item_city_name, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_city_name);
            textView.setText(bean.getAreaName());
            textView.setTag(bean.getAreaName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选择这个城市

                    AppBus.getInstance().post(new BroadChoiceCityEvent(bean));
                    mContext.finish();
                }
            });
        } else {
            view = mInflater.inflate(R.layout.item_first_letter, parent, false);
            TextView textView = (TextView)view.findViewById(R.id.tv_letter_show);
            textView.setText(bean.getFirstLetter());
        }


        return view;
    }

    public Map<String,Integer> getMap(){
        return mMap;
    }

}
