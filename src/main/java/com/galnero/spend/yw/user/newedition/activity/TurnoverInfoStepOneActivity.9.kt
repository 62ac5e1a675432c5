package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil
import com.galnero.spend.yw.user.utils.VerifyConstUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class TurnoverInfoStepOneActivity : NewBaseActivity() {
    private var isCityLoaded = false
    private var options1Items = ArrayList<JsonBean>()
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()
    private var compositeDisposable = CompositeDisposable()
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    var enterpriseType: Int = -1


    /**
     * 解析省市区数据
     * */
    private fun initJsonData() {
        // Reading and parsing run on the io scheduler. The flag is set on the main thread.
        val disposable = Observable.create(ObservableOnSubscribe<Boolean> { ee ->
            try {
                val province = GetJsonDataUtil().getJson(this@TurnoverInfoStepOneActivity, "province.json")//读取省市区json数据
                //将JSON数据解析为省级实体
                val jsonBean = parseData(province)//用Gson 转成实体
                // options2Items and options3Items are built to match this list by index:
                // options2Items[p] holds the cities of province p, and options3Items[p][c] holds
                // the areas of city c in province p.
                this.options1Items = jsonBean

                for (item in jsonBean) {
                    val cityList = ArrayList<JsonBean>()//该省的城市
                    //该省各城市的地区
                    val province_AreaList = ArrayList<ArrayList<JsonBean>>()
                    //遍历该省份的所有城市
                    for (c in item.children) {
                        cityList.add(c)
                        //该城市的地区
                        val city_AreaList = ArrayList<JsonBean>()
                        // A city's children may be null. Such a city keeps an empty area list.
                        if (c.children!=null) {
                            for (jsonBeaen in c.children) {
                                //添加地区
                                city_AreaList.add(jsonBeaen)
                            }
                        }
                        // An empty list is added even when a city has no areas, so area lists stay
                        // aligned with the city indices.
                        province_AreaList.add(city_AreaList)//添加该省所有的地区
                    }
                    //添加城市
                    this.options2Items.add(cityList)
                    this.options3Items.add(province_AreaList)
                }
                ee.onNext(true)
            } catch (e: Exception) {
                // Any read or parse failure emits false, so isCityLoaded stays false.
                ee.onNext(false)
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(aBoolean: Boolean) {
                        this@TurnoverInfoStepOneActivity.isCityLoaded = aBoolean
                    }
                })
        // Held so the subscription can be disposed together with the others in
        // compositeDisposable.
        compositeDisposable.add(disposable)

    }

    /**
     * Returns the provinces parsed before any failure. Malformed JSON or a non-object element ends
     * the loop through the catch, so the result may be partial or empty.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return detail
    }

    private fun showPickerView() {// 弹出选择器
        // The picker is built and bound to the lists on the first call only. Later calls just show
        // it again.
        if (optionsPickerViewCity == null) {
            optionsPickerViewCity = OptionsPickerBuilder(this@TurnoverInfoStepOneActivity, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                var cityStr = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // Each level falls back to "" when its list is empty. The shown text joins the
                // levels with no separator, so "P", "C" and "A" become "PCA".
                val oritation2 = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                // This checks options2Items.size, not options3Items.size. Both lists are filled
                // together, so their outer sizes are equal.
                val oritation3 = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""

                cityStr = cityStr + oritation2 + oritation3

                // Type 1 fills the person bean and type 2 fills the enterprise bean. Any other
                // value only updates the text view.
                if(enterpriseType==1){
                    turnoverNewPersonBean?.enterpriseProvince = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                    turnoverNewPersonBean?.enterpriseCity = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                    turnoverNewPersonBean?.enterpriseArea = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""
                }else if(enterpriseType==2) {
                    turnoverNewEnterpriseBean?.enterpriseProvince = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                    turnoverNewEnterpriseBean?.enterpriseCity = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].name else ""
                    turnoverNewEnterpriseBean?.enterpriseArea = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3].name else ""
                }
                findViewById<TextView>(R.id.tv_business_city).text =cityStr
            }).setDividerColor(resources.getColor(R.color.bg_all))
                    .setTextColorCenter(resources.getColor(R.color.text_33))
                    .setContentTextSize(16).setLineSpacingMultiplier(2.4f)
                    .setLayoutRes(R.layout.layout_picker_city, PickerLayoutListener(this))
                    .build()
            // The three lists share the index layout the three-level picker expects.
            optionsPickerViewCity?.setPicker(options1Items as List<JsonBean>?, options2Items as List<MutableList<JsonBean>>?, options3Items as List<MutableList<MutableList<JsonBean>>>?)//三级选择器
        }
        optionsPickerViewCity?.show()
    }

    /**
     * Fields are checked in a fixed order. Only the first problem is reported, then the method
     * returns false. If the bean is null, `?.` yields null and isEmpty treats it as empty, so the
     * first check fails.
     */
    private fun turnoverSmallEnterpriseDataInspect(): Boolean {
        if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardFrontUrl)) {
            Toast.makeText(this,"请上传身份证国徽面",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardReverseUrl)) {
            Toast.makeText(this,"请上传身份证人像面",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personName)) {
            Toast.makeText(this,"请输入真实姓名",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardCode)) {
            Toast.makeText(this,"请输入身份证号码",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardStartDate)) {
            Toast.makeText(this,"请选择身份证生效期",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.idCardEndDate)) {
            Toast.makeText(this,"请选择身份证有效期",Toast.LENGTH_SHORT).show()
            return false
        }else if (TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.personPhone)) {
            Toast.makeText(this,"请输入经营者手机号码",Toast.LENGTH_SHORT).show()
            return false
        }else if (!VerifyConstUtils.verifyPhone(turnoverNewSmallEnterpriseBean?.personPhone)) {
            Toast.makeText(this,"经营者手机号码格式错误",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
