/*
 * Fetches one page of group-buy listings for the home screen and passes the result to a
 * FragmentSpellGroupHomeView. pullSpellGroups asks the remote API for a page of 16 items on an IO
 * thread and delivers every callback on the main thread, so the view's methods can touch widgets
 * directly. Every response or error first calls closeLoad. It then either hands over the list with
 * a no-more-data flag, reports onFail, or opens the login screen on code 401. createExample builds
 * SpellGroup items from a bundled JSON asset without any network call.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.ui.costliving.model.ResponseModel;
import com.galnero.spend.yw.user.ui.costliving.network.RetrofitPloy;
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.spellGroup.model.Pagination;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroup;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentSpellGroupHomePresenter extends BasePresenter<FragmentSpellGroupHomePresenter.FragmentSpellGroupHomeView> {

    /**
     * Callbacks the presenter invokes on the main thread once a page request finishes.
     */
    public interface FragmentSpellGroupHomeView extends IView {
        /**
         * Receives the raw list from one page. noMoreData is true when that page held fewer than
         * 16 items, so the caller can turn off load-more.
         */
        @SuppressWarnings("all")
        void spellGroups(List spellGroups, boolean noMoreData);

        /**
         * Called first for every response and every error, so loading indicators stop even when no
         * data or only an error arrives.
         */
        void closeLoad();

        /** A page was asked for and none came. */
        void onFail();
    }

    public FragmentSpellGroupHomePresenter(Activity activity, FragmentSpellGroupHomeView view) {
        super(activity, view);
    }

    /*下拉刷新 或者 上拉加载更多*/
    @SuppressWarnings("all")
    public void pullSpellGroups(Context context, int page) {
        // The page size of 16 sent here must match the 16 used in onNext to decide noMoreData. If
        // the two differ, the list either stops early or never stops.
        RetrofitPloy.getInstance().getRetrofitRemoteApi()
                .pullSpellGroup(RetrofitPloy.getInstance().getToken(), page, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel<Pagination<PieceGroup>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.debugE(getClass().getName(), "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request stops the loading indicators and is reported to the view.
                        // No message is shown, and the list keeps its previous contents.
                        LogUtil.debugE(getClass().getName(), "onError " + e.getMessage());
                        e.printStackTrace();
                        mView.closeLoad();
                        mView.onFail();
                    }

                    @Override
                    public void onNext(ResponseModel<Pagination<PieceGroup>> responseModel) {
                        LogUtil.debugE(getClass().getName(), "onNext");
                        mView.closeLoad();
                        // Code 200 with data shows the page, and code 200 with null data toasts
                        // the server message and fails. Code 401 opens the login screen. Any other
                        // code toasts the message and fails.
                        switch (responseModel.getCode()) {
                            case 200:
                                if (null != responseModel.getData()) {
                                    // With 16 items in the list the flag is false, and with 10
                                    // items it is true. A last page holding exactly 16 items
                                    // leaves it false, so one more request returning 0 items is
                                    // needed to set it.
                                    mView.spellGroups(responseModel.getData().getList(), 16 > responseModel.getData().getList().size());
                                } else {
                                    ToastUtils.showToast(context,responseModel.getMsg());
                                    mView.onFail();
                                }
                                break;
                            case 401:
                                // Uses the application context rather than the passed one, and
                                // does not call onFail. The view only sees closeLoad before the
                                // login screen starts.
                                IntentUtils.startActivity(App.appContext, LoginActivity.class);
                                break;
                            default:
                                ToastUtils.showToast(context,responseModel.getMsg());
                                mView.onFail();
                        }
                    }
                });
    }

    /*模拟数据*/
    private List<SpellGroup> createExample(Context context) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds SpellGroup
        // objects inside the list instead of generic maps.
        String json = FileUtils.pullAssetsJson(context, "json/spellGroup.json");
        Gson gson = new Gson();
        ResponseModel<List<SpellGroup>> data = gson.fromJson(json, new TypeToken<ResponseModel<List<SpellGroup>>>() {
        }.getType());
        return data.getData();
    }

}
