/*
 * Form for a delivery address. initView fills the fields from the optional "address" extra,
 * initData builds three-level province, city and area lists from province.json, and the area
 * picker writes the chosen names into province, city and area. save checks the inputs and posts a
 * form: to the add URL for a new address, or to the edit URL with the id for an existing one. A
 * successful reply closes the screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.bean.UserAddress;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.VerifyConstUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a delivery address, or edits the one passed as the "address" extra
 * (UserAddress.DataBean), from UserAddressActivity.
 */
public class AddNewAddressActivity extends NewBaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etPhone;
    private TextView tvArea;
    private EditText etDetail;
    private CheckBox cbDefault;

    /**
     * Null when adding; when set, it selects the edit title, the prefill, the "id" parameter and
     * the edit URL.
     */
    private UserAddress.DataBean address;
    /**
     * Start empty, so a new form whose area was never picked fails the province check in save.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    /**
     * Parallel picker levels: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the area names of city j of province i. The indices must
     * line up, because the picker callback reads all three lists with the same positions.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_address_name);
        etPhone = findViewById(R.id.et_address_phone);
        tvArea = findViewById(R.id.tv_address_area);
        etDetail = findViewById(R.id.et_address_detail);
        cbDefault = findViewById(R.id.cb_address_default);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvArea.setOnClickListener(this);
        findViewById(R.id.tv_address_save).setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tvTitle);
        // getExtras is null when the activity was started without extras, so the address lookup is
        // guarded.
        if (getIntent().getExtras() != null) {
            address = (UserAddress.DataBean) getIntent().getExtras().getSerializable("address");
        }
        if (address == null) {
            tvTitle.setText("新增收货地址");
        } else {
            tvTitle.setText("编辑收货地址");
            etName.setText(address.getReceiveUsername());
            etPhone.setText(address.getPhone());
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            tvArea.setText(province + city + area);
            etDetail.setText(address.getAddress());
            // Any non-zero flag counts as default; save only ever sends back "1" or "0".
            cbDefault.setChecked(address.getDefaultAddressFlag() != 0);
        }
    }

    @Override
    public void initData() {
        // The picker reads these lists, so they need to be filled before tv_address_area is
        // tapped.
        options1Items = UserInfoActivity.parseData(new GetJsonDataUtil().getJson(this, "province.json"));
        // Each province adds exactly one entry to options2Items and one to options3Items, so a
        // province keeps the same index in all three lists.
        for (JsonBean p : options1Items) {
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (JsonBean c : p.getChildren()) {
                cities.add(c.getName());
                List<String> cityAreas = new ArrayList<>();
                // A city without children still gets an empty area list, keeping one options3Items
                // entry per city.
                if (c.getChildren() != null) {
                    for (JsonBean a : c.getChildren()) {
                        cityAreas.add(a.getName());
                    }
                }
                areas.add(cityAreas);
            }
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_address_area) {
            DialogUtils.showPickerAreaView(this, options1Items, options2Items, options3Items, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    province = options1Items.get(options1).getPickerViewText();
                    // A province with no cities gives city "", and the area picked below is then
                    // ignored. For example, a province whose city list is empty sets tvArea to the
                    // province name alone.
                    city = options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                    // Short-circuits when city is empty, so the options3Items lookup never runs
                    // for a province without cities.
                    area = city.length() > 0 && options3Items.get(options1).get(options2).size() > 0
                            ? options3Items.get(options1).get(options2).get(options3) : "";
                    tvArea.setText(province + city + area);
                }
            });
        } else if (id == R.id.tv_address_save) {
            save();
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // The checks run in order (name, phone, area, detail); the first failure shows its toast
        // and stops, so each tap shows at most one message.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写收货人");
            return;
        }
        // The phone is trimmed before validation, so surrounding spaces do not make it fail.
        if (!VerifyConstUtils.verifyPhone(phone)) {
            ToastUtils.showToast(this, "手机号格式错误");
            return;
        }
        // Only province is checked; city and area may still be empty strings and are sent as such.
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showToast(this, "请填写详细地址");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The id is what marks this post as an edit of an existing address.
        if (address != null) {
            params.put("id", address.getId());
        }
        params.put("receiveUsername", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", detail);
        params.put("defaultAddressFlag", cbDefault.isChecked() ? "1" : "0");
        // The reply's content is not inspected, so any onSuccess call counts as saved and closes
        // the form.
        HttpConnection.CommonRequestPostForm(address == null ? URLConst.URL_USER_ADD_ADDRESS : URLConst.URL_USER_EDIT_ADDRESS, params, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ToastUtils.showToast(AddNewAddressActivity.this, "地址已保存");
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(AddNewAddressActivity.this, msg);
            }
        });
    }
}
