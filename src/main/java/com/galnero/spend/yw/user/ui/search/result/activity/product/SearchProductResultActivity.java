/*
 * Displays product search results, fetched either by keyword straight over HTTP or by category id
 * through the presenter. Page, the sort code Jiage and searchKeyword are shared by every loader:
 * sort taps, pull-to-refresh and search actions reset Page to 1 and send the INIT_DATA_S tag,
 * while load-more increments Page and sends LOAD_MORE_S. Results come back to showGoods on the
 * keyword path or to show on the presenter path; each replaces or extends listBeans and refreshes
 * the single adapter. A non-empty search box selects the keyword path, and an empty one falls back
 * to Classid. Keyword requests ask for ten items per page, and both result handlers treat a full
 * page of ten as a sign that more may follow.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.adapter.CommAdapter;
import com.galnero.spend.yw.user.newedition.bean.SeachGoods;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.ui.message.MessageActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果页面：产品
 */
public class SearchProductResultActivity extends BaseActivity<SearchProductResultPresenter> implements SearchProductResultContract.View {
    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.et_bar_center)
    EditText etSearch;
    @BindView(R.id.ibtn_bar_right)
    ImageButton ibtnBarRight;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_sale)
    CheckBox cbSale;
    @BindView(R.id.srl_products)
    SmartRefreshLayout srl;
    // 商品列表
    @BindView(R.id.rv_search_product_result)
    GvForScrollView rv;
    String key = "";
    /**
     * Category id from the launching intent, used for presenter loads whenever the search box is
     * empty.
     */
    String Classid = "";
    /**
     * Sent as name in keyword requests; set from the intent or the IME search action, and written
     * back into the box before reloads.
     */
    String searchKeyword = "";
    Drawable priceDown = null;
    Drawable priceUp = null;
    Drawable SaleDown = null;
    Drawable SaleUp = null;
    LoadingDialog dialog;
    /**
     * Built on the first INIT_DATA_S result and reused after that; it is null until then, which
     * onLoadMore checks.
     */
    CommAdapter<SeachGoods.DataBean.ListBean> commAdapter;
    /**
     * Empty-state view, shown in place of rv when page 1 comes back empty or a presenter load
     * fails.
     */
    @BindView(R.id.no_data)
    View ViewNo;
    /**
     * Tags passed with each request and echoed back to show or showGoods: INIT_DATA_S replaces the
     * list and LOAD_MORE_S appends to it, so the two values only need to differ.
     */
    private final int INIT_DATA_S = 273;
    private final int LOAD_MORE_S = 2457;
    /**
     * Backing list for the adapter and the item click handler; it is replaced on a first page and
     * extended on later pages.
     */
    List<SeachGoods.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Sort code sent as type or Jiage: "1" for the all tab, "2" for the sales tab, and "3" and "4"
     * alternating on the price tab.
     */
    String Jiage = "1";
    /**
     * 1-based page number shared by every loader.
     */
    int Page = 1;

    @Override
    public SearchProductResultPresenter getPresenter() {
        return new SearchProductResultPresenter(this, this);
    }


    @Override
    public void initView() {
        // Stays hidden until a result decides between showing the list and showing the empty
        // state.
        ViewNo.setVisibility(View.GONE);
        dialog = new LoadingDialog(SearchProductResultActivity.this);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initBarView();
        priceDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        priceUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);
        SaleDown = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_down);
        SaleUp = mActivity.getResources().getDrawable(R.drawable.selector_rb_sort_up);

        Classid = getIntent().getExtras().getString("Classid");
        // A missing searchKeyword extra yields null, which the check below treats the same as an
        // empty keyword.
        searchKeyword = getIntent().getExtras().getString("searchKeyword");
        if (searchKeyword != null && !searchKeyword.equals("")) {
            etSearch.setText(searchKeyword);
            // When a keyword is given, page 1 is requested by keyword straight away.
            getKeyWords(Page, INIT_DATA_S, Jiage);
        } else {
            if (key != null) {
                etSearch.setText(key);
            }
            srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    initData();
                }
            });
        }
        // Each refresh and load-more handler re-reads the search box to choose between keyword
        // search and category load.
        srl.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no list shown yet there is nothing to append to, so page 1 is loaded instead.
                if (commAdapter == null) {
                    onRefresh(refreshlayout);
                    return;
                }
                // Advanced before the request; on the keyword path, onError steps it back if the
                // request fails.
                Page++;
                if (!etSearch.getText().toString().equals("")) {
                    etSearch.setText(searchKeyword);
                    getKeyWords(Page, LOAD_MORE_S, Jiage);
                } else {
                    mPresenter.LoadData(Classid, Jiage, Page + "", LOAD_MORE_S);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Page = 1;
                if (!etSearch.getText().toString().equals("")) {
                    etSearch.setText(searchKeyword);
                    getKeyWords(Page, INIT_DATA_S, Jiage);
                } else {
                    mPresenter.LoadData(Classid, Jiage, Page + "", INIT_DATA_S);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; an empty box triggers no request, but the
                // action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    if (!etSearch.getText().toString().isEmpty()) {
                        searchKeyword = etSearch.getText().toString();
                        Page = 1;
                        getKeyWords(Page, INIT_DATA_S, Jiage);
                        // A keyword is added to history only from this path, after its request has
                        // started.
                        addHistory(searchKeyword);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key down searches again from page 1 with the searchKeyword field as
                // last set; unlike the IME action, it does not read the box or add to history.
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
                    Page = 1;
                    // 点击搜索要做的操作
                    getKeyWords(Page, INIT_DATA_S, Jiage);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 保存到历史记录内
     *
     * @param word
     */
    public void addHistory(String word) {
        // History is one comma-joined string, newest entry first. Example: an empty history plus
        // "tea" stores "tea,"; adding "milk" splits "tea," into ["tea"], finds no match and stores
        // "milk,tea,"; adding "tea" again returns without writing.
        String history = SharePreferencesUtils.getStringValue(mActivity, "search_history", "");
        // A history that contains no comma goes to the else branch and is overwritten by the new
        // word alone.
        if (!history.isEmpty() && history.contains(",")) {
            String[] historyArr = history.split(",");
            for (String str : historyArr) {
                if (str.equals(word)) return;
            }
            word = word + "," + history;
            SharePreferencesUtils.putStringValue(mActivity, "search_history", word);
        } else {
            SharePreferencesUtils.putStringValue(mActivity, "search_history", word + ",");
        }
    }

    /**
     * Requests one page of keyword results and hands them to showGoods tagged with msg; JIAGE is
     * sent as type and the page size is fixed at ten. The loading dialog stays up until success or
     * error.
     */
    private void getKeyWords(int page, int msg, String JIAGE) {
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("name", searchKeyword);
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        map.put("type", JIAGE);
        HttpConnection.CommonRequest(false, URLConst.URL_GOODS_SEACH_LIST_KEYWORDS, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // Gson maps the whole response; a null data block ends paging without touching the
                // list.
                SeachGoods results = new Gson().fromJson(jsonObject.toString(), SeachGoods.class);
                if (results.getData() != null) {
                    showGoods(results.getData().getList(), msg);
                    // srl is null once the views are unbound, so the callback checks it before
                    // use.
                    if (srl != null) {
                        srl.finishRefresh();
                        // A full page of ten leaves load-more enabled, and anything shorter marks
                        // the last page. Example: 23 results arrive as pages of 10, 10 and 3, and
                        // the third page stops further loading.
                        if (results.getData().getList().size() == 10) {
                            srl.finishLoadMore();
                        } else {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else if (srl != null) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                // Undoes the increment made in onLoadMore, so the next pull asks for the same page
                // again.
                if (msg == LOAD_MORE_S) {
                    Page--;
                }
                if (srl != null) {
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }
                dialog.dismiss();
                ToastUtils.showToast(SearchProductResultActivity.this, errorMsg);
            }
        });
    }

    /**
     * 设置顶部导航栏
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        etSearch.setVisibility(View.VISIBLE);
        ibtnBarRight.setVisibility(View.GONE);
        ibtnBarRight.setImageResource(R.drawable.black_message_read);
    }


    /**
     * Only resets paging; no request is made here.
     */
    @Override
    public void initData() {
        Page = 1;
    }


    /**
     * Each sort tab checks its own box, clears the other two, and reloads page 1 with the new sort
     * code, choosing keyword or category the same way refresh does.
     */
    @OnClick({R.id.ibtn_bar_left_clear, R.id.ibtn_bar_right, R.id.rl_product_all, R.id.rl_product_sale, R.id.rl_product_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            case R.id.ibtn_bar_right:
                // 跳转消息
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                IntentUtils.startActivity(mActivity, MessageActivity.class, bundle);
                break;
            case R.id.rl_product_all:
                Jiage = "1";
                cbAll.setChecked(true);
                cbPrice.setChecked(false);
                cbSale.setChecked(false);
                Page = 1;
                if (!etSearch.getText().toString().equals("")) {
                    etSearch.setText(searchKeyword);
                    getKeyWords(Page, INIT_DATA_S, Jiage);
                } else {
                    mPresenter.LoadData(Classid, Jiage, Page + "", INIT_DATA_S);
                }
                break;
            case R.id.rl_product_price:
                // Price toggles between codes: "3" becomes "4", "4" becomes "3", and coming from
                // any other tab starts at "3". Example: from All ("1"), three taps give "3", "4",
                // "3". The arrow follows the code: the sort-up selector for "3" and the sort-down
                // selector for "4".
                if (Jiage.equals("4")) {
                    Jiage = "3";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleUp, null);
                } else if (Jiage.equals("3")) {
                    Jiage = "4";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleDown, null);
                } else {
                    Jiage = "3";
                    cbPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, SaleUp, null);
                }
                cbAll.setChecked(false);
                cbPrice.setChecked(true);
                cbSale.setChecked(false);
                Page = 1;
                if (!etSearch.getText().toString().equals("")) {
                    etSearch.setText(searchKeyword);
                    getKeyWords(Page, INIT_DATA_S, Jiage);
                } else {
                    mPresenter.LoadData(Classid, Jiage, Page + "", INIT_DATA_S);
                }
                break;
            case R.id.rl_product_sale:
                Jiage = "2";
                cbAll.setChecked(false);
                cbPrice.setChecked(false);
                cbSale.setChecked(true);
                Page = 1;
                if (!etSearch.getText().toString().equals("")) {
                    etSearch.setText(searchKeyword);
                    getKeyWords(Page, INIT_DATA_S, Jiage);
                } else {
                    mPresenter.LoadData(Classid, Jiage, Page + "", INIT_DATA_S);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_result_product;
    }


    /**
     * Presenter-path result handler with the same replace-or-append rules as showGoods; it also
     * settles refresh and load-more state from the page size.
     */
    @Override
    public void show(List<SeachGoods.DataBean.ListBean> listBean, int msgType) {
        // An empty result counts as "no data" only on page 1; an empty later page keeps the list
        // visible and just ends paging.
        if (Page == 1 && listBean.size() == 0) {
            ViewNo.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            ViewNo.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        srl.finishRefresh();
        if (listBean.size() == 10) {
            srl.finishLoadMore();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
        switch (msgType) {
            case INIT_DATA_S:
                if (this.listBeans != null && !this.listBeans.isEmpty()) {
                    this.listBeans.clear();
                }

                // From here on listBeans is the received list itself, so later appends go into it.
                this.listBeans = listBean;

                // The adapter is built once; later first pages swap its data through setList.
                if (this.commAdapter == null) {
                    this.commAdapter = new CommAdapter<SeachGoods.DataBean.ListBean>(this, this.listBeans, R.layout.item_home_newpro_recommed_bout) {
                        @Override
                        public void convert(ViewHolder holder, SeachGoods.DataBean.ListBean itemList, int position) {
                            holder.setImageByUrl(R.id.rImgNew, SearchProductResultActivity.this, itemList.getThumbnailImgUrl());
                            holder.setText(R.id.tvName, itemList.getName());
                            holder.setText(R.id.tvPrice, "¥ " + FloatUtils.priceNums(itemList.getPrice()));
                        }
                    };
                    rv.setAdapter(this.commAdapter);
                } else {
                    commAdapter.setList(this.listBeans);
                }
                break;
            case LOAD_MORE_S:
                this.listBeans.addAll(listBean);
                commAdapter.setList(this.listBeans);
                break;
            default:
                break;
        }
        commAdapter.notifyDataSetChanged();
        // The click handler reads listBeans at click time and passes the tapped item's goodsId and
        // goodsIntentSkuId to the detail screen.
        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", listBeans.get(position).getId());
                bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                IntentUtils.startActivity(SearchProductResultActivity.this, GoodsDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Keyword-path result handler with the same list rules as show. Every view access is
     * null-checked because the network callback can arrive after unbind has cleared the fields.
     * Refresh and load-more state is settled by getKeyWords instead.
     */
    public void showGoods(List<SeachGoods.DataBean.ListBean> listBean, int msgType) {
        if (Page == 1 && listBean.size() == 0) {
            if (ViewNo != null) {
                ViewNo.setVisibility(View.VISIBLE);
            }
            if (rv != null) {
                rv.setVisibility(View.GONE);
            }
        } else {
            if (ViewNo != null) {
                ViewNo.setVisibility(View.GONE);
            }
            if (rv != null) {
                rv.setVisibility(View.VISIBLE);
            }
        }
        if (rv != null) {
            switch (msgType) {
                case INIT_DATA_S:
                    if (this.listBeans != null && !this.listBeans.isEmpty()) {
                        this.listBeans.clear();
                    }

                    this.listBeans = listBean;

                    if (this.commAdapter == null) {
                        this.commAdapter = new CommAdapter<SeachGoods.DataBean.ListBean>(this, this.listBeans, R.layout.item_home_newpro_recommed_bout) {
                            @Override
                            public void convert(ViewHolder holder, SeachGoods.DataBean.ListBean itemList, int position) {
                                holder.setImageByUrl(R.id.rImgNew, SearchProductResultActivity.this, itemList.getThumbnailImgUrl());
                                holder.setText(R.id.tvName, itemList.getName());
                                holder.setText(R.id.tvPrice, "¥ " + FloatUtils.priceNums(itemList.getPrice()));
                            }
                        };
                        rv.setAdapter(this.commAdapter);
                    } else {
                        commAdapter.setList(this.listBeans);
                    }
                    break;
                case LOAD_MORE_S:
                    this.listBeans.addAll(listBean);
                    commAdapter.setList(this.listBeans);
                    break;
                default:
                    break;
            }
            commAdapter.notifyDataSetChanged();
            rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", listBeans.get(position).getId());
                    bundle.putString("goodsIntentSkuId", listBeans.get(position).getSkuId());
                    IntentUtils.startActivity(SearchProductResultActivity.this, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Ends both refresh and load-more and shows the empty state, whatever page had been reached.
     */
    @Override
    public void onFail() {
        srl.finishRefresh();
        srl.finishLoadMoreWithNoMoreData();
        ViewNo.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }
}
