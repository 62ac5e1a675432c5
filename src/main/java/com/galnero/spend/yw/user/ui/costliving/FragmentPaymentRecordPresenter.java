/*
 * Fetches the user's payment records for a date and scroll id, then gives them to the view grouped
 * by date label. The request runs on an IO thread and the observer runs on the main thread, so
 * each callback can touch the view directly. On success, each record is first prepared in place by
 * its own generateIncidentalMember. Records that share a date label are then collected into one
 * inner list, with groups in first-seen order. A failed request gives the view null, and a reply
 * without data, page info or list gives it an empty list, so the view can tell an error from no
 * records.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.BaseResponse;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentPaymentRecordPresenter extends BasePresenter<FragmentPaymentRecordPresenter.FragmentPaymentRecordView> {
    public FragmentPaymentRecordPresenter(Activity act, FragmentPaymentRecordView iView) {
        super(act, iView);
    }

    /**
     * 缴费记录
     */
    public void pullPaymentRecord(Context context, String date, String scrollid, int page) {
        // The token is read from the same RetrofitPloy singleton that supplies the API.
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullPaymentRecord(RetrofitPloy.getInstance().getToken(),
                        date, scrollid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<PaymentRecord>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(getClass().getName(), "onError");
                        mView.paymentRecord(null, true);
                    }

                    @Override
                    public void onNext(ResponseModel<PaymentRecord> resp) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        // Each level is checked before the next one is read, because reading
                        // through a null level would throw inside onNext.
                        if (resp.getData() != null
                                && resp.getData().getListRechargeOrderPageInfo() != null
                                && resp.getData().getListRechargeOrderPageInfo().getList() != null) {
                            List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> data = generateIncidentalMember(resp.getData().getListRechargeOrderPageInfo().getList());
                            mView.paymentRecord(grouping(data), true);
                        } else {
                            mView.paymentRecord(new ArrayList(), true);
                        }
                    }
                });
    }

    //generate incidental member
    private List generateIncidentalMember(List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> record_bean) {
        if (record_bean != null) {
            for (int i = 0; i < record_bean.size(); i++) {
                record_bean.get(i).generateIncidentalMember();
            }
        }
        return record_bean;
    }

    //group item
    private List<List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> grouping(List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> list) {
        Map<String, List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> maplist = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (maplist.containsKey(list.get(i).getDateLabel())) {
                maplist.get(list.get(i).getDateLabel()).add(list.get(i));
            } else {
                List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> group = new ArrayList<>();
// 存入list中
                group.add(list.get(i));
                maplist.put(list.get(i).getDateLabel(), group);
            }
        }
        List<List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> result = new ArrayList<>();
        for (Map.Entry<String, List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> entry : maplist.entrySet()) {
            result.add(maplist.get(entry.getKey()));
        }
        return result;
    }

    //create example
    private PaymentRecord createExample(Context context) {
        String paymentRecord = FileUtils.pullAssetsJson(context, "json/paymentRecord.json");
        BaseResponse<PaymentRecord> costlivingManager_ = new Gson().fromJson(paymentRecord, new
                TypeToken<BaseResponse<PaymentRecord>>() {
                }.getType());
        return costlivingManager_.getData();
    }

    /**
     * paymentRecord receives either null after a failure or a list of date groups, each itself a
     * list of records.
     */
    public interface FragmentPaymentRecordView extends IView {
        void paymentRecord(List list, boolean isFirst);
    }
}
