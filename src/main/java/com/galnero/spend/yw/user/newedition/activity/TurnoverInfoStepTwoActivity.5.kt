package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    //企业流水收集类
    var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    //个人流水收集类
    var turnoverNewPersonBean: TurnoverNewPersonBean? = null

    //个体工商户流水收集类
    var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    /**
     * Holds every save and parse subscription so they can be disposed together.
     */
    private var compositeDisposable = CompositeDisposable()

    //银行开户行
    private val bankBranchName by lazy { findViewById<TextView>(R.id.tv_account_opening_branch) }
    //证件类型
    private val bankIdCardType by lazy { findViewById<TextView>(R.id.tv_idCard_type) }
    //银行名称
    private val bankName by lazy { findViewById<TextView>(R.id.tv_deposit_bank) }
    //银行卡号
    private val bankCardCode by lazy { findViewById<EditText>(R.id.tv_bank_card_code) }
    //身份证号码
    private val bankIdCardCode by lazy { findViewById<EditText>(R.id.tv_bank_idCard_code) }
    //银行预留手机号
    private val bankPhone by lazy { findViewById<EditText>(R.id.tv_bank_phone) }
    //信息联系电话
    private val messagePhone by lazy { findViewById<EditText>(R.id.tv_phone) }

    /**
     * 保存企业信息
     */
     fun saveTurnoverEnterpriseDate() {
        // Every write uses ?., so with no bean set nothing is copied and the update below receives
        // null.
        turnoverNewEnterpriseBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewEnterpriseBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewEnterpriseBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewEnterpriseBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewEnterpriseBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewEnterpriseBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewEnterpriseBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        if (!TextUtils.isEmpty(turnoverNewEnterpriseBean?.messagePhone)) {
            turnoverNewEnterpriseBean?.email = turnoverNewEnterpriseBean?.messagePhone + "@163.com" //邮箱
        }

        // The update runs on the io scheduler because it touches the database; the emission is
        // only a signal, and its value is ignored.
        val saveTurnoverEnterpriseDateDisposable = Observable.create<Int> { e ->
            Log.e("TAG","turnoverNewEnterpriseBean = " + turnoverNewEnterpriseBean)
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewEnterprise(turnoverNewEnterpriseBean)
            // The stream emits once and never completes; it stays in compositeDisposable until
            // that is disposed.
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })
        compositeDisposable.add(saveTurnoverEnterpriseDateDisposable)
    }

    /**
     * 保存个人流水信息
     */
    fun saveTurnoverPersonDate() {
        // Same copy as the enterprise save, into the person bean; a null bean skips every field.
        turnoverNewPersonBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewPersonBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewPersonBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewPersonBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewPersonBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewPersonBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewPersonBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        if (!TextUtils.isEmpty(turnoverNewPersonBean?.messagePhone)) {
            turnoverNewPersonBean?.email = turnoverNewPersonBean?.messagePhone + "@163.com" //邮箱
        }

        val saveTurnoverPersonDateDisposable = Observable.create<Int> { e ->
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewPerson(turnoverNewPersonBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })

        compositeDisposable.add(saveTurnoverPersonDateDisposable)
    }

    /**
     * 保存个体工商户信息
     */
     fun saveTurnoverSmallEnterpriseDate() {
        // Same copy as the enterprise save, into the small-enterprise bean; a null bean skips
        // every field.
        turnoverNewSmallEnterpriseBean?.bankName = bankName.text.toString() //银行开户名称
        turnoverNewSmallEnterpriseBean?.bankBranchName = bankBranchName.text.toString() //银行开户银行
        turnoverNewSmallEnterpriseBean?.bankCardCode = bankCardCode.text.toString() //银行卡号
        turnoverNewSmallEnterpriseBean?.bankIdCardType = bankIdCardType.text.toString() //证件类型
        turnoverNewSmallEnterpriseBean?.bankIdCardCode = bankIdCardCode.text.toString() //证件号码
        turnoverNewSmallEnterpriseBean?.bankPhone = bankPhone.text.toString() //预留手机号
        turnoverNewSmallEnterpriseBean?.messagePhone = messagePhone.text.toString() //信息联系电话
        if (!TextUtils.isEmpty(turnoverNewSmallEnterpriseBean?.messagePhone)) {
            turnoverNewSmallEnterpriseBean?.email = turnoverNewSmallEnterpriseBean?.messagePhone + "@163.com" //邮箱
        }

        val saveTurnoverSmallEnterpriseDateDisposable = Observable.create<Int> { e ->
            TurnoverNewDataBase.getInstance(this)
                ?.turnoverNewDao
                ?.updateTurnoverNewSmallEnterprise(turnoverNewSmallEnterpriseBean)
            e.onNext(1)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {

                override fun accept(n: Int?) {
                }
            })

        compositeDisposable.add(saveTurnoverSmallEnterpriseDateDisposable)
    }

    private var isCityLoaded = false //城市数据是否加载完成
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()

    private fun initJsonData() {//解析数据

        // Reads and parses the asset off the main thread, then reports success once on the main
        // thread.
        val initJsonDataDisposable = Observable.create<Boolean> {
            try {
                val defaultData = GetJsonDataUtil().getJson(this, "province.json")
                //读取province.json数据
                val jsonBean = parseData(defaultData) //用Gson 转成实体
                /**
                 * 添加省份数据
                 */
                options1Items = jsonBean
                for (i in jsonBean.indices) {//遍历省份
                    val cityList =
                        ArrayList<JsonBean>() //该省的城市列表（第二级）
                    val province_AreaList =
                        ArrayList<ArrayList<JsonBean>>() //该省的所有地区列表（第三级）
                    // options2Items[i] and options3Items[i] line up with options1Items[i], and
                    // options3Items[i][c] with city c; a city without children still gets an empty
                    // list so these indices stay aligned.
                    for (c in 0 until jsonBean[i].getChildren().size) { //遍历该省份的所有城市
                        val cityName: JsonBean = jsonBean[i].getChildren().get(c)
                        cityList.add(cityName) //添加城市
                        val city_AreaList = ArrayList<JsonBean>() //该城市的所有地区列表
                        /**
                         * 添加地区
                         */
                        if (jsonBean[i].getChildren().get(c)
                                .children != null
                        ) {
                            city_AreaList.addAll(
                                jsonBean[i].getChildren().get(c)
                                    .children
                            )
                        }
                        province_AreaList.add(city_AreaList) //添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList)
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(province_AreaList)
                }
                it.onNext(true)
            } catch (e: Exception) {
                // The lists may already hold part of the data here, so isCityLoaded, not list
                // size, decides whether the picker data can be used.
                it.onNext(false)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(result: Boolean?) {
                    // A null result counts as not loaded; this runs on the main thread, so
                    // isCityLoaded is only written there.
                    isCityLoaded = result ?: false
                }
            })

        compositeDisposable.add(initJsonDataDisposable)
    }

    /**
     * Never throws: on malformed JSON this returns the entries parsed before the error, possibly
     * none, so a bad file still ends with isCityLoaded true and short or empty lists.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail =
            ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // A non-object element makes optJSONObject return null, and the toString call then
                // throws; the catch below stops parsing at that element.
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return detail
    }
}
