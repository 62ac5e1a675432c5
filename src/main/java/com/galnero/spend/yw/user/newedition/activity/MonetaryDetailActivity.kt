/*
 * Shows the details of one money record that the caller passes in the Intent. initData reads the
 * record object and an integer type code, casts the record to the bean class for that code, and
 * hands it to one of three setters. Each setter fills the same views: order number, amount, type
 * label, description and time. Release and buy records get a "+" before the amount and a selected
 * price view, while consumption records get neither.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData
import com.galnero.spend.yw.user.newedition.bean.MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean
import com.galnero.spend.yw.user.newedition.bean.MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil

import kotlinx.android.synthetic.main.activity_monetary_detail.*

class MonetaryDetailActivity : AppCompatActivity() {

    // These codes must match the RECORD_DETAIL_TYPE extra. MonetaryRecordActivity declares the
    // same three values, so the two sets must stay equal.
    val RECORD_TYPE_COMSUME = 1
    val RECORD_TYPE_RELEASE = 2
    val RECORD_TYPE_BUY = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monetary_detail)
        StatusBarUtil.darkMode(this)
        initData()
    }

    private fun initData() {
        val monetaryDetailData: Any? = intent.getSerializableExtra("RECORD_DETAIL")
        // This defaults to 0 when the extra is absent. 0 matches no code, so no setter runs and
        // the views keep their layout text; only the back button gets wired.
        val monetaryDetailType:Int = intent.getIntExtra("RECORD_DETAIL_TYPE",0)
        if(monetaryDetailType == RECORD_TYPE_COMSUME){
            // The caller must put an object of this class under RECORD_DETAIL whenever it sends
            // type 1, because the cast here is made without a check.
            setComsumeDetailData(monetaryDetailData as ComsumeDetailItemData)
        }else if(monetaryDetailType == RECORD_TYPE_RELEASE){
            setReleaseDetailData(monetaryDetailData as ReleaseItemDataBean)
        }else if(monetaryDetailType == RECORD_TYPE_BUY){
            setBuyDetailData(monetaryDetailData as BuyItemDataBean)
        }
        mMonetaryDetailBack.setOnClickListener {
            finish()
        }
    }

    private fun setBuyDetailData(buyData: BuyItemDataBean) {
        mMonetaryDetailOrderNum.text = buyData.id
        mMonetaryDetailPrice.isSelected = true
        mMonetaryDetailPrice.text ="+"+FloatUtils.priceNormalFloatNums(buyData.obtainingAmount)
        mMonetaryDetailType.text = "购买消费金"
        // The description joins denomination, period count and premium rate. For example, 12
        // periods and rate 5 give "<formatted denomination>，分12期，溢价5%".
        mMonetaryDetailAbout.text = FloatUtils.priceNormalFloatNums(buyData.denomination)+"，分"+buyData.frostlessPeriod+"期，溢价"+buyData.premiumRate+"%"
        mMonetaryDetailTime.text = buyData.purchaseDate
    }

    private fun setReleaseDetailData(releaseData: ReleaseItemDataBean) {
        mMonetaryDetailOrderNum.text = releaseData.no
        mMonetaryDetailPrice.isSelected = true
        // Release and consumption amounts go through the int formatter, while buy amounts use the
        // float formatter.
        mMonetaryDetailPrice.text = "+"+FloatUtils.priceNormalIntNums(releaseData.amount)
        mMonetaryDetailType.text = "冻结消费金释放"
        mMonetaryDetailTime.text = releaseData.dateTime
        mMonetaryDetailAbout.text = releaseData.remark
    }

    private fun setComsumeDetailData(comsumeData: ComsumeDetailItemData) {
        mMonetaryDetailOrderNum.text = comsumeData.orderId
        // An unselected price view with no "+" marks money spent. The release and buy setters
        // select the view instead.
        mMonetaryDetailPrice.isSelected = false
        mMonetaryDetailPrice.text = FloatUtils.priceNormalIntNums(comsumeData.amount)
        mMonetaryDetailTime.text = comsumeData.consumptionTime
        // Only codes 1 to 5 and 7 have labels. Any other code, such as 6, leaves the type view
        // with whatever text the layout gives it.
        when(comsumeData.type){
            1->{
                mMonetaryDetailType.text = "线下消费"
            }
            2->{
                mMonetaryDetailType.text = "线上普通商品"
            }
            3->{
                mMonetaryDetailType.text = "话费"
            }
            4->{
                mMonetaryDetailType.text = "生活缴费"
            }
            5->{
                mMonetaryDetailType.text = "油卡"
            }
            7->{
                mMonetaryDetailType.text = "消费金退款"
            }
        }
        mMonetaryDetailAbout.text = comsumeData.remark
    }
}
