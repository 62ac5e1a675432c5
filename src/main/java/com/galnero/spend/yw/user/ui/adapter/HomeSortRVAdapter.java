/*
 * Renders the home page's menu entries as icon-and-title cells on top of BaseRVAdapter, and sends
 * a tap on each cell to a screen chosen by the entry's sort value. onBindViewHolder sets the title
 * and loads the icon with Glide. When there is no icon path, it clears any Glide request on the
 * view and shows the placeholder instead. The click handler reads the entry at the current adapter
 * position. For the sort values that need them, it also reads the login token or the user's role
 * from UserInfoConfig.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.broad.BroadActivity;
import com.galnero.spend.yw.user.ui.integral.consume.ConsumeIntegralActivity;
import com.galnero.spend.yw.user.ui.integral.mall.IntegralMallActivity;
import com.galnero.spend.yw.user.ui.live.LivePayActivity;
import com.galnero.spend.yw.user.ui.merchant.mine.MyMerchantActivity;
import com.galnero.spend.yw.user.ui.qrcode.recommend.RecommendQRCodeActivity;
import com.galnero.spend.yw.user.ui.recharge.phone.RechargePhoneActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HomeSortRVAdapter extends BaseRVAdapter<HomeEntity.Menue,HomeSortRVAdapter.ViewHolder> {

    public HomeSortRVAdapter(Context context, List<HomeEntity.Menue> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries are skipped.
        if (list.get(position)!=null){
            // An empty name clears the title, so a recycled cell does not show a stale one.
            if (!list.get(position).getMenuName().isEmpty()){
                holder.tvSortTitle.setText(list.get(position).getMenuName());
            }else{
                holder.tvSortTitle.setText("");
            }
            if (!list.get(position).getFilePath().isEmpty()){
                Glide.with(context).load(list.get(position).getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivSortIcon);
            }else{
                // Clearing first cancels any load still running for a recycled cell, so that load
                // cannot overwrite the placeholder set on the next line.
                Glide.with(context).clear(holder.ivSortIcon);
                holder.ivSortIcon.setImageResource(R.drawable.ic_place_pic);
            }
        }
    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_sort;
    }


    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.iv_sort_icon)
        ImageView ivSortIcon;
        @BindView(R.id.tv_sort_title)
        TextView tvSortTitle;

        ViewHolder(View itemView) {
            super(itemView);
            //设置点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps when the holder has no valid position (−1, for example while an
                    // item is being removed) or when the position is past the end of the list.
                    if (getAdapterPosition()>=0&&list.size()>getAdapterPosition()){
                        // A null entry does nothing. Otherwise the sort value picks the screen: 1
                        // RechargePhoneActivity, 2 BroadActivity, 5 LivePayActivity, 6
                        // ConsumeIntegralActivity, 7 a WebViews page, 8 IntegralMallActivity, 9
                        // the merchant screens and 10 RecommendQRCodeActivity. Any other value,
                        // such as 3 or 4, opens nothing.
                        if (list.get(getAdapterPosition())==null){
                            return;
                        }
                        //跳转
                        if (list.get(getAdapterPosition()).getSort()==1){
                            //充值中心
                            IntentUtils.startActivity(context, RechargePhoneActivity.class);
                        }else if (list.get(getAdapterPosition()).getSort()==2){
                            IntentUtils.startActivity(context, BroadActivity.class);
                        }else if (list.get(getAdapterPosition()).getSort()==5){
                            IntentUtils.startActivity(context, LivePayActivity.class);
                        }else if (list.get(getAdapterPosition()).getSort()==6){
                            //花蜜抵扣
                            IntentUtils.startActivity(context,ConsumeIntegralActivity.class);
                        }else if (list.get(getAdapterPosition()).getSort()==7){
                            //打开抽奖链接
                            if (UserInfoConfig.INSTANCE.getLogin()==null) {
                                // Without a login, or without a refresh token, the tap is ignored,
                                // because the page address is built with the token appended as a
                                // query parameter.
                                return;
                            }
                            if (UserInfoConfig.INSTANCE.getLogin().getRefresh_token()==null){
                                return;
                            }
                            // WebViews receives the page address under the key url and a fixed
                            // title under the key title.
                            Bundle bundle = new Bundle();
                            bundle.putString("url","https://m.shop.example/Choujiang.html?refresh_token="+UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
                            bundle.putString("title","抽奖活动");
                            IntentUtils.startActivity(context, WebViews.class,bundle);
                        }else if (list.get(getAdapterPosition()).getSort()==8){
                            //花蜜商城
                            IntentUtils.startActivity(context,IntegralMallActivity.class);
                        }else if (list.get(getAdapterPosition()).getSort()==9){
                            // Users with role "1" or "2" go to their merchant screen. Everyone
                            // else, including the case where user info is null, goes to the
                            // merchant application screen.
                            if ((UserInfoConfig.INSTANCE.getUserInfo()!=null)&&(UserInfoConfig.INSTANCE.getUserInfo().getRoles().equals("1")||UserInfoConfig.INSTANCE.getUserInfo().getRoles().equals("2"))){
                                IntentUtils.startActivity(context, MyMerchantActivity.class);
                            }else{
                                // The application screen is given an empty string under the key
                                // source.
                                Bundle bundle = new Bundle();
                                bundle.putString("source","");
                                IntentUtils.startActivity(context, ApplyMerchantActivity.class,bundle);
                            }
                        }else if (list.get(getAdapterPosition()).getSort()==10){
                            //推荐二维码
                            IntentUtils.startActivity(context,RecommendQRCodeActivity.class);
                        }
                    }
                }
            });
        }
    }
}
