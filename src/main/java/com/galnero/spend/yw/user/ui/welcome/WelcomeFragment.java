/*
 * Renders one welcome page whose images, background and start button depend on a page number
 * passed in its arguments. getInstance stores the number under "index". onCreateView inflates the
 * layout, binds the views, reads the number, wires the start button and then fills in the images.
 * onDestroyView releases the bindings. The start button is visible only on page 4; when tapped, it
 * writes false under the "first" preference key, finishes the activities tracked by
 * ActivityManager and starts MainActivity.
 */
package com.galnero.spend.yw.user.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.ImageUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;

public class WelcomeFragment extends Fragment {

    /**
     * Page number, 1 to 4 when created through getInstance. It is only valid after onCreateView
     * reads it from the arguments.
     */
    private int index;
    @BindView(R.id.iv_welcome1)
    ImageView ivTop;
    @BindView(R.id.relBg)
    RelativeLayout relBg;
    @BindView(R.id.tv_welcome_now)
    TextView tvNow;
    @BindView(R.id.iv_welcome2)
    ImageView iv_welcome2;
    @BindView(R.id.iv_welcome3)
    ImageView iv_welcome3;
    Unbinder unbinder;

    /**
     * The fragment framework keeps the arguments bundle across recreation, which is why index is
     * read back from it in onCreateView rather than held only in a field.
     */
    public static WelcomeFragment getInstance(int index) {
        WelcomeFragment instance = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, null);
        // Binding must come before initView and setUpView, which both use the bound views. The
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Read before setUpView, because its switch chooses the images from this value.
        index = getArguments().getInt("index");
        initView();
        setUpView();
        return view;
    }

    public void initView() {
        tvNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written first, then the tracked activities are finished, then
                // MainActivity is started from this fragment's activity.
                SharePreferencesUtils.putBooleanValue(getActivity(), "first", false);
                ActivityManager.getInstance().finishAllActivity();
                IntentUtils.startActivity(getActivity(), MainActivity.class);
            }
        });
    }

    public void setUpView() {
        try {
            // Pages 1 and 3 share qie1 and the beijng1 background, and pages 2 and 4 share
            // beijing2. Any other number falls to default and keeps the layout's own images.
            switch (index) {
                case 1:
                    ivTop.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.tu1));
                    iv_welcome2.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.zi1));
                    iv_welcome3.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.qie1));
                    relBg.setBackgroundResource(R.mipmap.beijng1);
                    tvNow.setVisibility(View.GONE);
                    break;
                case 2:
                    ivTop.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.tu2));
                    iv_welcome2.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.zi2));
                    iv_welcome3.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.qie2));
                    relBg.setBackgroundResource(R.mipmap.beijing2);
                    tvNow.setVisibility(View.GONE);
                    break;
                case 3:
                    ivTop.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.tu3));
                    iv_welcome2.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.zi3));
                    iv_welcome3.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.qie1));
                    relBg.setBackgroundResource(R.mipmap.beijng1);
                    tvNow.setVisibility(View.GONE);
                    break;
                case 4:
                    ivTop.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.tu4));
                    iv_welcome2.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.zi4));
                    iv_welcome3.setImageBitmap(ImageUtils.readBitMap(getActivity(), R.mipmap.qie4));
                    relBg.setBackgroundResource(R.mipmap.beijing2);
                    // Only the last page makes the start button visible; the other cases hide it.
                    tvNow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }

        } catch (Exception e) {
            // An exception while decoding or setting images is printed and swallowed, so the page
            // still shows whatever views were set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone. A second call would throw, so it must
        // run once per onCreateView.
        unbinder.unbind();
    }
}
