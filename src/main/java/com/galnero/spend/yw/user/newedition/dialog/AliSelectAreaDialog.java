/*
 * Bottom-sheet picker for a region in three tiers (province, city, district), filled one tier at a
 * time by the caller. Tapping a list item records it at its tier and clears the tiers below it.
 * For tiers that are not the last, the tap asks OnClickItemListener for the next list, which is
 * shown by calling setData. Once all three tiers are set, the choice goes to OnSelectListener and
 * the dialog closes. The header tabs reopen an earlier tier, and the sure button reports whatever
 * has been chosen so far.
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
import com.galnero.spend.yw.user.newedition.bean.AreaAliBean;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.List;

public class AliSelectAreaDialog extends AppCompatDialog {

    private Context mContext;

    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;

    /**
     * Created in initView from onCreate, so setData works only after the dialog has been shown.
     */
    private BaseQuickAdapter<AreaAliBean.DataBean, BaseViewHolder> adapter;

    //层级 1省 2市 3区
    private int level = 2;

    //省
    private AreaAliBean.DataBean provinceBean;
    //市
    private AreaAliBean.DataBean cityBean;
    //区
    private AreaAliBean.DataBean areaBean;

    /**
     * Both listeners stay null until set; without onClickItemListener, list taps record nothing
     * and never load the next tier.
     */
    private OnClickItemListener onClickItemListener;
    private OnSelectListener onSelectListener;

    public AliSelectAreaDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yin_sheng_select_area);
        ButterKnife.bind(this);

        // The back key still cancels the dialog, since setCancelable is left on.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = CommonUtils.getScreenWidth(mContext);
        // 80% of the screen height, e.g. 1600px on a 2000px screen; the cast drops any fraction.
        layoutParams.height = (int) (CommonUtils.getScreenHeight(mContext) * 0.8);
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows only the item's name; the list stays empty until setData is called.
        rvArea.setAdapter(adapter = new BaseQuickAdapter<AreaAliBean.DataBean, BaseViewHolder>(R.layout.item_yin_sheng_select_area) {
            @Override
            protected void convert(BaseViewHolder helper, AreaAliBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getAreaName());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaAliBean.DataBean data = (AreaAliBean.DataBean) adapter.getItem(position);
                if (data != null) {
                    // Tier selection happens only inside this check, so this listener must be set
                    // for the picker to advance.
                    if (onClickItemListener != null) {
                        //展示用城市名称
                        if (data.getAreaType() == 2) {
                            provinceBean = data;
                            tvProvince.setText(data.getAreaName());
                            tvCity.setHint("城市");
                            tvCity.setText("");
                            tvArea.setHint("");
                            tvArea.setText("");

                            cityBean = null;
                            areaBean = null;
                        } else if (data.getAreaType() == 3) {
                            cityBean = data;
                            tvCity.setText(data.getAreaName());
                            tvArea.setHint("区/县");
                            tvArea.setText("");

                            areaBean = null;
                        } else if (data.getAreaType() == 4) {
                            areaBean = data;
                            tvArea.setText(data.getAreaName());
                        }

                        // Provinces and cities ask for their children; a district is the last tier
                        // and requests nothing.
                        if (data.getAreaType() < 4) {
                            onClickItemListener.onClickItem(data);
                        }
                    }

                    //返回用城市名称
                    if (provinceBean != null && cityBean != null && areaBean != null) {
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(provinceBean.getAreaName(), cityBean.getAreaName(), areaBean.getAreaName(),
                                    provinceBean.getAreaCode(), cityBean.getAreaCode(), areaBean.getAreaCode());
                            dismiss();
                        }
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_province, R.id.tv_city, R.id.tv_area, R.id.iv_dialog_close, R.id.tv_dialog_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                // Tabs act only once their tier has a selection; they reopen that tier without
                // clearing any choice.
                if (provinceBean != null)
                    clickSelectedChangeState(1);
                break;
            case R.id.tv_city:
                if (cityBean != null)
                    clickSelectedChangeState(2);
                break;
            case R.id.tv_area:
                if (areaBean != null)
                    clickSelectedChangeState(3);
                break;
            case R.id.iv_dialog_close:
                dismiss();
                break;
            case R.id.tv_dialog_sure:
                // Reports partial selections with empty strings for unset tiers; e.g. a province
                // alone gives its name and code plus four empty strings. Without a listener the
                // button does nothing.
                if (onSelectListener != null) {
                    String provinceName = "";
                    if (provinceBean != null)
                        provinceName = provinceBean.getAreaName();

                    String cityName = "";
                    if (cityBean != null)
                        cityName = cityBean.getAreaName();

                    String areaName = "";
                    if (areaBean != null)
                        areaName = areaBean.getAreaName();

                    String provinceCode = "";
                    if (provinceBean != null)
                        provinceCode = provinceBean.getAreaCode();

                    String cityCode = "";
                    if (cityBean != null)
                        cityCode = cityBean.getAreaCode();

                    String areaCode = "";
                    if (areaBean != null)
                        areaCode = areaBean.getAreaCode();

                    onSelectListener.onSelect(provinceName, cityName, areaName, provinceCode, cityCode, areaCode);
                    dismiss();
                }
                break;
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        // A null argument is ignored, so a listener cannot be removed this way.
        if (onClickItemListener != null)
            this.onClickItemListener = onClickItemListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // A null argument is ignored, so a listener cannot be removed this way.
        if (onSelectListener != null)
            this.onSelectListener = onSelectListener;
    }

    //切换选中状态 点击省市区本身
    private void clickSelectedChangeState(int level) {
        // Bolds the chosen tab and asks the listener for that tier's list by passing its parent:
        // the city tab passes provinceBean and the district tab passes cityBean.
        switch (level) {
            case 1:
                tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                if (onClickItemListener != null) {
                    // The province tab has no parent bean, so it passes a new item of type 1 with
                    // an empty code, one type below provinces in the same numbering.
                    AreaAliBean.DataBean data = new AreaAliBean.DataBean();
                    data.setAreaCode("");
                    data.setAreaType(1);
                    onClickItemListener.onClickItem(data);
                }
                break;
            case 2:
                tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                if (onClickItemListener != null)
                    onClickItemListener.onClickItem(provinceBean);
                break;
            case 3:
                tvProvince.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvArea.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                if (onClickItemListener != null)
                    onClickItemListener.onClickItem(cityBean);
                break;
        }
    }

    public void setData(List<AreaAliBean.DataBean> data) {
        // Replaces the shown list; must follow show(), because adapter is null before onCreate.
        adapter.setNewData(data);
    }

    public interface OnClickItemListener {
        void onClickItem(AreaAliBean.DataBean data);
    }

    public interface OnSelectListener {
        void onSelect(String provinceName, String cityName, String areaName,
                      String provinceCode, String cityCode, String areaCode);
    }
}
