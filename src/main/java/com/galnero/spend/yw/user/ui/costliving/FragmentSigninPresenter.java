/*
 * Drives a sign-in screen. pushSignin posts a sign-in and, when the reply code is 200, calls
 * getSignInStatus to refresh the view. getSignInStatus fetches the signed-in count and today's
 * flag, then hands the view a 90-slot list built by createSignins. Every path ends with closeLoad
 * on the view, either directly or through getSignInStatus, so a loading indicator shown by the
 * caller is always dismissed. A failed status fetch still renders 90 unmarked slots with a count
 * of 0.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.SignInInfoBean;
import com.galnero.spend.yw.user.newedition.bean.SignInInfoData;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.ui.costliving.model.LifeAccount;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.model.Signin;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSigninPresenter extends BasePresenter<FragmentSigninPresenter.FragmentSigninView> {

	public interface FragmentSigninView extends IView {

		void signins(List<Signin> list, int signCount, boolean isSignedToday);

		void closeLoad();
	}

	public FragmentSigninPresenter(Activity activity, FragmentSigninView t) {
		super(activity, t);
	}

	public void pushSignin(Context context) {
		// An empty form map is sent, and only the code field of the reply is read.
		HttpConnection.CommonRequestPostForm(URLConst.URL_SIGN_IN, new HashMap<>(), new RequestListener<JSONObject>() {
			@Override
			public void onSuccess(JSONObject jsonObject) throws JSONException {

				if (jsonObject.getInt("code") == 200) {
					// This branch does not call closeLoad itself; getSignInStatus calls it when
					// its own request finishes.
					getSignInStatus();
					ToastUtils.showToast(context, "签到成功");
				} else {
					mView.closeLoad();
				}
			}

			@Override
			public void onError(String errorMsg) {
				ToastUtils.showToast(context, errorMsg);
				mView.closeLoad();
			}
		});
	}

	public void getSignInStatus() {
		HttpConnection.CommonRequest(false, URLConst.URL_SIGN_IN_INFO, null, null, new RequestListener<JSONObject>() {
			@Override
			public void onSuccess(JSONObject jsonObject) throws JSONException {
				mView.closeLoad();
				SignInInfoBean infoBean = new Gson().fromJson(jsonObject.toString(), SignInInfoBean.class);
				SignInInfoData data = infoBean.getData();

				// The slot count is fixed at 90 whatever the server reports, so a signCount above
				// 90 just marks every slot.
				int nums = 90;
				mView.signins(createSignins(nums, data.getSignCount()), data.getSignCount(), data.isSignIn());
			}

			@Override
			public void onError(String errorMsg) {
				mView.closeLoad();
				int nums = 90;
				// On error the view still gets 90 slots, all unmarked, with a count of 0 and
				// isSignedToday false, so the grid is never left empty.
				mView.signins(createSignins(nums, 0), 0, false);
			}
		});
	}

	/**
	 * Builds nums slots numbered from 1, and the first signCount of them get the selected icon.
	 * For example, nums 90 and signCount 3 give slots 1 to 3 selected and 4 to 90 normal. A
	 * signCount of 0 or less leaves every slot normal.
	 */
	private List<Signin> createSignins(int nums, int signCount) {
		List<Signin> list = new ArrayList<>();
		for (int index = 0; index < nums; index++) {
			int icon = R.drawable.icon_signin_status_normal;
			if (signCount > index)
				icon = R.drawable.icon_signin_status_selected;
			list.add(new Signin(R.string.englishDay, icon, index + 1));
		}
		return list;
	}

	private LifeAccount createExample(Context context) {
		String json = FileUtils.pullAssetsJson(context, "json/myPayment.json");
		ResponseModel<LifeAccount> responseModel = new Gson().fromJson(json, new TypeToken<ResponseModel<LifeAccount>>() {
		}.getType());
		return responseModel.getData();
	}

}
