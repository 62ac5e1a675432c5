/*
 * Base for fragments. onCreateView inflates getLayoutId, onViewCreated binds views and joins the
 * event bus for BaseActivity hosts, and onActivityCreated gets the presenter and runs initView
 * then initData. onDestroyView leaves the bus and unbinds. isVisibleToUser mirrors the last
 * setUserVisibleHint value for subclasses to read.
 */
package com.galnero.spend.yw.user.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnero.spend.yw.user.otto.ReacquireDataEvent;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.squareup.otto.Subscribe;

public abstract class BaseFragment<T extends IPresenter> extends Fragment
{
    private Unbinder unbinder;

    protected T mPresenter;

    protected Activity mActivity;
    protected View mView;
    public boolean isVisibleToUser = false;

    @Override
    public void onAttach(Activity activity)
    {
        // Only BaseActivity hosts set mActivity, and only they register on the bus once the view
        // exists. With any other host, mActivity stays null, and so does the context showToast passes.
        if(activity instanceof BaseActivity)
        {
            mActivity = activity;
        }
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (mActivity != null) AppBus.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The presenter is set before initView and initData so that both can use it.
        mPresenter = getPresenter();
       // Exceptions from initView or initData are caught and dropped, so a failing setup leaves
       // the screen partly built without crashing.
       try {
           initView();
           initData();
       }
       catch (Exception e) {
       }
    }

    @Override
    public void onDestroyView()
    {
        try{
            // Unregisters whenever an activity is attached. A host that is not a BaseActivity
            // never registered, so the bus's exception for unregistering an unknown object is
            // printed and ignored.
            if (getActivity() != null) AppBus.getInstance().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The null check and reset make a second onDestroyView call skip unbinding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected void showToast(String s)
    {
        ToastUtils.showToast(mActivity, s);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reloads data whenever a ReacquireDataEvent is posted, but only while the fragment is
     * registered, from onViewCreated until onDestroyView.
     */
    @Subscribe
    public void onReacquireDataEvent(ReacquireDataEvent event){
        initData();
    }

    /**
     *   设置界面数据
     * */
    protected abstract void initData();

    /**
     *  初始化界面
     * */
    protected abstract void initView();

    /**
     *   返回界面布局文件
     * */
    protected abstract int getLayoutId();

    /**
     *   获取Presenter
     * */
    @Nullable
    protected abstract T getPresenter();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept in a field so subclasses can see whether the fragment was last marked visible.
        this.isVisibleToUser = isVisibleToUser;
    }
}
