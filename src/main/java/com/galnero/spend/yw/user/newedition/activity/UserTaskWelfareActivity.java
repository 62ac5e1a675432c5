/*
 * Shows the logged-in user's avatar, nickname and role badge, then loads a welfare task list from
 * the server. It splits the list into two lists that do not scroll on their own: entries of type 4
 * and up go to the second list, and the rest go to the first. initView builds both adapters and
 * their button handlers and creates the loading dialog. initData, which needs that dialog, fetches
 * and sorts the entries. A successful claim from the second list, or a successful WeChat bind,
 * calls initData again to refresh both lists.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.net.entity.UserTaskWelfEntity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.ui.costliving.ActivityShelf;
import com.galnero.spend.yw.user.ui.costliving.FragmentSignin;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务福利
 */
public class UserTaskWelfareActivity extends NewBaseActivity {

    @BindView(R.id.rv_new_user_weal)
    RecyclerView rvNewUserWeal;
    @BindView(R.id.rv_exercise_weal)
    RecyclerView rvExerciseWeal;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNamge)
    TextView tvNamge;
    @BindView(R.id.imgRoles)
    ImageView imgRoles;
    @BindView(R.id.ivDefaultCrown)
    ImageView ivDefaultCrown;
    @BindView(R.id.cImgHead)
    CircleImageView cImgHead;
    /**
     * Adapter for the first list; initData fills it and initView attaches the button handler that
     * switches on the task type.
     */
    private BaseQuickAdapter baseQuickAdapterNew;
    /**
     * Adapter for the second list; every button in it sends the same claim request.
     */
    private BaseQuickAdapter baseQuickAdapterExercise;
    /**
     * Reused across reloads: cleared and refilled on each successful load, then handed to the
     * adapter by setNewData.
     */
    private List<UserTaskWelfEntity.DataBean> newUserList = new ArrayList<>();
    private List<UserTaskWelfEntity.DataBean> exerciseList = new ArrayList<>();
    /**
     * Created in initView; initData and getExerciseWelfare call show on it, so they must run after
     * initView.
     */
    private LoadingDialog dialog;

    @OnClick({R.id.iv_back, R.id.tvRecCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRecCode:
                Bundle bundle = new Bundle();
                // Passes the avatar URL to the code screen under the key "imgUrl".
                bundle.putString("imgUrl", UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl());
                IntentUtils.startActivity(this, UserCodeActivity.class, bundle);
                break;
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_welfare;
    }

    @Override
    public void initView() {
        tvTitle.setText("任务福利");
        dialog = new LoadingDialog(this);

        // Role codes are checked in the order "3", "2", "1", so the first match picks the badge.
        // If none match, the image keeps whatever the layout gave it.
        if (UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("3")) {
            imgRoles.setImageResource(R.mipmap.grzx_jxiaofeiyongh3);
        } else if (UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("2")) {
            imgRoles.setImageResource(R.mipmap.grzx_jxiaofeiyonghu2);
        } else if (UserInfoConfig.INSTANCE.getUserInfo().getRoles().contains("1")) {
            imgRoles.setImageResource(R.mipmap.grzx_jxiaofeiyonghu);

        }
        Glide.with(this)
                .load(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(cImgHead);
        tvNamge.setText(UserInfoConfig.INSTANCE.getUserInfo().getNickName());

        // Vertical scrolling is turned off for this list's layout manager, so the list does not
        // scroll by itself.
        rvNewUserWeal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvNewUserWeal.setAdapter(baseQuickAdapterNew = new BaseQuickAdapter<UserTaskWelfEntity.DataBean, BaseViewHolder>(R.layout.item_user_weal) {
            @Override
            protected void convert(BaseViewHolder helper, UserTaskWelfEntity.DataBean item) {
                // Only the first row shows the section header. Both branches are needed because
                // recycled rows keep the visibility they had before.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_title, true);
                } else {
                    helper.setVisible(R.id.tv_title, false);

                }
                helper.setText(R.id.tv_weal_title, item.getWealTitle());
                helper.setText(R.id.tv_weal_content, item.getWealDesc());
                Button button = helper.getView(R.id.bt_weal);
                // Finished tasks get a disabled button. The else branch re-enables rows that are
                // reused after showing a finished task.
                if (item.isIsFinish()) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
                // Registers the button so its taps reach the item-child click listener below
                // rather than an item click.
                helper.addOnClickListener(R.id.bt_weal);
            }
        });
        baseQuickAdapterNew.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserTaskWelfEntity.DataBean item = (UserTaskWelfEntity.DataBean) adapter.getItem(position);
                // Type 1 does nothing. Type 2 starts WeChat authorization, and type 3 opens
                // ActivityShelf with FragmentSignin passed under ActivityShelf's class name. Any
                // other type value falls through with no action.
                switch (item.getWealType()) {
                    case 1:
                        break;
                    case 2://微信绑定
                        authWechat();
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ActivityShelf.class.getName(), FragmentSignin.class); //通过bundle给arg参数赋值
                        IntentUtils.startActivity(UserTaskWelfareActivity.this, ActivityShelf.class, bundle);
                        //签到福利
                        break;
                }
            }
        });

        rvExerciseWeal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvExerciseWeal.setAdapter(baseQuickAdapterExercise = new BaseQuickAdapter<UserTaskWelfEntity.DataBean, BaseViewHolder>(R.layout.item_user_weal) {
            @Override
            protected void convert(BaseViewHolder helper, UserTaskWelfEntity.DataBean item) {
                // Unlike the first list, this list sets its header text in code, then shows it
                // only on row 0.
                helper.setText(R.id.tv_title, "福利任务");
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_title, true);
                } else {
                    helper.setVisible(R.id.tv_title, false);

                }
                helper.setText(R.id.tv_weal_title, item.getWealTitle());
                helper.setText(R.id.tv_weal_content, item.getWealDesc());
                Button button = helper.getView(R.id.bt_weal);
                // Same rule as the first list: a finished task disables the button, otherwise it
                // is enabled again for recycled rows.
                if (item.isIsFinish()) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
                helper.addOnClickListener(R.id.bt_weal);
            }
        });
        baseQuickAdapterExercise.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored; the request carries no item data, so every
                // button in this list sends the same call.
                getExerciseWelfare();
            }
        });
    }

    @Override
    public void initData() {
        // The dialog is dismissed in both callbacks below, on success and on error.
        dialog.show();
        HttpConnection.CommonRequest(false, URLConst.URL_GET_WEAL_LIST, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultEntity) throws JSONException {
                Gson gson = new Gson();
                UserTaskWelfEntity userTaskWelfEntity = gson.fromJson(resultEntity.toString(), UserTaskWelfEntity.class);
                // If the response reports failure or has null data, the lists are not cleared and
                // keep their previous entries before the visibility checks run.
                if (userTaskWelfEntity.isSuccess() && userTaskWelfEntity.getData() != null) {
                    exerciseList.clear();
                    newUserList.clear();
                    for (int i = 0; i < userTaskWelfEntity.getData().size(); i++) {
                        UserTaskWelfEntity.DataBean dataBean = userTaskWelfEntity.getData().get(i);
                        // Splits by type: types 1, 2 and 3 go to the first list, and types 4 and 5
                        // go to the second.
                        if (dataBean.getWealType() >= 4) {
                            exerciseList.add(dataBean);
                        } else {
                            newUserList.add(dataBean);
                        }
                    }
                }
                // An empty list hides its RecyclerView instead of showing an empty section.
                if (newUserList.size() > 0) {

                    baseQuickAdapterNew.setNewData(newUserList);
                } else {
                    rvNewUserWeal.setVisibility(View.GONE);
                }
                if (exerciseList.size() > 0) {
                    baseQuickAdapterExercise.setNewData(exerciseList);
                } else {
                    rvExerciseWeal.setVisibility(View.GONE);
                }
                // Checked before dismissing because initData can be called again from claim or
                // bind callbacks.
                if (dialog.isShow()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String code) {
                if (dialog.isShow()) {
                    dialog.dismiss();
                }
                // The error string from the listener is shown as the toast text.
                ToastUtils.showToast(UserTaskWelfareActivity.this, code);
            }
        });
    }

    private void getExerciseWelfare() {
        dialog.show();
        // On success the dialog stays up: initData shows it again and dismisses it when the reload
        // finishes.
        HttpConnection.CommonRequest(true, URLConst.URL_GET_WEAL, null, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultEntity) throws JSONException {
                initData();
            }

            @Override
            public void onError(String code) {
                // On failure the dialog is dismissed here, since no reload follows.
                dialog.dismiss();
                ToastUtils.showToast(UserTaskWelfareActivity.this, code);
            }
        });
    }

    /**
     * 微信授权绑定
     */
    public void authWechat() {
        // Only onComplete acts. Start, error and cancel callbacks are empty, so a failed or
        // cancelled login gives the user no message.
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform,
                                           int action, Map<String, String> data) {
                        // Binding goes ahead only when the returned platform data has a non-empty
                        // "unionid" entry.
                        String unionId = data.get("unionid");
                        if (!StringUtils.isEmpty(unionId)) {
                            bindWechat(unionId);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
    }

    /**
     * 绑定微信
     */
    public void bindWechat(String unionId) {
        // Sends the user's id and the unionid as form fields to the user-update endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("id", UserInfoConfig.INSTANCE.getUserInfo().getId());
        map.put("unionid", unionId);
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_INFO, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject entity) throws JSONException {
                ToastUtils.showToast(UserTaskWelfareActivity.this, "绑定成功");
                // Reloads the task list after a successful bind so both sections show the server's
                // current state.
                initData();
            }

            @Override
            public void onError(String code) {
                // A failed bind only shows the error text; the list is not reloaded.
                ToastUtils.showToast(UserTaskWelfareActivity.this, code);
            }
        });
    }

}
