/*
 * Shows the common-problem landing page: a grid of question categories and a list of hot
 * questions, both filled from one request. onCreate sets the layout and the optional header text,
 * then getCommonProblemParentData fetches the data. On a 200 code the response fills the category
 * grid first and the hot list second. A tap in the grid opens CommonProblemClassDetailActivity
 * with the category id and name. A tap in the hot list opens CommonProblemDetailActivity with the
 * answer and title. The two keys declared here are also read back by the category detail screen.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.bean.CommonProblemParentBean
import com.galnero.spend.yw.user.bean.CommonProblemParentData
import com.galnero.spend.yw.user.bean.HotQuestion
import com.galnero.spend.yw.user.bean.QuestionCategory
import com.galnero.spend.yw.user.interfaces.OnRecyclerItemClickListener
import com.galnero.spend.yw.user.newedition.adapter.CommonProblemClassAdapter
import com.galnero.spend.yw.user.newedition.adapter.CommonProblemListAdapter
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils

import java.util.ArrayList
import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_common_problem.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Key for the category id passed to CommonProblemClassDetailActivity, which sends it as
 * questionCategoryId in its own request.
 */
const val INTENT_KEY_CLASS_ID = "CLASS_ID"
const val INTENT_KEY_CLASS_NAME = "CLASS_NAME"
class CommonProblemActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_problem)

        StatusBarUtil.darkMode(this)

        // The header is set only when a class name extra is present; otherwise the layout's
        // default text stays.
        intent.getStringExtra(INTENT_KEY_CLASS_NAME)?.let {
            mCommonProblemClassDetailType.text = it
        }

        getCommonProblemParentData()

        mCommonProblemBack.setOnClickListener {
            finish()
        }
    }

    private fun getCommonProblemParentData() {
        // Nothing is put into this map, so the request carries no parameters.
        val params = WeakHashMap<String, Any>()
        HttpConnection.CommonRequest(false, URLConst.URL_COMMON_PROBLEM_PARENT, params, null, object : RequestListener<JSONObject?> {
            override fun onSuccess(t: JSONObject?) {
                if (t != null) {
                    println(t.toString())
                    val commonParentBean = Gson().fromJson(t.toString(), CommonProblemParentBean::class.java)
                    // Any code other than 200 shows the server's msg instead of filling the lists,
                    // and a null body shows a fixed error text.
                    if (commonParentBean.code == 200) {
                        setClassData(commonParentBean.data.questionCategoryList as ArrayList<QuestionCategory>)
                        setHotData(commonParentBean.data)
                    } else {
                        ToastUtils.showToast(App.appContext, commonParentBean.msg)
                    }
                } else {
                    ToastUtils.showToast(App.appContext, "出错了，返回数据为空")
                }
            }

            override fun onError(errorMsg: String?) {
                errorMsg?.let {
                    Toast.makeText(this@CommonProblemActivity, it, Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    private fun setHotData(data: CommonProblemParentData) {
        val hotData = data.hotQuestionList as ArrayList<HotQuestion>
        // The hot-question adapter receives the category list alongside the questions.
        val adapter = CommonProblemListAdapter(hotData,data.questionCategoryList as ArrayList<QuestionCategory>)
        mCommonProblemHotRv.layoutManager = LinearLayoutManager(this)
        mCommonProblemHotRv.adapter = adapter

        adapter.addOnItemClickListener(object : OnRecyclerItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes hotData, the same list handed to the adapter, so the tapped row
                // maps to its own question.
                hotData[position]?.let {data->
                    startActivity<CommonProblemDetailActivity>("${INTENT_KEY_DETAIL}" to data.answer,"${INTENT_KEY_DETAIL_TITLE}" to data.title)
                }
            }
        })
    }

    private fun setClassData(data: ArrayList<QuestionCategory>) {
        val adapter = CommonProblemClassAdapter(data)

        // Lays out four categories per row.
        val layoutManager = GridLayoutManager(this, 4)
        mCommonProblemClassRv.layoutManager = layoutManager
        mCommonProblemClassRv.adapter = adapter

        adapter.addOnItemClickListener(object : OnRecyclerItemClickListener{
            override fun onItemClick(position: Int) {
                // The id and name go under the keys declared at the top of this file, which the
                // category detail screen reads back.
                data[position]?.let {
                    startActivity<CommonProblemClassDetailActivity>("${INTENT_KEY_CLASS_ID}" to it.id,"${INTENT_KEY_CLASS_NAME}" to it.name)
                }
            }
        })
    }
}
