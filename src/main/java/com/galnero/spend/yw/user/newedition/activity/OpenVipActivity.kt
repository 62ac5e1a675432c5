/*
 * Shows the VIP membership screen. The launching intent supplies the membership level and expiry
 * date, which set the status text and the main button image. A single page of VIP goods is then
 * fetched and at most six of them appear in a horizontal list. Tapping a goods item or any of the
 * three open buttons sends the user either into the VIP register area hosted by ActivityShelf or
 * straight to goods detail or the goods list, depending on the user's roles. The fetched goods are
 * kept in the list field so that item clicks can look up ids by position.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.newedition.adapter.VipGoodsAdapter
import com.galnero.spend.yw.user.newedition.bean.GoodsDetail
import com.galnero.spend.yw.user.newedition.bean.VipGoodsBean
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf
import com.galnero.spend.yw.user.ui.costliving.FragmenVipRegisterArea
import com.galnero.spend.yw.user.utils.StatusBarUtil
import com.galnero.spend.yw.user.utils.ToastUtils

import java.util.ArrayList
import java.util.WeakHashMap

import kotlinx.android.synthetic.main.activity_open_vip.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.startActivity
import org.json.JSONObject

//开通VIP
class OpenVipActivity :AppCompatActivity(),View.OnClickListener {
    var list: List<GoodsDetail.DataBean>? = null
    /**
     * Any value other than 0, 1 or 2 matches neither branch in initView, so the status text and
     * button background keep their layout defaults.
     */
    var plusLevel = 0//VIP等级 0:尚未开通 1、2:已开通
    /**
     * Nothing here changes page, so only the first page of ten goods is ever requested.
     */
    var page=1
    val pageSize=10
    var memberOverTime = ""
    //会员到期时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip)

        // When an extra is absent, the level falls back to 0 and the expiry date falls back to an
        // empty string.
        intent.extras?.let {
            plusLevel = intent.extras?.getInt("plusLevel", 0)?:0
            memberOverTime = intent.extras?.getString("memberOverTime")?:""
        }
        // initView must run after the extras are read because it branches on plusLevel and shows
        // memberOverTime.
        initView()
        initData()
    }

    private fun initData(){
        getGoodsList()
    }

    private fun getGoodsList(){
        // Both paging values are sent as strings.
        val map= WeakHashMap<String,Any?>()
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
       HttpConnection.CommonRequest(false, URLConst.URL_VIP_GOODS_LIST, map,null,
            object : RequestListener<JSONObject>{
                override fun onSuccess(jsonObject :JSONObject) {
                    // The whole response is parsed into VipGoodsBean, and its list is stored in
                    // the field that item clicks index later.
                    val bean = Gson().fromJson(jsonObject.toString(), VipGoodsBean::class.java)
                    list=bean.getData().list
                    // More than six items means only the first six are copied into a new list, so
                    // ten returned goods show indices 0 to 5. Otherwise the stored list itself is
                    // passed to the adapter.
                    if(list?.size!! >6){
                        val list1 =  ArrayList<GoodsDetail.DataBean>()
                        for(x in list!!.indices){
                            if(x<6){
                                list1.add(list!![x])
                            }
                        }
                        initAdapter(list1)
                    }else{
                        initAdapter(list as ArrayList<GoodsDetail.DataBean>)
                    }

                }

                override fun onError(errorMsg: String) {
                    ToastUtils.showToast(this@OpenVipActivity, errorMsg)
                }
            })
    }

    /**
     * Each call builds a new horizontal layout manager and a new adapter.
     */
    private  fun initAdapter(data : ArrayList<GoodsDetail.DataBean>){
        mOpenVipHorizontalList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = VipGoodsAdapter(R.layout.item_vip_goods, data)
        mOpenVipHorizontalList.adapter = adapter

        // Position indexes the full stored list. This matches the displayed item because the
        // trimmed list keeps the same order from index 0.
        adapter.setOnItemClickListener { _, _, position ->
            if (isStartVipRegisterArea()) {
                // ActivityShelf is told which fragment class to host and receives App.areas under
                // the fragment's full class name. The goods detail intent is nested under the
                // fragment's simple name.
                val intent = Intent(this, ActivityShelf::class.java)
                intent.putExtra(ActivityShelf::class.java.name, FragmenVipRegisterArea::class.java)
                intent.putExtra(FragmenVipRegisterArea::class.java.name, App.areas)
                val goodsIntent = Intent(this, GoodsDetailActivity::class.java)
                goodsIntent.putExtra("goodsId", list?.get(position)?.id)
                goodsIntent.putExtra("IS_VIP", true)
                intent.putExtra(FragmenVipRegisterArea::class.java.simpleName, goodsIntent)
                startActivity(intent)
            } else {
                val intent = Intent(this, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", list?.get(position)?.id)
                intent.putExtra("IS_VIP", true)
                startActivity(intent)
            }
        }
    }

    private fun initView(){
        StatusBarUtil.immersive(this)
        openVipBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }
        })

        // Level 0 shows "尚未开通" with the open image, while levels 1 and 2 show the expiry date with
        // the renew image.
        when(plusLevel){
            0->{
                tv_status.text= "尚未开通"
                mOpenVipBt.backgroundDrawable = resources.getDrawable(R.drawable.img_openvip_anniu)
            }
            1,2->{
                tv_status.text= "有效期至$memberOverTime"
                mOpenVipBt.backgroundDrawable = resources.getDrawable(R.drawable.lijixufei)
            }
        }

        mOpenVipBt.setOnClickListener(this)
        mOpenVipMore.setOnClickListener(this)
        mOpenVipBtomOpen.setOnClickListener(this)
    }

    /**
     * All three buttons share one route: the register area when the role check passes, otherwise
     * VipGoodsListActivity. Unlike item clicks, no goods intent is attached.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mOpenVipBt,
            R.id.mOpenVipMore,
            R.id.mOpenVipBtomOpen ->{
                if (isStartVipRegisterArea()) {
                    val intent = Intent(this, ActivityShelf::class.java)
                    intent.putExtra(ActivityShelf::class.java.name, FragmenVipRegisterArea::class.java)
                    intent.putExtra(FragmenVipRegisterArea::class.java.name, App.areas)
                    startActivity(intent)
                } else {
                    startActivity<VipGoodsListActivity>()
                }
            }
            else ->{
            }

        }
    }

    /**
     * 是否进入 VIP 注册专区
     */
    private fun isStartVipRegisterArea(): Boolean {
        // Every "1" is stripped from the roles string, and the result is true when nothing is
        // left. For example, "", "1" or "11" give true, while "12" leaves "2" and gives false.
        val roles = UserInfoConfig.getUserInfo().roles
        //去掉角色 "1" 后为空时进入
        return TextUtils.isEmpty(roles.replace("1", ""))
    }

}
