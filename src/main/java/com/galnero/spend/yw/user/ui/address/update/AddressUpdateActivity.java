/*
 * Edits an existing shipping address. The address passed in the intent fills the form. A popup
 * picker walks through province, city and district by asking for the child areas of each chosen
 * level. The save button sends the form and the chosen area ids to the presenter. The picker
 * tracks its level in index, shows each chosen level as a tab, and gets each list from GetArea,
 * whose reply comes back in showAreas. A successful save posts an AddressRefreshEvent on the app
 * bus and closes the screen.
 */
package com.galnero.spend.yw.user.ui.address.update;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.SelectAreaBean;
import com.galnero.spend.yw.user.net.entity.AddressCityEntity;
import com.galnero.spend.yw.user.net.entity.AddressEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.AddressRefreshEvent;
import com.galnero.spend.yw.user.ui.adapter.SelectAreaRVAdapter;

import java.util.ArrayList;
import java.util.List;

/*修改收货地址*/
public class AddressUpdateActivity  extends BaseActivity<AddressUpdatePresenter> implements AddressUpdateContract.View{
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvRight;
    @BindView(R.id.tv_address_content)
    TextView tvChoose;
    @BindView(R.id.et_address_name)
    EditText etName;
    @BindView(R.id.et_address_phone)
    EditText etPhone;
    @BindView(R.id.et_address_detail_content)
    EditText etDes;
    @BindView(R.id.cb_setting_default)
    CheckBox cb;

    /**
     * The address being edited, read from the intent in initView. While it is null, initData fills
     * nothing and the save button does nothing.
     */
    AddressEntity.Addr addr=null;
    String name="",phone="",des="";
    /**
     * 1 marks the default address and 0 does not. Seeded from the edited address, then changed by
     * taps on the checkbox.
     */
    int IsDefault=1;
    @Override
    public AddressUpdatePresenter getPresenter() {
        return new AddressUpdatePresenter(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        initBarView();
        // getExtras() is used directly, so the screen must be started with extras that hold a
        // serializable "address" entry.
        addr= (AddressEntity.Addr) getIntent().getExtras().getSerializable("address");

    }
    /*标题栏UI处理*/
    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("修改收货地址");
    }
    @Override
    public void initData() {
        // Seeding the area ids from the address means a save made without opening the picker keeps
        // the old province, city and district.
        if(addr!=null){
            Province=addr.getProvince();
            Area=addr.getArea();
            City=addr.getCity();
            if(addr.getConsigneeName()!=null && !addr.getConsigneeName().isEmpty())etName.setText(addr.getConsigneeName());
            if(addr.getPhoneNum()!=null && !addr.getPhoneNum().isEmpty())etPhone.setText(addr.getPhoneNum());
            if(addr.getDetailsAddress()!=null && !addr.getDetailsAddress().isEmpty())etDes.setText(addr.getDetailsAddress());
            // The three stored names are joined with no separator, unlike the space-separated text
            // the picker writes. Nothing is shown when the first name is empty.
            if(addr.getArea_Name()!=null && !addr.getArea_Name().isEmpty())tvChoose.setText(addr.getArea_Name()+addr.getArea_Name1()+addr.getArea_Name2());
            // Any value other than 1 counts as not default, and the checkbox and IsDefault are set
            // together.
            if(addr.getIsDefault()==1){
                cb.setChecked(true);
                IsDefault=1;
            }else{
                cb.setChecked(false);
                IsDefault=0;
            }
        }
    }

    /**
     * Display names of the levels chosen in the picker, used only to build the summary text once a
     * district is picked.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districName = "";

    /**
     * Area ids sent to the server, kept as strings of getTradingAreaID(). Province and City are
     * only overwritten once a district is chosen; until then the tapped ids wait in the pending
     * fields.
     */
    private String pendingProvince="";
    private String pendingCity="";
    private String Province="";
    private String City="";
    private String Area="";
    @OnClick({R.id.ibtn_bar_left, R.id.tv_top_right,R.id.tv_address_content,R.id.cb_setting_default})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cb_setting_default:
                // The checkbox has already toggled when the click arrives, so its new state is
                // copied into IsDefault.
                if(cb.isChecked()){
                    IsDefault=1;
                }else{
                    IsDefault=0;
                }
                break;
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_top_right:
                if(addr!=null) {
                    name = etName.getText().toString();
                    phone = etPhone.getText().toString();
                    des = etDes.getText().toString();
                    // The logged-in user's refresh token goes in as the token argument. The
                    // presenter uses the access token for the request itself.
                    mPresenter.Save(addr.getReceiveAddressID(), name, phone, Province, City, Area, des, UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), IsDefault);
                }
                break;
            case R.id.tv_address_content:
                showArea();
                break;
            default:
                break;
        }
    }
    @Override
    public void showAreas(List<AddressCityEntity.cityInfo> cities) {

        mCitylistinfoBeans.clear();
        mCitylistinfoBeans.addAll(cities);

        mAreaRVAdapter.notifyDataSetChanged();
    }

    private TabLayout mTabLayout;

    private SelectAreaRVAdapter mAreaRVAdapter;

    private List<AddressCityEntity.cityInfo> mCitylistinfoBeans;

    private PopupWindow mPopupWindow;

    /**
     * Picker level now listed: -1 when closed, 0 for provinces, 1 for the cities of the chosen
     * province, 2 for the districts of the chosen city.
     */
    private int index = -1;

    /**
     * Set to false just before code adds and selects a tab itself. The onTabSelected call that
     * follows then only sets the flag back to true and is not treated as a user tap.
     */
    private boolean isTriggeSelectListener = false;

    /**
     * Builds the popup once and reuses it. Each opening starts from a reset state (index -1, no
     * tabs), and selectCity(null, true) adds the "请选择" tab and asks for the first-level list with
     * pid 0.
     */
    public void showArea() {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.ppw_select_area, null);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(view);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.setClippingEnabled(true);

            ImageButton mClose = (ImageButton) view.findViewById(R.id.ibtn_close);

            mTabLayout = (TabLayout) view.findViewById(R.id.tablayout);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // A user tap on an earlier tab drops every tab to its right and moves index
                    // back to that tab's position. It then reloads the children of the tab's tag
                    // without adding a tab; the first tab's tag is null, which means pid 0.
                    // Example: with three tabs, tapping the province tab at position 1 removes the
                    // city tab, sets index to 1 and reloads that province's cities.
                    if (isTriggeSelectListener) {
                        for (int i = (mTabLayout.getTabCount() - 1); i > tab.getPosition(); i--) {
                            TabLayout.Tab removeTab = mTabLayout.getTabAt(i);
                            if (removeTab != null) {
                                mTabLayout.removeTab(removeTab);
                            }
                        }

                        AddressCityEntity.cityInfo selectAreaBean = (AddressCityEntity.cityInfo) tab.getTag();
                        index = tab.getPosition();
                        selectCity(selectAreaBean, false);
                    } else {
                        //去除默认第一次被选中时事件被触发的问题，通过判断第一次，之后再把标志设为true
                        isTriggeSelectListener = true;
                    }
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {

                }
            });

            RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_area);
            mCitylistinfoBeans = new ArrayList<>();

            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mAreaRVAdapter = new SelectAreaRVAdapter(mActivity, mCitylistinfoBeans);
            mRecyclerView.setAdapter(mAreaRVAdapter);

            mAreaRVAdapter.setOnAreaClickedListener(new SelectAreaRVAdapter.OnAreaClickedListener() {
                @Override
                public void clickedArea(AddressCityEntity.cityInfo selectAreaBean) {
                    // A tap at level 2 ends the pick: the pending province and city ids are
                    // committed together with the district id, the popup closes and its state is
                    // reset.
                    if (index == 2) {
                        districName = selectAreaBean.getArea_Name();
                        Province=pendingProvince;
                        City=pendingCity;
                        Area=""+selectAreaBean.getTradingAreaID();
                        mPopupWindow.dismiss();
                        mTabLayout.removeAllTabs();
                        mCitylistinfoBeans.clear();
                        mAreaRVAdapter.notifyDataSetChanged();
                        index = -1;

                        tvChoose.setText(provinceName + " " + cityName + " " + districName);
                    }else {
                        // A province or city tap stores its name and id as pending, then moves one
                        // level down and loads that area's children.
                        if (index == 0) {
                            provinceName = selectAreaBean.getArea_Name();
                            pendingProvince=""+selectAreaBean.getTradingAreaID();
                        } else if(index == 1){
                            cityName = selectAreaBean.getArea_Name();
                            pendingCity=""+selectAreaBean.getTradingAreaID();
                        }

                        selectCity(selectAreaBean, true);
                    }
                }
            });

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            // Every dismissal clears the tabs and the list and sets index to -1, so the next
            // opening starts again at provinces. Pending ids stay until a later pick overwrites
            // them, and Province, City and Area keep their last committed values.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow.dismiss();
                    mTabLayout.removeAllTabs();
                    mCitylistinfoBeans.clear();
                    mAreaRVAdapter.notifyDataSetChanged();
                    index = -1;
                }
            });
        }
        selectCity(null, true);

        mPopupWindow.showAtLocation(ibtnBarLeft, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Asks for the child list of an area. With isCheck, it first moves one level down and adds a
     * tab. A null area (the popup opening) gives the "请选择" tab and uses the new index, 0, as the
     * pid. A non-null area becomes the new selected tab and its id is the pid. Without isCheck (a
     * tab tap), index and tabs stay as they are, and the pid is 0 for null or the area's id
     * otherwise.
     */
    private void selectCity(AddressCityEntity.cityInfo selectAreaBean, boolean isCheck) {
        SelectAreaBean select = new SelectAreaBean();

        if (isCheck) {
            index = index + 1;
            if (selectAreaBean == null) {
                isTriggeSelectListener = false;
                mTabLayout.addTab(mTabLayout.newTab().setText("请选择"));
                select.setPid(index);
            } else {
                if (index == 1) {
                    // Reaching level 1 renames the first tab to "全部" and clears its tag, so
                    // tapping it later reloads the first-level list with pid 0.
                    mTabLayout.getTabAt(0).setText("全部").setTag(null);
                    isTriggeSelectListener = false;
                    mTabLayout.addTab(mTabLayout.newTab().setText(selectAreaBean.getArea_Name()).setTag(selectAreaBean), true);

                } else {
                    isTriggeSelectListener = false;
                    mTabLayout.addTab(mTabLayout.newTab().setText(selectAreaBean.getArea_Name()).setTag(selectAreaBean), true);
                }
                select.setPid(selectAreaBean.getTradingAreaID());
            }
        } else {
            if (selectAreaBean == null) {
                select.setPid(0);
            } else {
                select.setPid(selectAreaBean.getTradingAreaID());
            }
        }

        // The pid is sent as a decimal string, and the reply arrives later in showAreas.
        mPresenter.GetArea(select.getPid() + "");
    }

    @Override
    public void success() {
        AppBus.getInstance().post(new AddressRefreshEvent());
        finish();
    }
}
