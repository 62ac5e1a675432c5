/*
 * Lists the questions of one category and opens the chosen answer. onCreate wires the back button
 * and calls initData. initData sets the header from the category name extra and, only when a
 * category id extra is present, shows the loading dialog and requests that category's questions. A
 * 200 response goes to setProblemList, which builds the list and sends taps to
 * CommonProblemDetailActivity with the answer and title.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.bean.CommonProblemClassDetailBean
import com.galnero.spend.yw.user.bean.CommonProblemClassDetailData
import com.galnero.spend.yw.user.interfaces.OnRecyclerItemClickListener
import com.galnero.spend.yw.user.newedition.adapter.CommonProblemClassDetailListAdapter
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.utils.LoadingDialog
import com.galnero.spend.yw.user.utils.StatusBarUtil

import java.util.ArrayList
import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_common_problem_class_detail.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class CommonProblemClassDetailActivity : AppCompatActivity() {

    /**
     * Shown before the request and dismissed in both onSuccess and onError, so it closes however
     * the request ends.
     */
    val loadingDialog: LoadingDialog = LoadingDialog(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_problem_class_detail)

        StatusBarUtil.darkMode(this)

        mCommonProblemClassDetailTypeBack.setOnClickListener {
            finish()
        }

        initData()

    }

    private fun initData() {
        // Reads the key that CommonProblemActivity writes; the string template yields the constant
        // unchanged.
        intent.getStringExtra("${INTENT_KEY_CLASS_NAME}")?.let {
            mCommonProblemClassDetailType.text = it
        }

        // Without the id extra, no request is made and the dialog never shows, so the list stays
        // empty.
        intent.getStringExtra("${INTENT_KEY_CLASS_ID}")?.let {
            loadingDialog.show()
            val params = WeakHashMap<String, Any>()
            params["questionCategoryId"] = it
            HttpConnection.CommonRequest(false,URLConst.URL_COMMON_PROBLEM_CATEGORY_LIST,params,null,object : RequestListener<JSONObject?>{
                override fun onSuccess(t: JSONObject?) {
                    // Dismissed before the null check, so the dialog closes even when the body is
                    // null.
                    loadingDialog.dismiss()
                    if (t != null) {
                        println(t.toString())
                        val detailBean =
                            Gson().fromJson(t.toString(), CommonProblemClassDetailBean::class.java)
                        // A non-200 code shows the server's msg as a toast and leaves the list
                        // unset.
                        if (detailBean.code == 200) {
                            setProblemList(detailBean.data)
                        } else {
                            Toast.makeText(
                                this@CommonProblemClassDetailActivity,
                                detailBean.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onError(errorMsg: String?) {
                    loadingDialog.dismiss()
                    errorMsg?.let {
                        Toast.makeText(this@CommonProblemClassDetailActivity, it, Toast.LENGTH_SHORT).show()
                    }
                }

            })
        }
    }

    private fun setProblemList(data: List<CommonProblemClassDetailData>?) {
        val layoutManager = LinearLayoutManager(this)
        mCommonProblemClassDetailRv.layoutManager = layoutManager

        // A null data list becomes an empty list, so the RecyclerView still gets an adapter and
        // simply shows no rows.
        val list = (data ?: ArrayList<CommonProblemClassDetailData>()) as ArrayList<CommonProblemClassDetailData>
        val adapter =
            CommonProblemClassDetailListAdapter(list)
        mCommonProblemClassDetailRv.adapter = adapter

        adapter.addOnItemClickListener(object : OnRecyclerItemClickListener{
            override fun onItemClick(position: Int) {
                // position indexes list, the same object the adapter holds, so the tap maps to the
                // shown row.
                list[position]?.let {
                    startActivity<CommonProblemDetailActivity>("${INTENT_KEY_DETAIL}" to it.answer,"${INTENT_KEY_DETAIL_TITLE}" to it.title)
                }
            }
        })

    }
}
