/*
 * Builds an alphabetically grouped city list for a ListView. Each group starts with a letter
 * header row, and tapping a city row posts a ChoiceCityHotelEvent with the city name and closes
 * the hosting Activity. The constructor inserts the header entries into the caller's list and
 * records each letter's header position in a map that getMap exposes. getView picks the row layout
 * by whether the entry has a city name.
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
import com.galnero.spend.yw.user.net.entity.HotelCityEntity;
import com.galnero.spend.yw.user.otto.ChoiceCityHotelEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelCityLVAdapter extends BaseAdapter {

    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Letter of the group seen last during construction. It starts empty, so the first entry opens
     * a group unless its letter is also empty.
     */
    private String mLastLetter = "";
    private Map<String, Integer> mMap;
    private List<HotelCityEntity> list;

    public HotelCityLVAdapter(Activity mContext, List<HotelCityEntity> list) {


        this.mContext = mContext;

        this.list = list;

        mInflater = LayoutInflater.from(mContext);
        mMap = new HashMap<>();
        // insert a letter header entry before each new group and remember its index
        for (int i = 0; i < list.size(); i++) {

            // Example with letters A, A, B. At i=0 a header for A is inserted, making [hA, A1, A2,
            // B1], and A maps to 0. At i=1 and i=2 the loop sees A1 and A2, which match. At i=3 a
            // header for B is inserted before B1, and B maps to 3. At i=4 the loop sees B1. The
            // loop reads list.size() on each pass, so it covers the grown list.
            String letter = list.get(i).getCitypy();
            // Only a change from the previous letter starts a group, so entries must already be
            // sorted by letter. A letter that reappears later gets a second header, and its map
            // entry is overwritten with the later position.
            if (!mLastLetter.equals(letter)) {
                HotelCityEntity bean = new HotelCityEntity();
                bean.setCitypy(letter);
                mMap.put(letter, i);
                // The list passed in is changed in place, so the caller sees the header entries
                // too.
                this.list.add(i, bean);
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


    /**
     * convertView is ignored, so each call inflates a fresh row from the layout that fits the
     * entry.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;

        final HotelCityEntity bean = list.get(position);

        // Any entry with a null city name is drawn as a letter header showing its letter.
        if (bean.getCityname() != null) {
            view = mInflater.inflate(R.layout.item_city_name, parent, false);
            TextView name = (TextView) view.findViewById(R.id.tv_city_name);
            name.setText(bean.getCityname());
            name.setTag(bean.getCityname());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBus.getInstance().post(new ChoiceCityHotelEvent(bean.getCityname()));
                    // The event is posted before the Activity is finished, so subscribers get the
                    // chosen name as the picker closes.
                    mContext.finish();
                }
            });
        } else {
            view = mInflater.inflate(R.layout.item_first_letter, parent, false);
            TextView tvLetter = (TextView) view.findViewById(R.id.tv_letter_show);
            tvLetter.setText(bean.getCitypy());
        }

        return view;
    }

    /**
     * Returns the live map from each letter to its header position in the list.
     */
    public Map<String, Integer> getMap() {

        return mMap;
    }

}
