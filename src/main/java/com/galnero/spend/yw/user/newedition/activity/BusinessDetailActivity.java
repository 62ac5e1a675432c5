/*
 * Shows one store's details. It reads the store id from the launching intent and sends it, with
 * the device latitude and longitude, to the store-detail endpoint. From the parsed response it
 * fills the name, tags, hours, recommended-image grid, category, area, distance, address, photo
 * strip and nectar-deduction text. The request runs from initView and again on every onResume. The
 * success callback stores the parsed data bean and the phone number, which the click handler later
 * reads for the map, dial and buy actions. The buy button is enabled only after a request succeeds
 * and is disabled again when one fails.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.BusinessImgAdapter;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.BusinessDetail;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.ParseString;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.ui.big.BigPictureActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.OpenLocalMapUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailActivity extends NewBaseActivity {

    /**
     * Clicks on this call icon go to onclicks, which dials storePhone or shows a toast when there
     * is no number.
     */
    @BindView(R.id.imgCallRight)
    ImageView mCallPhone;

    @Override
    public int getLayout() {
        return R.layout.activity_business_detail;
    }

    /**
     * Holds the instance that last ran initView; onDestroy sets it back to null.
     */
    public static BusinessDetailActivity businessDetailActivity;

    @Override
    public void initView() {
        // The title bar stays blank, because the store name goes into tvName.
        tvTitle.setText("");
        businessDetailActivity = this;
        // The photo adapter starts with the empty listBeans; loadData hands it the parsed URLs
        // later through setList.
        businessImgAdapter = new BusinessImgAdapter(this, listBeans);
        // Vertical scrolling is refused and the orientation below is horizontal, so rvImgs works
        // as a one-row photo strip that only scrolls sideways.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 直接返回false,垂直
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImgs.setLayoutManager(manager);
        rvImgs.setAdapter(businessImgAdapter);
        // Kept disabled until a detail request succeeds, since the buy click passes dataBean,
        // which is only assigned in onSuccess.
        btnBuy.setEnabled(false);
        loadData();
    }

    @Override
    public void initData() {
    }

    /**
     * Store photo URLs. When the response has photos, this is replaced by the split string;
     * otherwise the previous list is kept.
     */
    private List<String> listBeans = new ArrayList<>();
    private BusinessImgAdapter businessImgAdapter;
    /**
     * Rebuilt on each successful load that carries recommended images.
     */
    private CommAdapter<BusinessDetail.DataBean.StoreRecommendImgJsonBean> jsonBeanCommAdapter;
    /**
     * Empty until a load succeeds. onclicks treats both null and empty as "no phone".
     */
    private String storePhone = "";

    /**
     * Reloads each time the screen returns to the foreground, so the shown details follow the
     * latest server response.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        businessDetailActivity = null;
    }

    public void loadData() {
        Map<String, String> map = new HashMap<>();
        // BusinessListActivity puts this key in the bundle it passes when it opens this screen.
        map.put("id", getIntent().getStringExtra("id"));
        //纬度
        map.put("lat", CommonConfig.INSTANCE.getLatitude() + "");
        //经度
        map.put("lon", CommonConfig.INSTANCE.getLongitude() + "");
        HttpConnection.CommonRequest(false,
                URLConst.URL_HOME_BUSINESS_DETAIL, map, null, new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        btnBuy.setEnabled(true);
                        // The JSONObject is turned back into text and parsed by Gson into
                        // BusinessDetail. The data part is kept in dataBean for the click handler.
                        BusinessDetail businessDetail = new Gson().fromJson(object.toString(), BusinessDetail.class);
                        dataBean = businessDetail.getData();
                        // The binding's unbind sets tvName to null, so this check skips the write
                        // when the response arrives after that.
                        if (tvName != null) {
                            tvName.setText(businessDetail.getData().getStoreName());
                        }
                        if (businessDetail.getData().getStoreFlags() != null && !businessDetail.getData().getStoreFlags().equals("")) {
                            // The comma-separated flag string becomes one tag per piece, so "a,b"
                            // shows two tags. A null or empty string hides the flow layout
                            // instead.
                            flowlayoutFlag.setAdapter(new TagAdapter<String>(Arrays.asList(businessDetail.getData().getStoreFlags().split(","))) {
                                @Override
                                public View getView(FlowLayout parent, int position, String o) {
                                    // Each tag is inflated with the application context and no
                                    // parent view.
                                    TextView view = (TextView) View.inflate(App.appContext, R.layout.item_business_sotre_flag, null);
                                    view.setText(o);
                                    return view;
                                }
                            });
                        } else {
                            flowlayoutFlag.setVisibility(View.GONE);
                        }
                        if (businessDetail.getData().getOpenTime() != null && !businessDetail.getData().getOpenTime().equals("")) {
                            // Only openTime is checked; the opening and closing times are joined
                            // with a dash after the label.
                            tvTime.setText("营业时间：" + businessDetail.getData().getOpenTime() + "-" + businessDetail.getData().getCloseTime());
                        }
                        if (businessDetail.getData().getStoreRecommendImgJson() != null && !businessDetail.getData().getStoreRecommendImgJson().equals("")) {
                            // The recommended-image field is parsed through its toString into
                            // beans. The list size goes into the header, so 3 items show "商家推荐
                            // (3)".
                            List<BusinessDetail.DataBean.StoreRecommendImgJsonBean> list = ParseString.parseString2List(businessDetail.getData().getStoreRecommendImgJson().toString(), BusinessDetail.DataBean.StoreRecommendImgJsonBean.class);
                            tvRecommendNums.setText("商家推荐" + "  (" + list.size() + ")");
                            jsonBeanCommAdapter = new CommAdapter<BusinessDetail.DataBean.StoreRecommendImgJsonBean>(BusinessDetailActivity.this, list, R.layout.item_business_recommend) {
                                @Override
                                public void convert(ViewHolder holder, BusinessDetail.DataBean.StoreRecommendImgJsonBean bean, int position) {
                                    holder.setText(R.id.tvFlagTitle, bean.getTitle());
                                    RoundImageView crImg = (RoundImageView) holder.getView(R.id.crImg);
                                    // The corner radius is set on every bind, before the image URL
                                    // is loaded into the view.
                                    crImg.setRadius(30);
                                    holder.setImageByUrl(R.id.crImg, BusinessDetailActivity.this, bean.getImgUrl());
                                }
                            };
                            gvRecommend.setAdapter(jsonBeanCommAdapter);
                            gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Collects every recommended image URL in list order and
                                    // passes the tapped position, so the picture viewer can open
                                    // at the image that was tapped.
                                    Bundle bundle = new Bundle();
                                    ArrayList<String> urls = new ArrayList<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        urls.add(list.get(i).getImgUrl());
                                    }
                                    bundle.putStringArrayList("url", urls);
                                    bundle.putInt("position", position);
                                    IntentUtils.startActivity(BusinessDetailActivity.this, BigPictureActivity.class, bundle);
                                }
                            });
                        } else {
                            gvRecommend.setVisibility(View.GONE);
                        }
                        if (businessDetail.getData().getBusinessTypeName() != null) {
                            tvClasslify.setText(businessDetail.getData().getBusinessTypeName());
                        }
                        if (businessDetail.getData().getArea() != null) {
                            tvArea.setText(businessDetail.getData().getArea());
                        }
                        // The distance is shown in metres or kilometres. Below 100 it shows "<
                        // 100m". Above 1000 it is divided as a float, so 1500 gives "距您1.5km".
                        // From 100 to 1000 inclusive the raw number is shown, so 350 gives
                        // "距您350m".
                        long distance = businessDetail.getData().getDistance();
                        if (distance < 100) {
                            businessDetailDistent.setText("距您 < 100m");
                        } else if (distance > 1000) {
                            BigDecimal bg = new BigDecimal("" + distance);
                            float f1 = bg.floatValue();
                            float between = f1 / 1000;
                            businessDetailDistent.setText("距您" + between + "km");
                        } else {
                            businessDetailDistent.setText("距您" + distance + "m");
                        }
                        // May be null here; onclicks checks for null as well as empty.
                        storePhone = businessDetail.getData().getStorePhone();
                        //获取数据成功，填充
                        if (tvAddress != null) {
                            // Province, city, area and street address are joined with no
                            // separator.
                            tvAddress.setText(businessDetail.getData().getProvince()
                                    + businessDetail.getData().getCity()
                                    + businessDetail.getData().getArea()
                                    + businessDetail.getData().getAddress());
                        }
                        if (businessDetail.getData().getStoreImageImgUrls() != null && !businessDetail.getData().getStoreImageImgUrls().equals("")) {
                            // Arrays.asList returns a fixed-size view over the split URLs, e.g.
                            // "u1,u2" gives two entries.
                            listBeans = Arrays.asList(businessDetail.getData().getStoreImageImgUrls().split(","));
                        }


                        //可提现花蜜抵扣
                        TextView textProportion = (TextView) findViewById(R.id.textProportion);
                        // Builds at most two lines: the cashable-nectar line when isNectarCanUse
                        // is true, then the non-cashable line. The newline is added only when the
                        // first line exists. When neither applies, textProportion is hidden. Each
                        // ratio is inserted into its string resource as a format argument.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (dataBean.isNectarCanUse()) {
                            stringBuilder.append(getString(R.string.supportCashableNectarDeduction, dataBean.getNectarDeductRatio()));
                        }
                        //不可提现花蜜抵扣
                        if (dataBean.isUnavailableNectarCanUse()) {
                            if (!TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(getString(R.string.supportsDeductibleNectarDeductions, dataBean.getUnavailableNectarDeductRatio()));
                        }
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            textProportion.setVisibility(View.VISIBLE);
                            textProportion.setText(stringBuilder.toString());
                        } else {
                            textProportion.setVisibility(View.GONE);
                        }
                        // The photo strip is refreshed last, with whatever listBeans now holds.
                        businessImgAdapter.setList(listBeans);

                    }

                    // On failure the views and dataBean keep the values from any earlier
                    // successful load; only the buy button and a toast change.
                    @Override
                    public void onError(String msg) {
                        btnBuy.setEnabled(false);
                        ToastUtils.showToast(BusinessDetailActivity.this, msg);
                    }
                });
    }

    @BindView(R.id.btnBuy)
    Button btnBuy;

    /**
     * Handles the four views whose clicks BusinessDetailActivity_ViewBinding routes here,
     * switching on the view id.
     */
    @OnClick({R.id.imageView_title_back, R.id.imgCallRight, R.id.btnBuy, R.id.businessDetailSelectAddress})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.imageView_title_back:
                finish();
                break;
            case R.id.businessDetailSelectAddress:
                // The map opens only after a load has set dataBean. The label "当前位置" is passed
                // with the store's latitude, longitude and address.
                if (dataBean != null) {
                    OpenLocalMapUtils.openBaiduMap(mActivity, "当前位置", dataBean.getLatitude(), dataBean.getLongitude(), dataBean.getAddress());
                }
                break;
            case R.id.imgCallRight:
                if (storePhone == null || storePhone.equals("")) {
                    ToastUtils.showToast(mActivity, "该商家未上传电话");
                } else {
                    callPhone(storePhone);
                }
                break;
            case R.id.btnBuy:
                Bundle bundle = new Bundle();
                // The pay screen receives the action "offLine" and the whole detail bean, passed
                // as a Serializable.
                bundle.putString("action", "offLine");
                bundle.putSerializable("data", dataBean);
                IntentUtils.startActivity(this, com.galnero.spend.yw.user.ui.pay.PayActivity.class, bundle);
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvClasslify)
    TextView tvClasslify;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rvImgs)
    RecyclerView rvImgs;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowlayoutFlag;
    @BindView(R.id.gvRecommend)
    GvForScrollView gvRecommend;
    @BindView(R.id.tvRecommendNums)
    TextView tvRecommendNums;
    @BindView(R.id.businessDetailDistent)
    TextView businessDetailDistent;
    /**
     * Null until the first successful load; the address and buy clicks both read it.
     */
    private BusinessDetail.DataBean dataBean;
}
