/*
 * Collects corporate bank account details, checks them and posts them as JSON to bind the account.
 * On code 200 with a data object, it opens CheckoutBindPublicAccountActivity with the returned
 * account number and closes. The account-type choices come from a request started in onCreate.
 * They feed a picker that writes the chosen type into a TextView, which submitBindBank then reads.
 * submitCheckout shows the hint and hides the loading dialog on an empty field, so each check
 * after loadingDialog.show() can simply return.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.BankCardTypeBean
import com.galnero.spend.yw.user.newedition.bean.BindPublicBankCardBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.PickerViewUtil
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import org.json.JSONObject
import java.util.WeakHashMap

class BindPublicBankCardActivity : AppCompatActivity() {
    private val loadingDialog = LoadingDialog(this)
    /**
     * Stays null until getPublicAccountType succeeds with code 200. The picker gets whatever value
     * is current when tapped.
     */
    private var mOptions1Items: List<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_public_bank_card)
        StatusBarUtil.darkMode(this)
        findViewById<Button>(R.id.mBindPublicBackSubmit).setOnClickListener {
            submitBindBank()
        }

        findViewById<TextView>(R.id.mBindPublicBankType).setOnClickListener {
            PickerViewUtil.getInstance().show(this,mOptions1Items,findViewById<TextView>(R.id.mBindPublicBankType))
        }
        findViewById<ImageView>(R.id.mBindPublicBankBack).setOnClickListener {
            finish()
        }
        getPublicAccountType()
    }

    private fun getPublicAccountType(){
        // A failure, or any code other than 200, leaves the choices unset and shows nothing.
        HttpConnection.CommonRequest(false,URLConst.URL_GET_PUBLIC_ACCOUNT_TYPE,WeakHashMap<String, Any>(),null,object :RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                val bankCardTypeData = Gson().fromJson(t.toString(), BankCardTypeBean::class.java)
                bankCardTypeData?.let {
                    if (it.code == 200) {
                        mOptions1Items = it.data
                    }
                }
            }
            override fun onError(errorMsg: String?) {
            }
        })
    }
    /**
     * Fields are checked in screen order, and the first empty one stops the submission with its
     * hint.
     */
    private fun submitBindBank(){
        loadingDialog.show()
        val mBankNum = findViewById<EditText>(R.id.mBindPublicBankNum).text.toString()
        if (submitCheckout(mBankNum,"请输入银行卡卡号")){return }
        val mBankCompanyName = findViewById<EditText>(R.id.mBindPublicBankCompanyName).text.toString()
        if (submitCheckout(mBankCompanyName,"请输入公司名称")){return }
        val mBankNamePhone = findViewById<EditText>(R.id.mBindPublicBankPhone).text.toString()
        if (submitCheckout(mBankNamePhone,"请输入银行预留手机号")){return }
        val mBankName = findViewById<EditText>(R.id.mBindPublicBankName).text.toString()
        if (submitCheckout(mBankName,"请输入银行名称")){return }
        val mBindPublicBankType = findViewById<TextView>(R.id.mBindPublicBankType).text.toString()
        if (submitCheckout(mBindPublicBankType,"请选择对公账户类型")){return }
        val options = WeakHashMap<String,String>()
        options["userId"] = UserInfoConfig.getUserInfo().id
        options["bankNumber"] = mBankNum
        options["corporateName"] = mBankCompanyName
        options["phoneNum"] = mBankNamePhone
        options["bankName"] = mBankName
        options["accountAttrName"] = mBindPublicBankType
        options["bindType"] = "1"
        // The map's entries are copied into the JSON object at this point.
        val jsonObject = JSONObject(options as Map<*, *>)
        HttpConnection.CommonRequestPoastJson(URLConst.URL_BIND_PUBLIC_BANK_CARD,jsonObject,object :RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                loadingDialog.dismiss()
                val bindPublicBankCardBean = Gson().fromJson(t.toString(), BindPublicBankCardBean::class.java)
                if (bindPublicBankCardBean != null) {
                    // Only code 200 with a data object moves on. Code 200 without data shows the
                    // message and stays here, and any other code shows the server message.
                    if (bindPublicBankCardBean.code == 200){
                        Toast.makeText(this@BindPublicBankCardActivity, bindPublicBankCardBean.msg,Toast.LENGTH_SHORT).show()
                        val dataBean = bindPublicBankCardBean.data
                        if (dataBean != null) {
                            // The returned bankAccno is the account the next screen tells the user
                            // to pay into.
                            val intent = Intent(this@BindPublicBankCardActivity, CheckoutBindPublicAccountActivity::class.java)
                            Log.d("CheckoutBindPublicAccountActivity",dataBean.bankAccno)
                            intent.putExtra("bankAccno",dataBean.bankAccno)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        ToastUtils.showToast(this@BindPublicBankCardActivity, bindPublicBankCardBean.msg)
                    }
                }
            }

            override fun onError(errorMsg: String?) {
                loadingDialog.dismiss()
                ToastUtils.showToast(this@BindPublicBankCardActivity,errorMsg)
            }
        })
    }
    /**
     * Returns true after showing the hint and hiding the dialog that submitBindBank opened when
     * msg is null or empty, so the caller can return at once.
     */
    private fun submitCheckout(msg:String?,toat:String):Boolean{
        if (msg.isNullOrEmpty()){
            Toast.makeText(this, toat, Toast.LENGTH_SHORT).show()
            loadingDialog.dismiss()
            return true
        }
        return false
    }
}
