/*
 * Drives the living-expenses screen by fetching a bill, handing it to the view, and then fetching
 * the list of top-up denominations. pullArrears looks the bill up by the payment's id, while
 * pullLivingExpenses posts a JSON body built from the payment's fields. Both then chain the same
 * denomination request, and pullDenomination runs that request on its own. Each Retrofit request
 * reads the token from the RetrofitPloy singleton, runs on the io scheduler and reports to the
 * view on the main thread. getNameAuthInfo goes through HttpConnection instead and maps the reply
 * with Gson.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.GetNameAuthInfoBean;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.costliving.model.Denomination;
import com.galnero.spend.yw.user.ui.costliving.model.MyPayment;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.model.Spending;
import com.galnero.spend.yw.user.ui.costliving.model.WaterCoalBill;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FragmentLivingExpensesPresenter extends BasePresenter<FragmentLivingExpensesPresenter.FragmentLivingExpensesView> {
	/**
	 * Callbacks the presenter calls on the main thread. Every denomination call made here passes
	 * true for checkCard, and a null list means the request failed or returned no data.
	 */
	public interface FragmentLivingExpensesView extends IView {
		void spending(Spending spending);

		void denomination(List<Denomination> denomination, boolean checkCard);

		void nameAuthInfo(GetNameAuthInfoBean bean);
	}

	public FragmentLivingExpensesPresenter(Activity activity, FragmentLivingExpensesView view) {
		super(activity, view);
	}

	/**
	 * 拉取欠费
	 *
	 * @param myPayment 支付信息
	 */
	public void pullArrears(Context context, @NonNull MyPayment myPayment) {
		// The filter runs on the main thread so it can call the view. It always returns true, so
		// the denomination request is made even when no bill came back and only a toast is shown.
		RetrofitPloy.getInstance().getRetrofitRemoteApi()
				.pullSpending(RetrofitPloy.getInstance().getToken(), myPayment.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(new Func1<ResponseModel<WaterCoalBill>, Boolean>() {
					@Override
					public Boolean call(ResponseModel<WaterCoalBill> waterCoalBillResponseModel) {
						// Only the first bill of the returned list reaches the view. An empty list
						// or null data falls through to the toast with the server message.
						if (waterCoalBillResponseModel.getData() != null && waterCoalBillResponseModel.getData().getWaterCoalBill().size() > 0) {
							mView.spending(waterCoalBillResponseModel.getData().getWaterCoalBill().get(0));
						} else {
							ToastUtils.showToast(context, waterCoalBillResponseModel.getMsg());
						}
						return true;
					}
				})
				.observeOn(Schedulers.io())
				.flatMap(new Func1<ResponseModel<WaterCoalBill>, Observable<ResponseModel<List<Denomination>>>>() {
					@Override
					public Observable<ResponseModel<List<Denomination>>> call(
							ResponseModel<WaterCoalBill> waterCoalBillResponseModel) {
						// Runs on the io scheduler set just above. The bill response is ignored,
						// since only the token is needed to request denominations.
						return RetrofitPloy.getInstance().getRetrofitRemoteApi()
								.pullDenomination(RetrofitPloy.getInstance().getToken());
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseModel<List<Denomination>>>() {
					@Override
					public void onCompleted() {
						LogUtil.debugE(getClass().getName(), "onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						// Any failure in either request, or an exception thrown inside the filter,
						// ends here and the view gets a null list.
						LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
						e.printStackTrace();
						mView.denomination(null, true);
					}

					@Override
					public void onNext(ResponseModel<List<Denomination>> listResponseModel) {
						LogUtil.debugE(getClass().getName(), "onNext");
						// Null data is still reported to the view as a null list, and the server
						// message is toasted.
						if (listResponseModel.getData() != null) {
							mView.denomination(listResponseModel.getData(), true);
						} else {
							mView.denomination(null, true);
							ToastUtils.showToast(context, listResponseModel.getMsg());
						}
					}
				});
	}

	/**
	 * 拉取缴费账单
	 *
	 * @param myPayment 支付信息
	 */
	public void pullLivingExpenses(Context context, @NonNull MyPayment myPayment) {
		// Fields are spliced in as they are, with no escaping, so a null getter yields the text
		// null inside quotes, for example "city":"null".
		String jsonM = "{"
				+ "\"province\":\""
				+ myPayment.getProvince()
				+ "\","
				+ "\"city\":\""
				+ myPayment.getCity()
				+ "\","
				+ "\"projectId\":\""
				+ myPayment.getProjectId()
				+ "\","
				+ "\"organizationName\":\""
				+ myPayment.getUnitName()
				+ "\","
				+ "\"itemId\":\""
				+ myPayment.getItemId()
				+ "\","
				+ "\"organizationVid\":\""
				+ myPayment.getUnitId()
				+ "\","
				+ "\"cityVid\":\""
				+ myPayment.getCityId()
				+ "\","
				+ "\"modeId\":\""
				+ myPayment.getModeId()
				+ "\","
				+ "\"account\":\""
				+ myPayment.getAccount()
				+ "\""
				+ "}";
		// Sent as a JSON request body; pullSpending is overloaded here with a body instead of an
		// id and yields a Spending response.
		RequestBody requestBodyM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonM);
		RetrofitPloy.getInstance().getRetrofitRemoteApi()
				.pullSpending(RetrofitPloy.getInstance().getToken(), requestBodyM)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(new Func1<ResponseModel<Spending>, Boolean>() {
					@Override
					public Boolean call(ResponseModel<Spending> spendingResponseModel) {
						// Unlike pullArrears, the whole Spending payload goes to the view. Null
						// data only produces a toast, and the chain still continues because the
						// filter returns true.
						if (spendingResponseModel.getData() != null) {
							mView.spending(spendingResponseModel.getData());
						} else {
							ToastUtils.showToast(context, spendingResponseModel.getMsg());
						}
						return true;
					}
				})
				.observeOn(Schedulers.io())
				.flatMap(new Func1<ResponseModel<Spending>, Observable<ResponseModel<List<Denomination>>>>() {
					@Override
					public Observable<ResponseModel<List<Denomination>>> call(ResponseModel<Spending> spendingResponseModel) {
						return RetrofitPloy.getInstance().getRetrofitRemoteApi()
								.pullDenomination(RetrofitPloy.getInstance().getToken());
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseModel<List<Denomination>>>() {
					@Override
					public void onCompleted() {
						LogUtil.debugE(getClass().getName(), "onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						// As in pullArrears, errors from either request or from the view call
						// inside the filter land here with a null list.
						LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
						e.printStackTrace();
						mView.denomination(null, true);
					}

					@Override
					public void onNext(ResponseModel<List<Denomination>> listResponseModel) {
						LogUtil.debugE(getClass().getName(), "onNext");
						if (listResponseModel.getData() != null) {
							mView.denomination(listResponseModel.getData(), true);
						} else {
							mView.denomination(null, true);
							ToastUtils.showToast(context, listResponseModel.getMsg());
						}
					}
				});
	}

	/**
	 * 拉取面额
	 *
	 * @param context 窗口
	 */
	public void pullDenomination(Context context) {
		RetrofitPloy.getInstance().getRetrofitRemoteApi()
				.pullDenomination(RetrofitPloy.getInstance().getToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseModel<List<Denomination>>>() {
					@Override
					public void onCompleted() {
						LogUtil.debugE(getClass().getName(), "onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
						e.printStackTrace();
						mView.denomination(null, true);
					}

					@Override
					public void onNext(ResponseModel<List<Denomination>> listResponseModel) {
						LogUtil.debugE(getClass().getName(), "onNext");
						// Unlike the chained versions, null data here only shows the toast, and
						// the view's denomination callback is not called.
						if (listResponseModel.getData() != null) {
							mView.denomination(listResponseModel.getData(), true);
						} else {
							ToastUtils.showToast(context, listResponseModel.getMsg());
						}
					}
				});
	}

	/**
	 * 获取实名信息
	 */
	public void getNameAuthInfo() {
		// Goes through HttpConnection with the GET_NAME_AUTH_INFO address rather than the Retrofit
		// API, so no token is added by this call.
		HttpConnection.CommonRequest(false, URLConst.GET_NAME_AUTH_INFO, null, null, new RequestListener<JSONObject>() {
			@Override
			public void onSuccess(JSONObject response) throws JSONException {
				// Gson maps the whole response object onto the bean. A failed request gives the
				// view null instead.
				GetNameAuthInfoBean getNameAuthInfoBean = new Gson().fromJson(response.toString(), GetNameAuthInfoBean.class);
				mView.nameAuthInfo(getNameAuthInfoBean);
			}

			@Override
			public void onError(String message) {
				mView.nameAuthInfo(null);
			}
		});
	}

	/**
	 * 加载数据样本
	 */
	private List<Denomination> createExample(Context context) {
		// Reads the bundled asset json/denomination.json as a string for Gson to parse.
		String json = FileUtils.pullAssetsJson(context, "json/denomination.json");
		ResponseModel<List<Denomination>> response = new Gson()
				.fromJson(json, new TypeToken<List<Denomination>>() {
				}.getType());

		return response.getData();
	}
}
