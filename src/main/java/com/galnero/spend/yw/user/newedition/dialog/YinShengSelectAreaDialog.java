/*
 * A bottom dialog that walks the user through picking a province, then a city, then a district,
 * from lists the host supplies. The host registers an OnClickItemListener that loads the next
 * level's list and passes it to setData. Item clicks record the chosen bean for levels 2, 3 and 4,
 * clear the lower levels, and ask for children below level 4. Once all three levels are set, the
 * names go to the OnSelectListener and the dialog closes. setData needs onCreate to have run
 * first, because the adapter is built in initView.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.AreaYinShengBean;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.List;

public class YinShengSelectAreaDialog extends AppCompatDialog {


    @BindView(R.id.tv_province)
    TextView              tvProvince;
    @BindView(R.id.tv_city)
    TextView              tvCity;
    @BindView(R.id.tv_area)
    TextView              tvArea;
    @BindView(R.id.rv_area)
    RecyclerView          rvArea;
    /**
     * Created in initView, so it is null until onCreate has run.
     */
    private BaseQuickAdapter<AreaYinShengBean.DataBean, BaseViewHolder> adapter;

    private Context mContext;
    private int level = 2;

    private OnClickItemListener onClickItemListener;
    private OnSelectListener    onSelectListener;
    /**
     * The current choice for each level; picking a higher level nulls the ones below it, so a
     * later city can never pair with an older province.
     */
    private AreaYinShengBean.DataBean provinceBean;
    private AreaYinShengBean.DataBean cityBean;
    private AreaYinShengBean.DataBean areaBean;

    public YinShengSelectAreaDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yin_sheng_select_area);
        ButterKnife.bind(this);

        // Taps outside the dialog do not close it; only the close icon, the confirm button or a
        // completed pick dismiss it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtils.getScreenWidth(mContext);
        // Full screen width and 80% of screen height, e.g. a 2000 px tall screen gives 1600 px,
        // anchored to the bottom.
        params.height = (int) (CommonUtils.getScreenHeight(mContext) * 0.8);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
    }


    private void initView() {
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        rvArea.setAdapter(adapter = new BaseQuickAdapter<AreaYinShengBean.DataBean, BaseViewHolder>(R.layout.item_yin_sheng_select_area) {
            @Override
            protected void convert(BaseViewHolder helper, AreaYinShengBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter here is the one passed to the listener, not the field,
                // though both refer to the same list.
                AreaYinShengBean.DataBean item = (AreaYinShengBean.DataBean) adapter.getItem(position);
                if (item != null) {
                    // All state changes sit inside this check, so without an item listener a click
                    // records nothing and can never complete a selection.
                    if (onClickItemListener != null) {
                        // Level 2 is treated as province, 3 as city, 4 as district; any other
                        // level leaves the state unchanged.
                        if (item.getLevel() == 2) {
                            provinceBean = item;
                            tvProvince.setText(item.getName());
                            tvCity.setHint("城市");
                            tvCity.setText("");
                            tvArea.setHint("");
                            tvArea.setText("");
                            cityBean = null;
                            areaBean = null;
                        } else if (item.getLevel() == 3) {
                            cityBean = item;
                            tvCity.setText(item.getName());
                            tvArea.setHint("区/县");
                            tvArea.setText("");
                            areaBean = null;
                        } else if (item.getLevel() == 4) {
                            areaBean = item;
                            tvArea.setText(item.getName());
                        }


                        // Districts are the last level, so no child list is requested for them.
                        if (item.getLevel() < 4) {
                            onClickItemListener.onClickItem(item);
                        }

                    }

                    // This runs after a district click sets areaBean. Province and city were
                    // already set on the way down, so the three names are delivered at once.
                    if (provinceBean != null && cityBean != null && areaBean != null) {
                        if (onSelectListener != null) {

                            onSelectListener.onSelect(provinceBean.getName(), cityBean.getName(), areaBean.getName());
                            dismiss();
                        }
                    }
                }
            }
        });
    }


    /**
     * Tapping a header label only acts when that level already has a choice, and it reloads that
     * level's list without clearing any selection.
     */
    @OnClick({R.id.iv_dialog_close, R.id.tv_dialog_sure, R.id.tv_province, R.id.tv_city, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_dialog_close:
                dismiss();
                break;

            case R.id.tv_province:
                if (provinceBean != null) {
                    clickSelectedChangeState(1);
                }
                break;

            case R.id.tv_city:
                if (cityBean != null) {
                    clickSelectedChangeState(2);
                }
                break;

            case R.id.tv_area:
                if (areaBean != null) {
                    clickSelectedChangeState(3);
                }
                break;

            case R.id.tv_dialog_sure:
                if (onSelectListener != null) {
                    // Confirm passes an empty string for any level not yet chosen, so a partial
                    // pick can be reported. Nothing happens if no select listener is set.
                    String provinceStr = provinceBean != null ? provinceBean.getName() : "";
                    String cityStr = cityBean != null ? cityBean.getName() : "";
                    String areaStr = areaBean != null ? areaBean.getName() : "";

                    onSelectListener.onSelect(provinceStr, cityStr, areaStr);
                    dismiss();
                }
                break;
        }
    }


    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this setter.
     */
    public void setOnClickItemListener(OnClickItemListener l) {
        if (l != null) {
            onClickItemListener = l;
        }
    }

    public void setOnSelectListener(OnSelectListener l) {
        if (l != null) {
            onSelectListener = l;
        }
    }

    /**
     * The level argument is 1 to 3 for the three header labels. It bolds the tapped label, then
     * asks the item listener for that level's list by passing its parent.
     */
    private void clickSelectedChangeState(int level) {
        if (level == 1) {
            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (onClickItemListener != null) {
                // Level 1 has no parent bean, so a new level-1 bean with a fixed id is sent to
                // request the top-level list again.
                AreaYinShengBean.DataBean cityDataBean = new AreaYinShengBean.DataBean();
                cityDataBean.setId("000002");
                cityDataBean.setLevel(1);
                onClickItemListener.onClickItem(cityDataBean);
            }
        } else if (level == 2) {

            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (onClickItemListener != null) {
                // Passing the chosen province asks the host for its cities again.
                onClickItemListener.onClickItem(provinceBean);
            }
        } else if (level == 3) {

            tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (onClickItemListener != null) {
                // Passing the chosen city asks the host for its districts again.
                onClickItemListener.onClickItem(cityBean);
            }
        }
    }

    public void setData(List<AreaYinShengBean.DataBean> dataBeans) {
        // Replaces the whole list shown, whatever level it belongs to.
        adapter.setNewData(dataBeans);
    }

    public interface OnClickItemListener {
        void onClickItem(AreaYinShengBean.DataBean item);
    }

    public interface OnSelectListener {
        void onSelect(String provinceStr, String cityStr, String areaStr);
    }


}
