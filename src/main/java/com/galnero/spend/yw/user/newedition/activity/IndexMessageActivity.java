/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Each time the
 * screen resumes, upLoad fetches page 1. Refresh and load-more gestures call upLoad with the page
 * number and a tag telling whether to replace or append. A successful response is parsed with
 * Gson; it then sets the footer state and the empty placeholder, and passes the items to
 * showGoods, which refills or extends the shared dataBeans list behind one adapter. Tapping a row
 * opens a page that depends on the message type; the top-right icon opens a chat web page.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.IndexItemMsgData;
import com.galnero.spend.yw.user.newedition.bean.IndexMessage;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexMessageActivity extends NewBaseActivity {

    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvMessage)
    ListView lvMessage;
    @BindView(R.id.relReload)
    RelativeLayout relReload;

    @BindView(R.id.lvMessageStatu)
    MultipleStatusView lvMessageStatu;

    /**
     * Page most recently requested, starting from 1. Load-more raises it before the request, and
     * onError puts it back if that request fails.
     */
    private int page = 1;
    /**
     * Page size sent as pageSize with every list request.
     */
    private int entry = 10;
    /**
     * Tags passed through upLoad: INIT_DATA replaces the list and LOAD_MORE appends to it. They
     * also choose how errors are handled.
     */
    private final int INIT_DATA = 0x111;
    private final int LOAD_MORE = 0x999;
    /**
     * The same list instance is held by the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<IndexItemMsgData> dataBeans = new ArrayList<>();
    CommAdapter<IndexItemMsgData> beanCommAdapter;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srlHome;
    /**
     * True only for a pull-to-refresh. Page-1 loads from onResume leave it false, so they do not
     * call finishRefresh.
     */
    private boolean isRefresh = false;
    private int clickPosition = 0;

    @BindView(R.id.imgRight)
    ImageView imgRight;

    @Override
    public int getLayout() {
        return R.layout.activity_index_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        CommonUtils.initAfterSetContentView(this, llTop, -1);

        tvTitle.setText("消息");

        imgRight.setVisibility(View.VISIBLE);

        srlHome.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isRefresh = false;
                // Raising page before the request means a quick second load-more asks for the next
                // page. For example, page goes 1→2→3 while page 2 is still loading.
                page++;
                upLoad(page, LOAD_MORE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                isRefresh = true;
                // A refresh always starts from page 1 and replaces the whole list.
                page = 1;
                upLoad(page, INIT_DATA);

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The page number is passed in and captured rather than read from the field, so each callback
     * knows which page it asked for even if the field has changed since.
     */
    private void upLoad(final int page, final int msg) {

        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("userId", UserInfoConfig.INSTANCE.getUserInfo().getId());
        // Paging values are sent as strings; userId is sent as returned by getId.
        paramMap.put("pageNum", "" + page);
        paramMap.put("pageSize", "" + entry);


        HttpConnection.CommonRequest(false, URLConst.URL_HOME_MESSAGE, paramMap, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) throws JSONException {

                IndexMessage indexMessage = new Gson().fromJson(response.toString(), IndexMessage.class);
                // This guard skips the footer and visibility updates if the refresh view is no
                // longer bound when the response arrives.
                if (srlHome != null) {

                    if (page == 1) {
                        if (isRefresh) {
                            srlHome.finishRefresh();
                        }

                    } else {
                        // Load-more is turned off once the page just loaded reaches the server's
                        // page count; for example, pages = 3 after page 3 has loaded.
                        if (indexMessage.getData().getPages() <= page) {
                            LogUtil.debugD("TAG", "消息finishLoadMoreWithNoMoreData");

                            srlHome.finishLoadMoreWithNoMoreData();
                        } else {
                            srlHome.finishLoadMore();
                        }

                    }

                    // The empty placeholder replaces the list only when the first page comes back
                    // empty. An empty later page leaves the loaded items visible.
                    if ((indexMessage.getData().getList() == null || indexMessage.getData().getList().size() == 0) && msg == INIT_DATA) {

                        relReload.setVisibility(View.VISIBLE);
                        srlHome.setVisibility(View.GONE);

                    } else {

                        relReload.setVisibility(View.GONE);
                        srlHome.setVisibility(View.VISIBLE);
                    }
                }

                // Content is shown first; showGoods may then switch to the empty view when a
                // replacing load brings no items.
                lvMessageStatu.showContent();

                showGoods(indexMessage.getData().getList(), msg);
            }

            @Override
            public void onError(String error) {

                if (msg == LOAD_MORE) {
                    // Rolls back only if no other load has moved page since. For example, a failed
                    // request for page 3 with page still 3 resets it to 2, so the next load-more
                    // retries 3. If a refresh has already reset page to 1, it is left alone.
                    if (IndexMessageActivity.this.page == page) {
                        IndexMessageActivity.this.page = page - 1;
                    }
                    if (srlHome != null) {
                        srlHome.finishLoadMore(false);
                    }
                } else {
                    // A failed first-page load shows the empty state and stops any refresh
                    // indicator.
                    lvMessageStatu.showEmpty();

                    if (srlHome != null) {
                        srlHome.finishRefresh();
                    }
                }

                ToastUtils.showToast(IndexMessageActivity.this, error);
            }
        });
    }

    private void showGoods(List<IndexItemMsgData> list, int msg) {
        // Skips updating if the list view is no longer bound.
        if (lvMessage == null) {
            return;
        }
        switch (msg) {
            case INIT_DATA:
                dataBeans.clear();

                if (list != null && list.size() != 0) {
                    dataBeans.addAll(list);

                } else {
                    lvMessageStatu.showEmpty();
                }

                // The adapter is built once on the first replacing load; later loads only hand it
                // the same list again.
                if (beanCommAdapter == null) {
                    beanCommAdapter = new CommAdapter<IndexItemMsgData>(this, dataBeans, R.layout.item_message_list) {
                        @Override
                        public void convert(ViewHolder viewHolder, final IndexItemMsgData indexItemMsgData, int position) {

                            // readStatus 1 hides the unread marker; any other value shows it.
                            if (indexItemMsgData.getReadStatus() == 1) {
                                viewHolder.getView(R.id.imgVis).setVisibility(View.GONE);
                            } else {
                                viewHolder.getView(R.id.imgVis).setVisibility(View.VISIBLE);
                            }

                            // Types 1, 2 and 3 each set a label and an icon. Any other value sets
                            // neither.
                            switch (indexItemMsgData.getMessageType()) {

                                case 1:
                                    viewHolder.setText(R.id.tvType, "系统消息");
                                    viewHolder.setImageResOurce(R.id.ivTypeLogo, R.drawable.icon_xiaoxi_xitong);
                                    break;
                                case 2:
                                    viewHolder.setText(R.id.tvType, "物流消息");
                                    viewHolder.setImageResOurce(R.id.ivTypeLogo, R.drawable.icon_xitong_wuliu);
                                    break;
                                case 3:
                                    viewHolder.setText(R.id.tvType, "活动消息");
                                    viewHolder.setImageResOurce(R.id.ivTypeLogo, R.drawable.icon_xiaoxi_huodong);
                                    break;
                            }


                            viewHolder.setText(R.id.tvTitle, indexItemMsgData.getTitle());
                            viewHolder.setText(R.id.tvContent, indexItemMsgData.getBrief());

                            viewHolder.setText(R.id.tvTime, indexItemMsgData.getCreateTime());


                            // Type 3 treats content as a web address and opens it in a shareable
                            // web view. Type 2 treats content as an order id. Both first report
                            // the message as read. Every other type opens the detail screen with
                            // the id and type, without calling readActivity here.
                            viewHolder.getView(R.id.relTo).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (indexItemMsgData.getMessageType() == 3) {

                                        readActivity(indexItemMsgData.getId());

                                        Intent intent = new Intent(IndexMessageActivity.this, WebViews.class);
                                        intent.putExtra("ACTIVE_URL", indexItemMsgData.getContent());
                                        intent.putExtra("ACTIVE_TITLE", indexItemMsgData.getTitle());
                                        intent.putExtra("isShare", true);
                                        startActivity(intent);
                                    } else if (indexItemMsgData.getMessageType() == 2) {

                                        readActivity(indexItemMsgData.getId());
                                        Intent intent = new Intent(IndexMessageActivity.this, OrderDetailActivity.class);
                                        intent.putExtra("platformOrderId", indexItemMsgData.getContent());
                                        startActivity(intent);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", indexItemMsgData.getId());
                                        bundle.putString("messageType", "" + indexItemMsgData.getMessageType());
                                        IntentUtils.startActivity(IndexMessageActivity.this, IndexMsgDetailActivity.class, bundle);
                                    }
                                }
                            });
                        }
                    };

                    lvMessage.setAdapter(beanCommAdapter);
                } else {
                    beanCommAdapter.setList(dataBeans);
                }

                break;
            case LOAD_MORE:

                // Appends the new page to the items already shown.
                dataBeans.addAll(list);
                beanCommAdapter.setList(dataBeans);

                break;
        }


        // Runs after either branch so the list view redraws from dataBeans.
        beanCommAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the no-more-data state and reloads page 1, so changes made while
        // away, such as read status, appear in the list.
        isRefresh = false;
        page = 1;
        srlHome.setNoMoreData(false);
        upLoad(page, INIT_DATA);

    }

    @OnClick({R.id.back, R.id.imgRight})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imgRight:
                Bundle bundle = new Bundle();
                // Adds the user's phone, nickname and photo address to the chat URL. Each value is
                // joined to an empty string first, so a null becomes the text "null", and is then
                // percent-encoded by Uri.encode.
                bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2&" +
                        "tel="+Uri.encode(""+UserInfoConfig.INSTANCE.getUserInfo().getPhone())+""+"&uname="+Uri.encode(""+UserInfoConfig.INSTANCE.getUserInfo().getNickName())+""+"&face="+Uri.encode(""+UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl())+"");
                bundle.putString("title", "客服聊天");
                IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                break;
        }
    }

    /**
     * Sends the message id to the detail endpoint only for its side effect. Both the response and
     * any error are ignored.
     */
    private void readActivity(String id) {


        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("id", id);


        HttpConnection.CommonRequest(false, URLConst.URL_HOME_MESSAGE_DETAIL, paramMap, null, new RequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) throws JSONException {


            }

            @Override
            public void onError(String error) {

            }
        });

    }
}
