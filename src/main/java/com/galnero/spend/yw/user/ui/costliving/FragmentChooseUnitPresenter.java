/*
 * Fetches one page of payment units for a province, city and unit type from the remote API and
 * reports the result through FragmentChooseUnitView. The request runs on the IO scheduler and its
 * callbacks on the main thread, so the view can update widgets directly. An error or a response
 * without data reaches the view as a null list. Otherwise the units are first stamped with the
 * request's province, city and type.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentCompany;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentChooseUnitPresenter extends BasePresenter<FragmentChooseUnitPresenter.FragmentChooseUnitView> {

    public FragmentChooseUnitPresenter(Activity activity, FragmentChooseUnitView view) {
        super(activity, view);
    }

    public void billPaymentCompany(Context context, String province, String city, int unitType, int pageNo){
        // Strips the 省 and 市 characters from the province and 市 from the city; these stripped
        // forms are also what synthesisCompany writes into each unit.
        final String provinceStr = province.replace("省", "").replace("市", "");
        final String cityStr = city.replace("市", "");
        RetrofitPloy.getInstance().getRetrofitRemoteApi().billPaymentCompany(RetrofitPloy.getInstance().getToken(), provinceStr, cityStr, unitType, pageNo, 128)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<PaymentCompany>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(this.getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.debugE(this.getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        // Passes null so the fragment treats the load as empty and, for a
                        // load-more, gives the page number back.
                        mView.chooseUnit(null, true);
                    }

                    @Override
                    public void onNext(ResponseModel<PaymentCompany> responseModel) {
                        LogUtil.debugE(this.getClass().getName(), "onNext");
                        if (null != responseModel.getData()) {
                            int pages = responseModel.getData().getPages();
                            // True while pages remain after this one: pageNo 1 with 3 pages gives
                            // true, pageNo 3 with 3 pages gives false.
                            boolean page = (pageNo < pages);
                            mView.chooseUnit(synthesisCompany(responseModel.getData().getList(), provinceStr, cityStr, unitType), page);//合成缴费单位
                        } else {
                            mView.chooseUnit(null, true);
                            // No data: the view gets a null list and the user sees the response's
                            // message.
                            ToastUtils.showToast(context, responseModel.getMsg());
                        }
                    }
                });
    }

    /**
     * Writes the province, city and unit type into every unit in place and returns the same list;
     * the list must be non-null, since the for-each loop dereferences it.
     */
    private List<PaymentCompany.ListBean> synthesisCompany(List<PaymentCompany.ListBean> list, String province, String city, int incidentalType) {
        for (PaymentCompany.ListBean listBean : list) {
            listBean.setProvince(province); //设置省
            listBean.setCity(city); //设置市
            listBean.generateIncidentalMember(incidentalType); //生成附带成员
        }
        return list;
    }

    private PaymentCompany createExample(final Context context) {
        String exampleJson = FileUtils.pullAssetsJson(context, "json/paymentCompany.json");
        ResponseModel<PaymentCompany> responseModel = new Gson().fromJson(exampleJson, new TypeToken<ResponseModel>() {}.getType());
        return responseModel.getData();
    }

    public interface FragmentChooseUnitView extends IView {
        /**
         * list is null on failure; page is true when more pages remain, and also on failure.
         */
        void chooseUnit(List<PaymentCompany.ListBean> list/*单位（小区）*/, boolean page);
    }
}
