/*
 * Lists area names from AddressCityEntity.cityInfo entries, one text row per entry. The list and
 * context are held as given. Each holder binds its view with ButterKnife and installs a click
 * handler. The handler looks the tapped entry up by its current adapter position and hands it to
 * the optional OnAreaClickedListener.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;

import java.util.List;

public class SelectAreaRVAdapter extends RecyclerView.Adapter<SelectAreaRVAdapter.ViewHolder>{

    private List<AddressCityEntity.cityInfo> mList;
    private Context mContext;

    public SelectAreaRVAdapter(Context context, List<AddressCityEntity.cityInfo> list) {
        this.mContext=context;
        this.mList=list;
    }

    @NonNull
    @Override
    public SelectAreaRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so RecyclerView attaches the row
        // itself and the parent's layout params still apply.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_city_name,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAreaRVAdapter.ViewHolder holder, int position) {
        final AddressCityEntity.cityInfo areaInfo = mList.get(position);
        holder.tvCityName.setText(areaInfo.getArea_Name());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are requested and onBindViewHolder is never
        // reached.
        return mList==null?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        ViewHolder(View itemView) {
            super(itemView);
            // This holder extends RecyclerView.ViewHolder directly, so it binds its own fields
            // here before any onBindViewHolder call uses tvCityName.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // follows inserts and removals made after the row was bound.
                    int position = getAdapterPosition();
                    // NO_POSITION (-1) appears while the row is being removed or laid out again.
                    // Skipping it avoids mList.get(-1), and taps are ignored until a listener is
                    // set.
                    if (mOnAreaClickedListener!=null && position != RecyclerView.NO_POSITION) {
                        mOnAreaClickedListener.clickedArea(mList.get(position));
                    }
                }
            });
        }
    }

    /**
     * Optional. It may be left null, in which case taps do nothing.
     */
    private OnAreaClickedListener mOnAreaClickedListener;

    public void setOnAreaClickedListener(OnAreaClickedListener onAreaClickedListener) {
        this.mOnAreaClickedListener = onAreaClickedListener;
    }

    public interface OnAreaClickedListener {
        void clickedArea(AddressCityEntity.cityInfo area);
    }
}
