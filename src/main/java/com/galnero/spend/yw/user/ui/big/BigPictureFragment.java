/*
 * One page of the image viewer: it shows a single image URL in a zoomable PhotoView, loaded
 * through Glide. The URL is stored both in a field and in the fragment's arguments. onCreateView
 * reads it back from the arguments, so an instance the system rebuilds with the empty constructor
 * still knows which image to load.
 */
package com.galnero.spend.yw.user.ui.big;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnero.spend.yw.user.R;

public class BigPictureFragment extends Fragment {
    @BindView(R.id.photoview)
    PhotoView mPhotoView;
    Unbinder unbinder;
    /**
     * Empty until the URL-taking constructor or onCreateView sets it.
     */
    String url = "";

    public BigPictureFragment() {
    }

    public BigPictureFragment(String url) {
        this.url = url;
        // Kept in the arguments too: the system recreates the fragment through the no-argument
        // constructor and hands the arguments back.
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_img, null);
        // The returned Unbinder is kept in a field; the bound PhotoView is used right after.
        unbinder = ButterKnife.bind(this, view);
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        // Re-read from the arguments because the field set by the constructor is lost when the
        // system recreates the fragment.
        url = getArguments().getString("url");
        initView();
        return view;
    }


    public void initView() {
        // Glide.with(getActivity()) ties the load to the host activity's lifecycle; fitCenter
        // scales the image to fit inside the view while keeping its aspect ratio.
        Glide.with(getActivity()).load(url)
                .apply(new RequestOptions()
                        .fitCenter()).into(mPhotoView);
    }

}
