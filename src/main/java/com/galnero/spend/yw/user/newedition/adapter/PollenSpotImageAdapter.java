/*
 * Draws one indicator per list entry, showing img_spot7 on the selected row and img_spot5 on every
 * other row. setSelected stores an index and rebinds all rows, so at most one row shows img_spot7.
 * The list must not be null, since getItemCount reads its size.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class PollenSpotImageAdapter extends RecyclerView.Adapter {

    private Context context;

    private int selected = 0;

    private List<String> datas;

    public PollenSpotImageAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * There is no bounds check: an index outside 0..size-1 leaves every row unselected. For
     * example, setSelected(2) with four entries marks only row 2.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pollen_spot_img, null,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder spot = (Holder) holder;
        // Both images are set in each branch, so a recycled row never shows both images or
        // neither.
        if (selected == position){
            spot.img_spot5.setVisibility(View.GONE);
            spot.img_spot7.setVisibility(View.VISIBLE);
        }else {
            spot.img_spot5.setVisibility(View.VISIBLE);
            spot.img_spot7.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor received a null list.
        return datas.size();
    }

    class Holder extends BaseRVHolder{

        @BindView(R.id.img_spot5)
        ImageView img_spot5;
        @BindView(R.id.img_spot7)
        ImageView img_spot7;

        public Holder(View view) {
            super(view);
        }
    }
}
