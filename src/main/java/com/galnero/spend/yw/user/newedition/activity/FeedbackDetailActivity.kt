/*
 * Shows one feedback record, handed over by the launching screen as a serialized FeedbackItemBean
 * under the "FEEDBACK_DETAIL" extra. onCreate sets the layout and back button, then initData reads
 * the extra. It picks the two progress markers and the status text from solveStatus, and fills the
 * result section only for status 1. setFeedbackData then fills the fields shared by every status.
 * When image urls are present, it builds a four-column image grid whose taps open
 * BigPictureActivity.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.adapter.FeedbackImgAdapter
import com.galnero.spend.yw.user.newedition.bean.FeedbackItemBean
import com.galnero.spend.yw.user.newedition.utils.isNullOrEmpty
import com.galnero.spend.yw.user.newedition.widget.GridLayoutItemDecoration
import com.galnero.spend.yw.user.ui.big.BigPictureActivity
import com.galnero.spend.yw.user.utils.IntentUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil

class FeedbackDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_detail)
        StatusBarUtil.darkMode(this)
        findViewById<ImageView>(R.id.mFeedbackDetailBack).setOnClickListener { finish() }
        // initData must run after setContentView, because every findViewById lookup in it needs
        // the inflated layout.
        initData()
    }
    private fun initData(){
        try {
            // A missing extra, or one of another type, makes this cast throw; the catch below only
            // logs it, so the screen keeps the layout's default views.
            val mListData=intent.getSerializableExtra("FEEDBACK_DETAIL") as FeedbackItemBean
            // Only statuses 0 and 1 change the markers and status text; any other value leaves
            // them as the layout defines them, but the shared fields are still filled.
            if(mListData.solveStatus==0){
                findViewById<LinearLayout>(R.id.mFeedbackDetailResult).visibility=View.GONE
                findViewById<ImageView>(R.id.mFeedbackDetailIng).isSelected=true
                findViewById<ImageView>(R.id.mFeedbackDetailAfter).isSelected=false
                findViewById<TextView>(R.id.mFeedbackDetailStatus).text="待处理"
            }else  if(mListData.solveStatus==1){
                findViewById<LinearLayout>(R.id.mFeedbackDetailResult).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.mFeedbackDetailIng).isSelected=false
                findViewById<ImageView>(R.id.mFeedbackDetailAfter).isSelected=true
                findViewById<TextView>(R.id.mFeedbackDetailStatus).text="已处理"
                // The solve result and solve time are filled only here, since their container is
                // hidden for status 0.
                setPerformData(mListData)
            }
            // Runs after the status-specific part, whatever the status.
            setFeedbackData(mListData)

        }catch (e:Exception){
            Log.d("FeedbackDetailActivity",e.toString())
        }
    }
    private fun setFeedbackData(mData:FeedbackItemBean){
        findViewById<TextView>(R.id.mFeedbackDetailContent).text=mData.content
        findViewById<TextView>(R.id.mFeedbackDetailType).text=mData.type
        findViewById<TextView>(R.id.mFeedbackDetailTime).text=mData.createTime
        findViewById<TextView>(R.id.mFeedbackDetailName).text=mData.userPhone
        if(!mData.contentImgUrls.isNullOrEmpty()){
            // contentImgUrls holds a comma-separated list of image urls
            val imageUrls:ArrayList<String> = arrayListOf()
            // Splitting is on commas alone, so spaces next to a comma stay in the url. For
            // example, "a.jpg,b.jpg" gives two grid cells in that order.
            val mTemp = mData.contentImgUrls.split(",").toTypedArray()
            for (url in mTemp) {
                imageUrls.add(url)
            }
            findViewById<RecyclerView>(R.id.mFeedbackDetailRv).layoutManager=GridLayoutManager(this,4)
            var mPictureAdapter:FeedbackImgAdapter
            if(imageUrls.isNotEmpty()) {
                mPictureAdapter = FeedbackImgAdapter(imageUrls)
            }else{
                imageUrls[0]=mData.contentImgUrls
                mPictureAdapter = FeedbackImgAdapter(imageUrls)
            }
            findViewById<RecyclerView>(R.id.mFeedbackDetailRv).adapter=mPictureAdapter
            // Each call adds another divider decoration; here it runs once per onCreate.
            findViewById<RecyclerView>(R.id.mFeedbackDetailRv).addItemDecoration(GridLayoutItemDecoration(this,R.drawable.item_divider_02))
            // A tap hands the picture screen every url under "url" and the tapped index under
            // "position", not just the single tapped url.
            mPictureAdapter.addOnItemClickListener(object : FeedbackImgAdapter.IOnItemClickListener {
                override fun onItemClick(position: Int) {
                    val bundle = Bundle()
                    bundle.putStringArrayList("url", imageUrls)
                    bundle.putInt("position", position)
                    IntentUtils.startActivity(this@FeedbackDetailActivity, BigPictureActivity::class.java, bundle)
                }
            })
        }

    }
    /**
     * Called only from the status 1 branch of initData.
     */
    private fun setPerformData(mData:FeedbackItemBean){
        findViewById<TextView>(R.id.mFeedbackDetailFb).text=mData.solveResult
        findViewById<TextView>(R.id.mFeedbackDetailPerfromTime).text=mData.solveTime
    }
}
