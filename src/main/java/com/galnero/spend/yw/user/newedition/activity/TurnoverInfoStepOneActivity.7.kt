package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TurnoverInfoStepOneActivity : NewBaseActivity(){
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? =
        null//本地小微企业进件数据
    private var isRoomHaveData = false//本地数据库是否有数据
    private var compositeDisposable = CompositeDisposable()
    /**
     * If the bean is null, every assignment below is skipped, but the bean is still handed to the
     * database write.
     */
    private fun saveTurnoverSmallEnterpriseDate() {//保存小微企业信息
        turnoverNewSmallEnterpriseBean?.enterpriseType =
            findViewById<TextView>(R.id.tv_business_type_mini).text.toString()//小微企业类型
        turnoverNewSmallEnterpriseBean?.licenseCode =
            findViewById<EditText>(R.id.tv_person_code).text.toString()//营业执照号码
        turnoverNewSmallEnterpriseBean?.licenseStartDate =
            findViewById<TextView>(R.id.tv_person_start_date).text.toString()//营业执照开始日期
        // If neither radio button is checked, licenseLimit and licenseEndDate keep their previous
        // values; the same holds for the ID card fields below.
        if (findViewById<RadioButton>(R.id.rb_fixation_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.licenseLimit = 1//营业执照到期期限
            turnoverNewSmallEnterpriseBean?.licenseEndDate = findViewById<TextView>(R.id.tv_person_end_date).text.toString()//营业执照结束日期
        } else if (findViewById<RadioButton>(R.id.rb_long_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.licenseLimit = 2//营业执照到期期限
            turnoverNewSmallEnterpriseBean?.licenseEndDate = "29991231"//营业执照结束日期
        }
        turnoverNewSmallEnterpriseBean?.personName =
            findViewById<EditText>(R.id.tv_person_name).text.toString()//联系人姓名
        turnoverNewSmallEnterpriseBean?.idCardCode =
            findViewById<EditText>(R.id.tv_person_code).text.toString()//联系人身份证号
        turnoverNewSmallEnterpriseBean?.idCardStartDate =
            findViewById<TextView>(R.id.tv_person_start_date).text.toString()//联系人身份证开始日期
        if (findViewById<RadioButton>(R.id.rb_fixation_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.idCardLimit = 1//联系人身份证到期期限
            turnoverNewSmallEnterpriseBean?.idCardEndDate =
                findViewById<TextView>(R.id.tv_person_end_date).text.toString()//联系人身份证结束日期
        } else if (findViewById<RadioButton>(R.id.rb_long_time).isChecked) {
            turnoverNewSmallEnterpriseBean?.idCardLimit = 2//联系人身份证到期期限
            turnoverNewSmallEnterpriseBean?.idCardEndDate = "29991231"//联系人身份证结束日期
        }
        turnoverNewSmallEnterpriseBean?.personPhone =
            findViewById<EditText>(R.id.tv_person_phone).text.toString()//联系人手机号
        turnoverNewSmallEnterpriseBean?.bankIdCardType = "身份证"//联系人证件类型
        // The license image reuses the ID card front image URL.
        turnoverNewSmallEnterpriseBean?.businessLicenseImgUrl = turnoverNewSmallEnterpriseBean?.idCardFrontUrl//营业执照图片(掌富通)
        turnoverNewSmallEnterpriseBean?.businessLicenseImgUrlCode = "19"//营业执照图片(掌富通)
        turnoverNewSmallEnterpriseBean?.agreementPageUrl =
            "https://cdn.shop.example/%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"//协议书(掌富通)
        turnoverNewSmallEnterpriseBean?.agreementPageUrlCode = "31"//协议书code(掌富通)
        // Taken from the same field as personName.
        turnoverNewSmallEnterpriseBean?.enterpriseName =
            findViewById<EditText>(R.id.tv_person_name).text.toString()//掌付通进件需要
        // The database write runs on the IO scheduler and the callback on the main thread; the
        // subscription is held in compositeDisposable.
        compositeDisposable.add(Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                TurnoverNewDataBase.getInstance(this)
                    ?.turnoverNewDao?.updateTurnoverNewSmallEnterprise(
                        turnoverNewSmallEnterpriseBean
                    )
            } else {
                TurnoverNewDataBase.getInstance(this)
                    ?.turnoverNewDao?.insertTurnoverNewSmallEnterprise(
                        turnoverNewSmallEnterpriseBean
                    )
            }
            // A single value is emitted so that the main-thread callback runs once.
            e.onNext(1)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { aInt ->
                Log.e("TAG", "保存数据库成功")
                // Set only after the database write succeeds, so the next save updates the row
                // this one inserted instead of inserting a second one.
                isRoomHaveData = true
            })
        )
    }
}
