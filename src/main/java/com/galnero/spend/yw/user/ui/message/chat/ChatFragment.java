/*
 * Shows a single tappable row that opens the customer-service chat page in a web view. On tap, the
 * current user's phone, nickname and photo URL are URL-encoded into the chat link's query string.
 * The link and a page title go to WebViewChat in a Bundle. The presenter is created but never
 * called.
 */
package com.galnero.spend.yw.user.ui.message.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseFragment;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.utils.IntentUtils;

public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatContract.View {


    @BindView(R.id.ll_chat)
    LinearLayout ll;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The row is made visible here at data time, whatever its visibility in the layout.
        ll.setVisibility(View.VISIBLE);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Uri.encode escapes each user value, so characters such as & or spaces in a
                // nickname stay inside their own query parameter.
                bundle.putString("url","https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2" +
                        "&tel="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone())+""+
                        "&uname="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName())+""+
                        "&face="+ Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())+""
                        );
                bundle.putString("title","客服聊天");
                IntentUtils.startActivity(mActivity,WebViewChat.class,bundle);
            }
        });
    }



    @Override
    protected ChatPresenter getPresenter() {
        // Builds the presenter with the host activity and this fragment as its view.
        return new ChatPresenter(getActivity(),this);
    }
}
