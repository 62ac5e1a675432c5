/*
 * Shows one message's detail. It reads the message id from the launching intent, requests the
 * detail from the server, and fills the title, the time and a web view with the returned HTML.
 * initData binds the views and sets up the web view through the base class's initWeb.
 * getDetailData then writes into those views from the network callback. The back image closes the
 * screen through the base class's onBack.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseMsgDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.IndexMessageDetailBean;
import com.galnero.spend.yw.user.newedition.bean.MessageDetailData;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CSSutils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexMsgDetailActivity extends BaseMsgDetailActivity {

  @BindView(R.id.mMsgDetailTitle)
  TextView mMsgDetailTitle;
  @BindView(R.id.mMsgDetailWeb)
  AdvancedWebView mMsgDetailWeb;
  /**
   * Despite its name, tvMsgContent holds the back image, the same view that onclick listens to.
   */
  @BindView(R.id.mMsgDetailBack)
  ImageView tvMsgContent;
  private Unbinder unbinder;
  @BindView(R.id.mMsgDetailTime)
  TextView tvMsgTime;

  @Override
  public void getDetailData(String title) {
    Map<String, Object> map = new HashMap<>();
    // getStringExtra returns null when the launching intent has no id extra, and that null goes
    // into the request map as is.
    String id = getIntent().getStringExtra("id");
    map.put("id", id);
    HttpConnection.CommonRequest(false, URLConst.URL_HOME_MESSAGE_DETAIL, map, null, new RequestListener<JSONObject>() {
      @Override
      public void onSuccess(JSONObject object) throws JSONException {
        Gson gson = new Gson();
        IndexMessageDetailBean indexMessageDetailBean = gson.fromJson(object.toString(), IndexMessageDetailBean.class);
        // Only a response code of 200 counts as success. Any other code shows the server's msg
        // text as a toast, and a missing data object shows a fixed failure toast.
        if (indexMessageDetailBean.getCode() == 200) {
          MessageDetailData data = indexMessageDetailBean.getData();
          if (data != null) {
            mMsgDetailTitle.setText(data.getTitle());
            tvMsgTime.setText(data.getCreateTime());
            // performWebUrl comes from the base class. A null result leaves the web view without
            // content.
            StringBuilder builder = performWebUrl(data.getContent());
            if (builder != null) {
              try {
                // The shared CSS goes right before the first closing style tag, so it joins the
                // page's own style block. If the content has no such tag, indexOf gives -1, insert
                // throws, and the catch below leaves the page unloaded.
                builder.insert(builder.indexOf("</style>"), CSSutils.CSS);
                // With a null base URL, the web view renders the built string directly as utf-8
                // HTML.
                mMsgDetailWeb.loadDataWithBaseURL(null, builder.toString(), "text/html", "utf-8", null);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          } else {
            ToastUtils.showToast(IndexMsgDetailActivity.this, "获取数据失败");
          }
        } else {
          ToastUtils.showToast(IndexMsgDetailActivity.this, indexMessageDetailBean.getMsg());
        }
      }

      @Override
      public void onError(String s) {
        ToastUtils.showToast(IndexMsgDetailActivity.this, s);
      }
    });
  }

  @Override
  public void initData() {
    // Binding must come before initWeb and before any callback touches the fields, since each
    // @BindView field stays null until then.
    unbinder = ButterKnife.bind(this);
    if (mMsgDetailWeb != null) {
      initWeb(mMsgDetailWeb);
    }
  }


  @OnClick({R.id.mMsgDetailBack})
  public void onclick(View ivw) {
    switch (ivw.getId()) {
      case R.id.mMsgDetailBack:
        onBack();
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_index_msg_detail;
  }

}
