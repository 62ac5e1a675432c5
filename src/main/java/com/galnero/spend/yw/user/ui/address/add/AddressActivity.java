/*
 * Lets the user enter a delivery address and save it, choosing the province, city and district in
 * a full-screen popup. Each pick adds a tab and asks the presenter for the child areas of the
 * picked id; the presenter answers through showAreas, which refills the shared list. The index
 * field tracks the level being shown (0 province, 1 city, 2 district), and the picked fields hold
 * choices until a district is tapped. Save sends the committed ids and the form text to loadData,
 * and success posts a refresh event and closes the screen.
 */
package com.galnero.spend.yw.user.ui.address.add;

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
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.otto.AddressRefreshEvent;
import com.galnero.spend.yw.user.ui.adapter.SelectAreaRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {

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


    String name = "";
    String phone = "";
    String des = "";
    /**
     * Sent as is with the save request; it starts at 1 and changes only when the checkbox is
     * clicked.
     */
    int IsDefault = 1;
    private String provinceName = "";//省名称
    private String cityName = "";//市名称
    private String districName = "";//区名称
    /**
     * Province, City and Area hold TradingAreaID values as strings, and these are what save sends.
     * The name fields only feed the summary text.
     */
    private String Province = "";
    private String City = "";
    private String Area = "";
    // Picks held while the picker is open; copied to the fields above once a district is chosen.
    private String pickedProvinceName = "";
    private String pickedProvince = "";
    private String pickedCityName = "";
    private String pickedCity = "";

    @Override
    public int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public AddressPresenter getPresenter() {

        return new AddressPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
    }



    @Override
    public void initData() {

    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");

        tvName.setVisibility(View.VISIBLE);
        tvName.setText("添加收货地址");
    }

    @OnClick({R.id.tv_top_right,R.id.tv_address_content,R.id.ibtn_bar_left,R.id.cb_setting_default})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.tv_top_right:
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                des = etDes.getText().toString();

               // Reads the form at tap time. If no district was ever picked, the three area ids
               // are still empty strings.
               mPresenter.loadData(name, phone,Province, City,Area,des, UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),IsDefault);
                break;
            case R.id.tv_address_content:
                showArea();
                break;
            case R.id.ibtn_bar_left:
                    finish();
                break;
            case R.id.cb_setting_default:
                if (cb.isChecked()){
                    IsDefault = 1;
                }else {
                    IsDefault = 0;
                }
                break;
        }
    }

    @Override
    public void success() {
        AppBus.getInstance().post(new AddressRefreshEvent());
        finish();
    }

    // ---------- 选择地址 start -----------------------------------------------------
    private TabLayout mTabLayout;
    private SelectAreaRVAdapter mAreaRVAdapter;
    private List<AddressCityEntity.cityInfo> mCitylistinfoBeans;
    private PopupWindow mPopupWindow;
    private int index = -1; // 记录当前的 tab 的位置



    @Override
    public void showAreas(List<AddressCityEntity.cityInfo> cityListinfo) {
        // Replaces the list rather than appending to it, so each level's list fully replaces the
        // previous one.
        mCitylistinfoBeans.clear();
        mCitylistinfoBeans.addAll(cityListinfo);
        mAreaRVAdapter.notifyDataSetChanged();
    }

    public void showArea() {
        // The popup and its listeners are built once and reused on later calls. The dismiss
        // listener leaves them reset for the next opening.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.ppw_select_area, null);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(view);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.setClippingEnabled(true);
            ImageButton closeButton =  view.findViewById(R.id.ibtn_close);
            mTabLayout =  view.findViewById(R.id.tablayout);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs added by selectCity clear the flag first, so their automatic selection
                    // lands here and only re-arms the flag. A user tap on a tab runs the branch
                    // below.
                    if (isTriggeSelectListener) {
                        // 点击头部删除下级..
                        for (int i = mTabLayout.getTabCount() - 1; i > tab.getPosition(); i--) {
                            TabLayout.Tab tab_ = mTabLayout.getTabAt(i);
                            if (tab_ != null) mTabLayout.removeTab(tab_);
                        }
                        // The tapped tab's tag is the area whose children it lists, or null for
                        // the first tab. Example: tapping the second tab, tagged with a province,
                        // sets index to 1 and reloads that province's cities without adding a tab.
                        AddressCityEntity.cityInfo cityinfo = (AddressCityEntity.cityInfo) tab.getTag();
                        index = tab.getPosition();
                        selectCity(cityinfo, false);
                    } else {
                        isTriggeSelectListener = true;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            RecyclerView rvArea = (RecyclerView) view.findViewById(R.id.rv_area);
            mCitylistinfoBeans = new ArrayList<>();
            rvArea.setLayoutManager(new LinearLayoutManager(mActivity));
            mAreaRVAdapter = new SelectAreaRVAdapter(mActivity, mCitylistinfoBeans);
            rvArea.setAdapter(mAreaRVAdapter);
            mAreaRVAdapter.setOnAreaClickedListener(new SelectAreaRVAdapter.OnAreaClickedListener() {
                @Override
                public void clickedArea(AddressCityEntity.cityInfo cityinfo) {
                    // At level 2 the tapped item is a district, so all picks are committed
                    // together and the popup is reset.
                    if(index == 2)
                    {
                        provinceName = pickedProvinceName;
                        Province = pickedProvince;
                        cityName = pickedCityName;
                        City = pickedCity;
                        districName = cityinfo.getArea_Name();
                        Area = cityinfo.getTradingAreaID()+"";
                        mPopupWindow.dismiss();
                        mTabLayout.removeAllTabs();
                        mCitylistinfoBeans.clear();
                        mAreaRVAdapter.notifyDataSetChanged();
                        index = -1;
                        tvChoose.setText(provinceName+" "+cityName+" "+districName);
                    }
                    else {
                        // Level 0 picks are provinces and level 1 picks are cities. Both are held
                        // aside until a district completes the choice, so closing the popup early
                        // leaves the saved address unchanged.
                        if(index == 0){
                            pickedProvinceName = cityinfo.getArea_Name();
                            pickedProvince = cityinfo.getTradingAreaID()+"";
                        }else if(index == 1){
                            pickedCityName = cityinfo.getArea_Name();
                            pickedCity = cityinfo.getTradingAreaID()+"";
                        }
                        selectCity(cityinfo, true);
                    }
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            // Runs for both the close button and the district commit. It puts index back to -1 and
            // empties the tabs and list, so the next showArea starts again from level 0.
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
        // Opens at level 0: selectCity moves index from -1 to 0 and requests the list for pid 0.
        selectCity(null, true);
        mPopupWindow.showAtLocation(ibtnBarLeft, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * Set to false just before code adds and selects a tab, and set back to true by the listener
     * call that swallows that selection.
     */
    private boolean isTriggeSelectListener = false; // 是否响应 tab 选择监听

    /**
     * With isNext, it steps one level down and adds a tab for the picked area. Without it, it only
     * reloads the list for the tapped tab's area, using pid 0 when that tab carries no area. In
     * both cases the result comes back through showAreas.
     */
    private void selectCity(AddressCityEntity.cityInfo cityinfo_, boolean isNext) {
        SelectAreaBean selectAreaBean = new SelectAreaBean();
        if (isNext) {
            // 显示下一级
            ++index;


            if (cityinfo_ != null) {
                if(index != 1){
                    isTriggeSelectListener = false; // 这里其实是不想触发上一个监听事件...触发了修改 index ，导致数据不对
                    TabLayout.Tab tab = mTabLayout.newTab().setText(cityinfo_.getArea_Name());
                    tab.setTag(cityinfo_);
                    mTabLayout.addTab(tab, true);
                }
                else {
                    // On the step to cities, the first tab (until now "请选择") is renamed "全部" and
                    // untagged, so tapping it later reloads the list for pid 0.
                    mTabLayout.getTabAt(0).setText("全部").setTag(null);
                    isTriggeSelectListener = false;
                    TabLayout.Tab tab = mTabLayout.newTab().setText(cityinfo_.getArea_Name());
                    tab.setTag(cityinfo_);
                    mTabLayout.addTab(tab, true);
                }

                // The next request asks for the children of the picked area's TradingAreaID.
                selectAreaBean.setPid(cityinfo_.getTradingAreaID());
            } else {
                // 默认选择为空 添加一个 选择空 的 tab
                isTriggeSelectListener = false; // 这里其实是不想触发上一个监听事件...触发了修改 index ，导致数据不对
                TabLayout.Tab tab = mTabLayout.newTab().setText("请选择");
                // addTab with no selection flag still selects this tab because it is the first
                // one, which is why the flag was cleared just before.
                mTabLayout.addTab(tab);

                // index is 0 here because the popup was just reset, so this requests pid 0.
                selectAreaBean.setPid(index);
            }
        } else {
            if (cityinfo_ == null)
                selectAreaBean.setPid(0);
            else
                selectAreaBean.setPid(cityinfo_.getTradingAreaID());
        }

        mPresenter.GetArea(""+selectAreaBean.getPid());
    }
    // ---------- 选择地址 end -----------------------------------------------------
}
