package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import com.google.gson.Gson
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.UserSeller
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import com.galnero.spend.yw.user.utils.DateUtils
import com.galnero.spend.yw.user.utils.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class TurnoverInfoStepOneActivity : NewBaseActivity() {

    /**
     * Each bean holds the form data for one enterpriseType value: 1, 2 or 3.
     */
    var turnoverNewPersonBean:TurnoverNewPersonBean?=null
    var turnoverNewEnterpriseBean:TurnoverNewEnterpriseBean?=null
    private var turnoverNewSmallEnterpriseBean:TurnoverNewSmallEnterpriseBean?=null

    /**
     * 经营主体类型 1:自然人  2:企业 3：小微企业
     */
    var enterpriseType=-1

    /**
     * Written from the io thread inside the query observables.
     */
    private var isRoomHaveData=false

    var mLoadingDialog:LoadingDialog?=null

    private var seller:UserSeller.DataBean.SellerStoreListBean.ListBean?=null


    private var compositeDisposable:CompositeDisposable=CompositeDisposable()

    private fun querySmallEnterprise(isFill:Boolean){
        // The Room read runs on the io scheduler and emits exactly one value, true only when a
        // saved record exists for the current user id. It never completes.
        val disposable = Observable.create<Boolean> {
            turnoverNewSmallEnterpriseBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getSmallEnterpriseBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewSmallEnterpriseBean!=null){
                isRoomHaveData=true
                it.onNext(true)
            }else{
                isRoomHaveData=false
                it.onNext(isRoomHaveData)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                // The parameter shadows the isRoomHaveData field; this branch reads the emitted
                // value, not the field.
                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData==true){
                        // An existing record always stays in memory, but it is only pushed to the
                        // UI when isFill is true.
                        if (isFill)
                            fillUiSmallEnterpriseData()
                    }else{
                        // With no saved record, a new bean is keyed by the user id and then
                        // prefilled from the seller lookup.
                        turnoverNewSmallEnterpriseBean=TurnoverNewSmallEnterpriseBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                    Log.e("TGA",turnoverNewSmallEnterpriseBean.toString())
                }

            })
        // Added to compositeDisposable so all pending reads can be disposed together.
        compositeDisposable.add(disposable)
    }

    private fun queryEnterprise(isFill:Boolean){
        val disposable = Observable.create<Boolean> {
            turnoverNewEnterpriseBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getEnterpriseBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewEnterpriseBean!=null){
                isRoomHaveData=true
                it.onNext(true)
            }else{
                isRoomHaveData=false
                it.onNext(isRoomHaveData)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData==true){
                        if (isFill)
                            fillUiEnterpriseData()
                    }else{
                        turnoverNewEnterpriseBean=TurnoverNewEnterpriseBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                    Log.e("TGA",turnoverNewEnterpriseBean.toString())
                }

            })
        compositeDisposable.add(disposable)
    }

    private fun queryPerson(isFill:Boolean){
        val disposable = Observable.create<Boolean> {
            turnoverNewPersonBean =
                TurnoverNewDataBase.getInstance(this)?.getTurnoverNewDao()
                    ?.getPersonBean(UserInfoConfig.getUserInfo().id)
            if (turnoverNewPersonBean != null) {
                isRoomHaveData = true
                it.onNext(true)
            } else {
                isRoomHaveData = false
                it.onNext(isRoomHaveData)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Boolean> {

                override fun accept(isRoomHaveData: Boolean?) {
                    if (isRoomHaveData == true) {
                        if (isFill)
                            fillUiPersonData()
                    } else {
                        turnoverNewPersonBean = TurnoverNewPersonBean(UserInfoConfig.getUserInfo().id)
                        querySeller()
                    }
                }

            })
        compositeDisposable.add(disposable)
    }

    private fun querySeller(){
        // onError dismisses this dialog.
        mLoadingDialog?.show()

        val map = HashMap<String, Any>()
        map["userId"] = UserInfoConfig.getUserInfo().id


        HttpConnection.CommonRequest(false,URLConst.URL_USER_SELLER,map,null,object : RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                val userSeller=Gson().fromJson<UserSeller>(t.toString(),UserSeller::class.java)
                if (userSeller.data.sellerStoreList.list!=null){
                    if (userSeller.data.sellerStoreList.list.size>0){
                        val sellerList=ArrayList<UserSeller.DataBean.SellerStoreListBean.ListBean>()
                        for (list in userSeller.data.sellerStoreList.list) {
                            // Only stores with status 2 are candidates for prefilling.
                            if (list.status==2){
                                sellerList.add(list)
                            }
                        }
                        // seller is not cleared on this path, so with no status-2 store it keeps
                        // whatever value it held before.
                        if (sellerList.size>0){
                            seller=sellerList[0]
                        }

                        // keep the most recently created approved store
                        for (list in sellerList) {
                            // Ties in createTime keep the later list entry, and the first pass
                            // compares sellerList[0] with itself.
                            seller = seller?.let { maxCreateTime(it, list) }
                        }

                        if (seller!=null){
                            seller?.let {

                                // Expects at least two comma-separated URLs: index 0 is read with
                                // code 1001 and index 1 with code 1002, and fewer entries throw.
                                val idCardImgUrls = seller?.legalPersonIdcardImgUrls?.split(",")
                                getIdCardInfo(idCardImgUrls?.get(0)!!,1001)
                                getIdCardInfo(idCardImgUrls[1],1002)

                                // Types 1 and 2 also run the business-licence lookup, while type 3
                                // copies the store's address and name instead; -1 or any other
                                // value fills nothing.
                                when(enterpriseType){
                                    1->{
                                        turnoverNewPersonBean?.doorHeadUrl=seller?.logo
                                        turnoverNewPersonBean?.doorHeadUrlCode="34"
                                        aiBusinessLicense(seller!!.bussinessLicenseImgUrl)
                                    }
                                    2->{
                                        turnoverNewEnterpriseBean?.doorHeadUrl=seller?.logo
                                        turnoverNewEnterpriseBean?.doorHeadUrlCode="34"
                                        aiBusinessLicense(seller!!.bussinessLicenseImgUrl)
                                    }
                                    3->{
                                        turnoverNewSmallEnterpriseBean?.doorHeadUrl=seller?.logo
                                        turnoverNewSmallEnterpriseBean?.doorHeadUrlCode="34"

                                        turnoverNewSmallEnterpriseBean?.enterpriseProvince=seller?.province
                                        turnoverNewSmallEnterpriseBean?.enterpriseCity=seller?.city
                                        turnoverNewSmallEnterpriseBean?.enterpriseArea=seller?.area
                                        turnoverNewSmallEnterpriseBean?.enterpriseAddress=seller?.address
                                        turnoverNewSmallEnterpriseBean?.enterpriseShortName=seller?.storeName
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(errorMsg: String) {
                mLoadingDialog?.dismiss()
            }

        })
    }

    /**
     * Returns the first store only when its createTime is strictly later; on equal times the
     * second is returned.
     */
    private fun maxCreateTime(seller:UserSeller.DataBean.SellerStoreListBean.ListBean,seller2:UserSeller.DataBean.SellerStoreListBean.ListBean):UserSeller.DataBean.SellerStoreListBean.ListBean{
        return if (DateUtils.fromDateStringToLong(seller.createTime)>DateUtils.fromDateStringToLong(seller2.createTime)){
            seller
        }else{
            seller2
        }
    }
}
