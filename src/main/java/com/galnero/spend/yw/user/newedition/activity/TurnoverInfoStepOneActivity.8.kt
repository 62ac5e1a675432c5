package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.utils.dao.TurnoverNewDataBase
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Collects step-one entries into one of two beans and writes that bean to Room off the main
 * thread; each save method writes only its own bean.
 */
class TurnoverInfoStepOneActivity : NewBaseActivity() {
    /**
     * Chooses update over insert, and becomes true only after a write's onNext arrives on the main
     * thread, so a second save started before then also inserts.
     */
    private var isRoomHaveData = false //是否有了数据
    internal var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null //企业对公的数据bean
    internal var turnoverNewPersonBean: TurnoverNewPersonBean? = null //对私
    /**
     * Collects every save subscription; the streams never complete, so each one stays here until
     * disposed.
     */
    private val compositeDisposable = CompositeDisposable()

    /*****
     * 第一步
     * 营业执照信息
     * 身份证信息
     * 存到企业的数据库中
     */
    private fun saveTurnoverEnterpriseDate() {
        // A null bean skips every field copy below, but the database write further down still runs
        // with it.
        if (turnoverNewEnterpriseBean != null) {
            // findViewById can return null when the id is not in the layout, and the !! then
            // throws, so every id read here must exist in the current layout.
            turnoverNewEnterpriseBean!!.enterpriseType = findViewById<TextView>(R.id.tv_business_type)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseName = findViewById<EditText>(R.id.tv_business_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseShortName = findViewById<EditText>(R.id.tv_business_short_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.enterpriseAddress = findViewById<EditText>(R.id.tv_business_address)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.licenseCode = findViewById<EditText>(R.id.tv_business_code)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.licenseStartDate = findViewById<TextView>(R.id.tv_business_date)!!.text.toString()
        }
        // If neither term button is checked, licenseLimit and licenseEndDate keep whatever value
        // the bean already held.
        if (findViewById<RadioButton>(R.id.rb_term_business_license_fixation)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseLimit = 1
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseEndDate = findViewById<TextView>(R.id.tv_business_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_term_business_license_long)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                // 1 marks a fixed term read from tv_business_end_date, and 2 marks the long-term
                // choice, which stores the constant end date below instead.
                turnoverNewEnterpriseBean!!.licenseLimit = 2
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.licenseEndDate = "29991231"
            }
        }

        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.personName = findViewById<EditText>(R.id.tv_person_name)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.idCardCode = findViewById<EditText>(R.id.tv_person_code)!!.text.toString()
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.idCardStartDate = findViewById<TextView>(R.id.tv_person_start_date)!!.text.toString()
        }
        // The ID-card term follows the same rule: 1 with the picked end date, 2 with the constant,
        // neither checked leaves both fields unchanged.
        if (findViewById<RadioButton>(R.id.rb_fixation_time)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardLimit = 1
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardEndDate = findViewById<TextView>(R.id.tv_person_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_long_time)!!.isChecked) {
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardLimit = 2
            }
            if (turnoverNewEnterpriseBean != null) {
                turnoverNewEnterpriseBean!!.idCardEndDate = "29991231"
            }
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.personPhone = findViewById<EditText>(R.id.tv_person_phone)!!.text.toString()
        }

        if (turnoverNewEnterpriseBean != null) {
            // Always set to this literal; nothing on this screen lets the ID type be picked.
            turnoverNewEnterpriseBean!!.bankIdCardType = "身份证"
        }
        if (turnoverNewEnterpriseBean != null) {
            // Agreement page URL and its code are constants written on every save, not user input.
            turnoverNewEnterpriseBean!!.agreementPageUrl =
                "https://cdn.example/%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"
        }
        if (turnoverNewEnterpriseBean != null) {
            turnoverNewEnterpriseBean!!.agreementPageUrlCode = "31"
        }
        //存到数据库中
        val disposable = Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                // The safe calls skip the write when the instance or dao is null, and onNext still
                // follows, so the success log and flag change happen then too.
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.updateTurnoverNewEnterprise(turnoverNewEnterpriseBean)
            } else {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.insertTurnoverNewEnterprise(
                    turnoverNewEnterpriseBean
                )
            }
            // Emits once and never completes; an exception from the dao reaches no error handler
            // in this subscribe, so RxJava passes it to its global error handler.
            e.onNext(1)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.e("TAG", "保存数据库成功")
                // Set on the main thread, while the read above runs on the io scheduler.
                isRoomHaveData = true
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Same field mapping and constants as the enterprise save, written to the person bean and the
     * person dao methods; both share isRoomHaveData, so a save of one kind makes the next save of
     * the other kind an update.
     */
    private fun saveTurnoverPersonDate() {
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseType = findViewById<TextView>(R.id.tv_business_type)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseName = findViewById<EditText>(R.id.tv_business_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseShortName = findViewById<EditText>(R.id.tv_business_short_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.enterpriseAddress = findViewById<EditText>(R.id.tv_business_address)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.licenseCode = findViewById<EditText>(R.id.tv_business_code)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.licenseStartDate = findViewById<TextView>(R.id.tv_business_date)!!.text.toString()
        }
        if (findViewById<RadioButton>(R.id.rb_term_business_license_fixation)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseLimit = 1
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseEndDate = findViewById<TextView>(R.id.tv_business_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_term_business_license_long)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseLimit = 2
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.licenseEndDate = "29991231"
            }
        }

        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.personName = findViewById<EditText>(R.id.tv_person_name)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.idCardCode = findViewById<EditText>(R.id.tv_person_code)!!.text.toString()
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.idCardStartDate = findViewById<TextView>(R.id.tv_person_start_date)!!.text.toString()
        }
        if (findViewById<RadioButton>(R.id.rb_fixation_time)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardLimit = 1
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardEndDate = findViewById<TextView>(R.id.tv_person_end_date)!!.text.toString()
            }
        } else if (findViewById<RadioButton>(R.id.rb_long_time)!!.isChecked) {
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardLimit = 2
            }
            if (turnoverNewPersonBean != null) {
                turnoverNewPersonBean!!.idCardEndDate = "29991231"
            }
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.personPhone = findViewById<EditText>(R.id.tv_person_phone)!!.text.toString()
        }

        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.bankIdCardType = "身份证"
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.agreementPageUrl =
                "https://cdn.example/%E5%AE%A2%E6%88%B7%E5%8D%8F%E8%AE%AE%E6%A8%AA%E7%89%88.jpg"
        }
        if (turnoverNewPersonBean != null) {
            turnoverNewPersonBean!!.agreementPageUrlCode = "31"
        }
        //存到数据库中
        val disposable = Observable.create(ObservableOnSubscribe<Int> { e ->
            if (isRoomHaveData) {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.updateTurnoverNewPerson(turnoverNewPersonBean)
            } else {
                val single = TurnoverNewDataBase.getInstance(this)
                single?.turnoverNewDao?.insertTurnoverNewPerson(
                    turnoverNewPersonBean
                )
            }
            e.onNext(1)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.e("TAG", "保存数据库成功")
                isRoomHaveData = true
            }
        compositeDisposable.add(disposable)
    }
}
