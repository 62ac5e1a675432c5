/*
 * Reads a province, city and district tree from a bundled JSON asset and hands it to the view as
 * three aligned lists, and sends the user's chosen three-level area to the remote API. Both
 * requests run their work on the io scheduler and deliver results on the Android main thread, so
 * the VipRegisterAreaView callbacks run on the UI thread. The view's closeLoad is called when the
 * area load ends or fails. For the submit, next is called on a reply and closeLoad only on
 * failure.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.activity.UserInfoActivity;
import com.galnero.spend.yw.user.newedition.bean.JsonBean;
import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmenVipRegisterAreaPresenter  extends BasePresenter<FragmenVipRegisterAreaPresenter.VipRegisterAreaView> {
    public FragmenVipRegisterAreaPresenter(Activity activity, VipRegisterAreaView iView) {
        super(activity, iView);
    }
    /**
     * 解析json数据
     */
    @SuppressLint("CheckResult")
    public  void initJsonData(final Context context) {
         // Emits exactly one item, the finished three-part list, and then completes; BUFFER
         // backpressure holds that item if the subscriber is not yet ready.
         Observable.create(new Action1<Emitter<List>>() {
             @Override
             public void call(Emitter<List> listEmitter) {
                 //  获取assets目录下的json文件数据
                 String JsonData = new GetJsonDataUtil().getJson(context, "province.json");
                 //  转成实体
                 ArrayList<JsonBean> jsonBean = UserInfoActivity.parseData(JsonData);
                 // Slot 0 holds the parsed provinces, slot 1 holds one list of city names per
                 // province, and slot 2 holds one list of district lists per province. For
                 // example, a province with cities A (districts x, y, z) and B (no districts) adds
                 // [A, B] to slot 1 and [[x, y, z], []] to slot 2.
                 List list=new ArrayList<>();
                 list.add(jsonBean);
                 //  添加二级城市
                 list.add(new ArrayList<>());
                 //  添加三级地区
                 list.add(new ArrayList<>());

                 //  遍历省份
                 for (JsonBean sp : jsonBean) {
                     List<String> obj1 = new ArrayList<>();
                     List<List<String>> obj2 = new ArrayList<>();
                     //  遍历市
                     for (JsonBean cityBean : sp.getChildren()) {
                         obj1.add(cityBean.getName());
                         List<String> citys = new ArrayList<>();
                         // A city with null children still gets an empty district list, so the
                         // city index c lines up in slot 1 and slot 2.
                         if(cityBean.getChildren()!=null)
                             for (JsonBean aBean : cityBean.getChildren()){
                                 citys.add(aBean.getName());
                             }

                         obj2.add(citys);
                     }
                     //  二级城市
                     ((List) list.get(1)).add(obj1);
                     //  三级地区
                     ((List) list.get(2)).add(obj2);
                 }
                 listEmitter.onNext(list);
                 listEmitter.onCompleted();
             }
         }, Emitter.BackpressureMode.BUFFER)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Observer<List>() {
                 @Override
                 public void onCompleted() {
                     // onCompleted follows onNext, so the loading indicator closes after the areas
                     // have been delivered.
                     mView.closeLoad();
                 }

                 @Override
                 public void onError(Throwable e) {
                     // A failure while reading or parsing the asset lands here, so areas is never
                     // called and only the loading indicator is closed.
                     mView.closeLoad();
                 }

                 @Override
                 public void onNext(List strings) {
                     mView.areas(strings);
                 }
             });
    }

    @SuppressLint("CheckResult")
    public void pushVipRegisterArea(Context activity, String[] areas){
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
            .pushRegisterArea(areas[0],areas[1],areas[2],"设备id",true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseModel<String>>() {
                @Override
                public void onCompleted() {
                    LogUtil.debugE(getClass().getName(),"onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.debugE(getClass().getName(),"onError");
                    mView.closeLoad();
                }

                @Override
                public void onNext(ResponseModel<String> responseModel) {
                    LogUtil.debugE(getClass().getName(),"onNext");
                    // Any reply counts as success here because the response code is not checked;
                    // the shared App.areas is reset to an empty array before the view moves on.
                    App.areas=new String[0];
                    mView.next();
                }
            });
    }

    /**
     * Callbacks the presenter drives, all invoked on the main thread.
     */
    public interface VipRegisterAreaView extends IView {
        void closeLoad();

        void areas(List list);

        void next();
    }
}
