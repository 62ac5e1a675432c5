package com.galnero.spend.yw.user.newedition.activity

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.IdCardInfoData
import com.galnero.spend.yw.user.newedition.bean.JsonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.UserSeller
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.utils.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

class TurnoverInfoStepOneActivity : NewBaseActivity() {


    private var isCityLoaded = false
    /**
     * 门店信息实体类
     */
    var turnoverNewEnterpriseBean : TurnoverNewEnterpriseBean? = null

    /**
     * 门店个人信息实体类
     */
    var turnoverNewPersonBean : TurnoverNewPersonBean? = null

    /**
     * 小微门店照片信息
     */
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null


    /**
     * 店铺类型
     */
    var enterpriseType = -1

    /**
     * 是否已读取到本地信息
     */
    private var isRoomHaveData = false

    /**
     * 日期类型（开户日期，证件有效期始）
     */
    private var dateType = -1

    /**
     * Disposing this cancels every subscription added to it, and anything added afterwards is
     * disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var seller: UserSeller.DataBean.SellerStoreListBean.ListBean

    /**
     * Linked picker levels: options2Items[i] holds the entries under options1Items[i], and
     * options3Items[i][j] the entries under that one, so all three must be filled in the same
     * order.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<JsonBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean>>>()

    //声升地址选择
    var optionsPickerViewCity: OptionsPickerView<JsonBean>? = null
    private var resultMessage = ""

    //日期选择器
    var pvCustomLunar: TimePickerView? = null

    //区域地址选择器
    var yinShengSelectAreaDialog: YinShengSelectAreaDialog? = null
    private val pictureSize = 1228

    private var mIdCardInfoData: IdCardInfoData? = null

    //身份证照片上传成功与否
    var idCardInfoFrontSuccess = false
    var idCardInfoReverseSuccess = false

    /**
     * These request codes must stay distinct so each returned photo result can be matched to its
     * upload.
     */
    companion object{
        //身份证上传请求码
        const val IDCARD_PERSON = 1001
        //国徽照片上传请求码
        const val IDCARD_EMBLEM = 1002
        //营业执照照片上传请求码
        const val BUSINESS_LICENSE = 1003
    }

    var mLoadingDialog : LoadingDialog? = null
    private var mLoadingDialog2 : LoadingDialog? = null
}
