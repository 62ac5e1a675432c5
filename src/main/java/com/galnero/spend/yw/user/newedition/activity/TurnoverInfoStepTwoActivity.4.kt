package com.galnero.spend.yw.user.newedition.activity

import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.NewBaseActivity
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean
import com.galnero.spend.yw.user.utils.LoadingDialog
import org.jetbrains.anko.backgroundColor

/**
 * Second step of the turnover info form. It keeps one bean per enterprise type and fills the
 * active one as pictures come back from upload.
 */
class TurnoverInfoStepTwoActivity : NewBaseActivity() {
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Only the bean that matches enterpriseType receives picture data in savePicture; the other
     * two are left as they are.
     */
    private var turnoverNewPersonBean: TurnoverNewPersonBean? = null
    private var turnoverNewEnterpriseBean: TurnoverNewEnterpriseBean? = null
    private var turnoverNewSmallEnterpriseBean: TurnoverNewSmallEnterpriseBean? = null

    /**
     * Starts at -1, which matches no branch of the inner when blocks. Until it is set to 1, 2 or
     * 3, every upload is displayed but stored in no bean.
     */
    private var enterpriseType: Int = -1

    /**
     * Shows the uploaded picture in its image view and stores its address and code
     * in the bean of the current enterprise type (1 person, 2 enterprise, 3 small enterprise).
     */
    private fun savePicture(picType: String, imgUrl: String, imgType: Int) {
        // Dismissed before the when, so the loading dialog closes whichever case runs, even none.
        // The ?. makes this a no-op when no dialog was created.
        mLoadingDialog?.dismiss()
        // Each case loads imgUrl into its own image view, then writes imgUrl to the bean's ...Url
        // field and picType to the matching ...UrlCode field. The argument order is easy to swap:
        // the code comes first in the signature but is stored second.
        when (imgType) {
            1001//银行卡正面
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_bank_front))
                // The bean writes use ?., so if the bean for the current type is still null, the
                // address and code are dropped without any error while the picture still appears
                // in its view.
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.bankCardFrontUrl = imgUrl
                        turnoverNewPersonBean?.bankCardFrontUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.bankCardFrontUrl = imgUrl
                        turnoverNewEnterpriseBean?.bankCardFrontUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.bankCardFrontUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.bankCardFrontUrlCode = picType
                    }
                }
            }

            1002//银行卡反面
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_bank_reverse))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.bankCardReverseUrl = imgUrl
                        turnoverNewPersonBean?.bankCardReverseUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.bankCardReverseUrl = imgUrl
                        turnoverNewEnterpriseBean?.bankCardReverseUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.bankCardReverseUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.bankCardReverseUrlCode = picType
                    }
                }
            }
            1003//授权书
            -> {
                // This view and iv_person_and_card get their background colour set before the
                // load. The other picture views keep the background from the layout.
                findViewById<ImageView>(R.id.iv_client_agreement).backgroundColor = resources.getColor(R.color.text_f7f8fc)
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_client_agreement))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.agreementPageUrl = imgUrl
                        turnoverNewPersonBean?.agreementPageUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.agreementPageUrl = imgUrl
                        turnoverNewEnterpriseBean?.agreementPageUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.agreementPageUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.agreementPageUrlCode = picType
                    }
                }
            }
            1006//手持身份证照
            -> {
                findViewById<ImageView>(R.id.iv_person_and_card).backgroundColor = resources.getColor(R.color.text_f7f8fc)
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_person_and_card))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.personAndIdCardUrl = imgUrl
                        turnoverNewPersonBean?.personAndIdCardUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.personAndIdCardUrl = imgUrl
                        turnoverNewEnterpriseBean?.personAndIdCardUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.personAndIdCardUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.personAndIdCardUrlCode = picType
                    }
                }
            }
            1007//开户许可证
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_signature))
                // Only enterprise type 2 keeps the account-opening licence. For types 1 and 3 the
                // picture is still shown in iv_signature, but no bean field changes.
                when (enterpriseType) {
                    2 -> {
                        turnoverNewEnterpriseBean?.licenceOpeningAccountsUrl = imgUrl
                        turnoverNewEnterpriseBean?.licenceOpeningAccountsUrlCode = picType
                    }
                }
            }
            1008//门头照
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_door_head))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.doorHeadUrl = imgUrl
                        turnoverNewPersonBean?.doorHeadUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.doorHeadUrl = imgUrl
                        turnoverNewEnterpriseBean?.doorHeadUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.doorHeadUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.doorHeadUrlCode = picType
                    }
                }
            }
            1009//门店及经营环境照片1
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_environment_one))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.environmentOneUrl = imgUrl
                        turnoverNewPersonBean?.environmentOneUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.environmentOneUrl = imgUrl
                        turnoverNewEnterpriseBean?.environmentOneUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.environmentOneUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.environmentOneUrlCode = picType
                    }
                }
            }
            1010//门店及经营环境照片2
            -> {
                val mRequestOptions = RequestOptions()
                    .fallback(R.drawable.icon_camera) //url为空的时候
                    .error(R.drawable.icon_camera) //图片加载失败的时候
                    .placeholder(R.drawable.icon_camera)//图片加载中的时候
                Glide.with(this)
                    .load(imgUrl)
                    .apply(mRequestOptions)
                    .into(findViewById<ImageView>(R.id.iv_environment_two))
                when (enterpriseType) {
                    1 -> {
                        turnoverNewPersonBean?.environmentTwoUrl = imgUrl
                        turnoverNewPersonBean?.environmentTwoUrlCode = picType
                    }
                    2 -> {
                        turnoverNewEnterpriseBean?.environmentTwoUrl = imgUrl
                        turnoverNewEnterpriseBean?.environmentTwoUrlCode = picType
                    }
                    3 -> {
                        turnoverNewSmallEnterpriseBean?.environmentTwoUrl = imgUrl
                        turnoverNewSmallEnterpriseBean?.environmentTwoUrlCode = picType
                    }
                }
            }
        }
        // Shown after every call, including an imgType that matches no case, in which case no view
        // and no bean was touched.
        Toast.makeText(this, "上传图片成功", Toast.LENGTH_SHORT).show()
    }
}
