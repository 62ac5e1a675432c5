/*
 * Shows one common-problem answer as HTML in a WebView. The title and answer come from intent
 * extras set by the two list screens.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.BaseMsgDetailActivity
import com.galnero.spend.yw.user.newedition.utils.CSSutils

import kotlinx.android.synthetic.main.activity_common_problem_detail.*

const val INTENT_KEY_DETAIL = "COMMON_PROBLEM_DETAIL"
const val INTENT_KEY_DETAIL_TITLE = "COMMON_PROBLEM_DETAIL_TITLE"
class CommonProblemDetailActivity : BaseMsgDetailActivity() {

    /**
     * The id argument is not used; both values come from the intent instead.
     */
    override fun getDetailData(id: String?) {

        intent.getStringExtra("${INTENT_KEY_DETAIL_TITLE}")?.let {
            mCommonProblemDetailTitle.text = it
        }

        intent.getStringExtra("${INTENT_KEY_DETAIL}")?.let {
            performWebUrl(it)?.let{ content->
                val headIndex = content.indexOf("</style>")
                // The CSS goes just before the first closing style tag, so it lands inside the
                // answer's existing style block.
                content.insert(headIndex,CSSutils.CSS)

                mCommonProblemDetailWebview.loadDataWithBaseURL(null, content.toString(),"text/html","utf-8",null)
            }
        }

    }

    override fun initData() {
        mCommonProblemDetailBack.setOnClickListener {
            finish()
        }

        initWeb(mCommonProblemDetailWebview)
    }

    override fun getLayoutId(): Int = R.layout.activity_common_problem_detail


}
