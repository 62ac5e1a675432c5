/*
 * A RecyclerView adapter that shows a row of round images from an untyped list. Subclasses
 * implement obtainImage to turn each list item into an image URL, and the view holder loads that
 * URL with Glide. update either appends to the held list or replaces it.
 */
package com.galnero.spend.yw.user.ui.spellGroup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;

import java.util.List;

public abstract class AdapterImage extends RecyclerView.Adapter<AdapterImage.ImageViewHolder> {
    private List list;

    public AdapterImage(List list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spell_group_user_head, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Each item goes to the subclass's obtainImage, and the resulting URL string is handed to
        // the holder.
        holder.fill(obtainImage(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public abstract String obtainImage(Object obj);

    /**
     * With clean false and a list already held, non-null new items are added into that same list
     * object, which may be the one passed to the constructor; with clean true or no list held, the
     * reference is replaced, and a null argument then makes the count 0.
     */
    public void update(List list, boolean clean) {
        if (this.list != null && clean == false) {
            if (list != null) {
                this.list.addAll(list);
            }
        } else {
            this.list = list;
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }

        public void fill(String imageUrl) {
            // The same icon is shown while loading and when loading fails, and circleCrop crops
            // each image to a circle.
            Glide.with(itemView.getContext()).load(imageUrl)
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.icon_group_next)
                    .error(R.drawable.icon_group_next).
                            circleCrop())
                    .into(imageView);
        }
    }
}
