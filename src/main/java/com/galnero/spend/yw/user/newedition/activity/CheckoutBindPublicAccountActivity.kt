/*
 * Shows the corporate account the user must pay into and posts the amount received for
 * verification. The number comes from the bankAccno extra when present, otherwise from the
 * bankAccno of a USER_BANK_INFO UserAccountInfoData extra. With neither extra, the label keeps its
 * layout text. Only a response with code 200 closes the screen, and the back key cannot close it.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.CheckoutBean
import com.galnero.spend.yw.user.newedition.bean.UserAccountInfoData
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils
import org.json.JSONObject
import java.util.WeakHashMap

class CheckoutBindPublicAccountActivity : AppCompatActivity() {
    private val loadingDialog by lazy { LoadingDialog(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_bind_public_account)
        StatusBarUtil.darkMode(this)
        findViewById<Button>(R.id.mCheckoutAccountBt).setOnClickListener {
            requestCheckoutAccount()
        }
        val bankAccno = intent.getStringExtra("bankAccno")
        if (bankAccno.isNullOrEmpty()){
            val bundle = intent.extras
            val data = bundle?.getSerializable("USER_BANK_INFO")
            if (data != null) {
                val bankInfo = (data as UserAccountInfoData).bankAccno
                findViewById<TextView>(R.id.mCheckoutAccountNum).text = "请向对公银行账户：$bankInfo 以任意形式打款任意金额，核实到账后。"
            }
        }else{
            findViewById<TextView>(R.id.mCheckoutAccountNum).text = "请向对公银行账户：$bankAccno 以任意形式打款任意金额，核实到账后。"
        }
    }
    private fun requestCheckoutAccount(){
        loadingDialog.show()
        val mReceiveAmt = findViewById<EditText>(R.id.mCheckoutAccountEt).text.toString()
        // Only emptiness is checked; the text is sent exactly as entered.
        if (mReceiveAmt.isEmpty()){
            Toast.makeText(this,"请输入打款金额",Toast.LENGTH_SHORT).show()
            loadingDialog.dismiss()
            return
        }
        val options = WeakHashMap<String,String>()
        options["userId"] = UserInfoConfig.getUserInfo().id
        options["receiveAmt"] = mReceiveAmt
        // Sent as form fields rather than JSON, unlike the requests in the two binding screens.
        HttpConnection.CommonRequestPostForm(URLConst.URL_PUBLIC_ACCOUNT_CHECKOUT,options,object :RequestListener<JSONObject>{
            override fun onSuccess(t: JSONObject?) {
                loadingDialog.dismiss()
                val checkoutBean = Gson().fromJson(t.toString(), CheckoutBean::class.java)
                // Any other code hides the dialog without a message and keeps the screen open.
                if (checkoutBean.code == 200){
                    Toast.makeText(this@CheckoutBindPublicAccountActivity,checkoutBean.msg, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
            override fun onError(errorMsg: String?) {
                loadingDialog.dismiss()
                ToastUtils.showToast(this@CheckoutBindPublicAccountActivity,errorMsg)
            }
        })
    }

    /**
     * super is not called, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }
}
