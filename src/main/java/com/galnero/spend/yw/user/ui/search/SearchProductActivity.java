/*
 * Search screen with four modes, chosen by the SEARCH_TYPE intent extra: home product search,
 * business-name search, JD search and TB search. initView sets the hint for the mode and how the
 * Enter key routes a search, and onResume asks the presenter for history and hot keywords. The
 * View callbacks draw those keywords as clickable chips in two LineFeedViews and draw keyword
 * results in rvResult. Before a search runs, AddHistory records it in a comma-joined
 * SharedPreferences string under a key for the mode. The search then either opens a result
 * activity with a searchKeyword extra or, in business mode, returns the keyword to the caller
 * through setResult and finishes.
 */
package com.galnero.spend.yw.user.ui.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.SearchKeywordsData;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.activity.JdSearchResultActivity;
import com.galnero.spend.yw.user.newedition.activity.TbSearchResultActivity;
import com.galnero.spend.yw.user.newedition.bean.SeachHot;
import com.galnero.spend.yw.user.otto.AddHistoryEvent;
import com.galnero.spend.yw.user.ui.adapter.SearchKeyResultAdapter;
import com.galnero.spend.yw.user.ui.search.result.activity.product.SearchProductResultActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.MyStringUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.galnero.spend.yw.user.widget.LineFeedView;
import com.squareup.otto.Subscribe;

import java.util.List;

import static com.galnero.spend.yw.user.constants.BusinessConstantKt.SEARCH_TYPE_BUSINESS;
import static com.galnero.spend.yw.user.constants.BusinessConstantKt.SEARCH_TYPE_HOME;
import static com.galnero.spend.yw.user.constants.BusinessConstantKt.SEARCH_TYPE_JD;
import static com.galnero.spend.yw.user.constants.BusinessConstantKt.SEARCH_TYPE_TB;

/**
 * Every handler below branches on mSearchType to pick the preferences key, the result screen, or
 * whether the keyword goes back to the caller instead.
 */
public class SearchProductActivity extends BaseActivity<SearchProductPresenter> implements SearchProductContract.View {

    @BindView(R.id.et_search_content)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lfv_history)
    LineFeedView lfvHistory;
    @BindView(R.id.lfv_hot)
    LineFeedView lfvHot;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    /**
     * Set once in initView from the SEARCH_TYPE extra, with -1 when the extra is absent; read by
     * every later branch.
     */
    private int mSearchType;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.rl_initial)
    RelativeLayout rl;
    @BindView(R.id.iv_search_clear)
    ImageView ivClear;
    private boolean tagIsGet = true;

    @BindView(R.id.rl_hotLayout)
    RelativeLayout mRlHotLayout;

    @Override
    public SearchProductPresenter getPresenter() {
        return new SearchProductPresenter(this,this);
    }

    @Override
    public void initView() {
        // The mode must be known before the rest of initView runs, because the watcher, hint and
        // hot-keyword layout all depend on it.
        mSearchType = getIntent().getIntExtra("SEARCH_TYPE", -1);
        if(mSearchType == SEARCH_TYPE_HOME){
            mRlHotLayout.setVisibility(View.VISIBLE);
            // Only modes that register the watcher get the clear icon toggling and live keyword
            // lookups; business mode never registers it.
            etSearch.addTextChangedListener(textWatcher);
            etSearch.setHint("请输入搜索内容...");

        }else if(mSearchType == SEARCH_TYPE_BUSINESS){
            mRlHotLayout.setVisibility(View.GONE);
            etSearch.setHint("请输入商家名称...");
        }else if(mSearchType==SEARCH_TYPE_JD){
            mRlHotLayout.setVisibility(View.GONE);
            etSearch.addTextChangedListener(textWatcher);
            etSearch.setHint("请输入搜索内容...");
        }else if(mSearchType==SEARCH_TYPE_TB){
            mRlHotLayout.setVisibility(View.GONE);
            etSearch.addTextChangedListener(textWatcher);
            etSearch.setHint("请输入搜索内容...");
        }
        // Kept so afterTextChanged can put the search icon back when the field is emptied; it is
        // loaded before any typing can fire the watcher.
        left = getResources().getDrawable(R.drawable.ic_search);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down event of Enter, so one press gives one search. Enter
                // is consumed in every mode by returning true, while other keys return false and
                // type normally.
                if(KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN){
                    String etContent = etSearch.getText().toString();
                    if(mSearchType==SEARCH_TYPE_HOME){
                        // Home mode ignores an empty query. The other modes still go ahead with an
                        // empty keyword and only skip the history entry.
                        if(!etContent.isEmpty()){
                            AddHistory(etContent);
                            Bundle bundle = new Bundle();
                            bundle.putString("searchKeyword", etSearch.getText().toString());
                            IntentUtils.startActivity(SearchProductActivity.this, SearchProductResultActivity.class, bundle);
                        }
                    }else if(mSearchType==SEARCH_TYPE_BUSINESS){
                        if(!etContent.isEmpty()){
                            AddHistory(etContent);
                        }
                       // Returns the typed text to the caller and finishes, even when the text is
                       // empty.
                       searchBusniess(etContent);
                    }else if(mSearchType==SEARCH_TYPE_JD){
                       if(!etContent.isEmpty()){
                           AddHistory(etContent);
                       }
                        Bundle bundle = new Bundle();
                        bundle.putString("searchKeyword", etContent);
                        IntentUtils.startActivity(SearchProductActivity.this, JdSearchResultActivity.class, bundle);
                    }else if(mSearchType==SEARCH_TYPE_TB){
                        if(!etContent.isEmpty()){
                            AddHistory(etContent);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("searchKeyword", etContent);
                        IntentUtils.startActivity(SearchProductActivity.this, TbSearchResultActivity.class, bundle);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Focus must be allowed and granted before showSoftInput, so the keyboard request has a
     * focused view to attach to.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void initData() {
        // Opens the keyboard on entry so the user can type at once.
        showSoftInputFromWindow(etSearch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is skipped only when mSearchType is 0. Hot keywords are reloaded on every
        // resume, so coming back from a result screen refreshes both lists.
        if (mSearchType != 0) {
            mPresenter.History(mSearchType);
        }
        mPresenter.Hot();
    }

    @OnClick({R.id.tv_search, R.id.iv_search_clear,R.id.ibtn_delete})
    public void onclick(View view) {
        // Clicks are handled only when FilterDoubleClick.filter() returns true.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                //清空输入框
                case R.id.iv_search_clear:
                    etSearch.setText("");
                    break;
                //关闭
                case R.id.tv_search:
                    // In business mode the close button returns an empty keyword with RESULT_OK
                    // instead of just finishing.
                    if (mSearchType == SEARCH_TYPE_BUSINESS) {
                        searchBusniess("");
                    } else {
                        finish();
                    }
                    break;
                //清空历史记录
                case R.id.ibtn_delete:
                    delectHistory();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        String etString = etSearch.getText().toString();
        // Business mode with an empty field returns an empty keyword as RESULT_OK. With text, or
        // in other modes, the screen finishes without setting a result and without calling
        // super.onBackPressed.
        if (mSearchType == SEARCH_TYPE_BUSINESS && etString.isEmpty()) {
            searchBusniess("");
        } else {
            finish();
        }
    }

    /**
     * Asks for confirmation first. On confirm it removes the visible chips and overwrites only the
     * current mode's history key with an empty string, so other modes keep their history.
     */
    private void delectHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("你确定要删除历史搜索记录吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消弹窗
                dialog.dismiss();
                lfvHistory.removeAllViews();
                //删除搜索记录
                if(mSearchType==SEARCH_TYPE_HOME){
                    SharePreferencesUtils.putStringValue(mActivity,"search_history","");
                }else if(mSearchType==SEARCH_TYPE_BUSINESS){
                    SharePreferencesUtils.putStringValue(mActivity,"search_history_business","");
                }else if(mSearchType==SEARCH_TYPE_JD){
                    SharePreferencesUtils.putStringValue(mActivity,"search_history_jd","");
                }else if(mSearchType==SEARCH_TYPE_TB){
                    SharePreferencesUtils.putStringValue(mActivity,"search_history_tb","");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds one chip for either list. History chips pass an empty id and status 0; hot keywords
     * pass their own id and recommendStatus.
     */
    private View getTextView(String text, String id, int recommendStatus) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_search, lfvHistory,false);
        //设置固定大小
        TextView textView = view.findViewById(R.id.textview);
        TextView isRecommon = view.findViewById(R.id.isRecommon);//推荐标签
        // Works out how many 13sp characters fit in the screen width less 40dp. For example, with
        // a screen width of 1080, dip2px(40) of 120 and sp2px(13) of 39, maxWord is 960 and num is
        // 960/39 = 24.
        int maxWord = CommonUtils.getScreenWidth(mActivity) - CommonUtils.dip2px(mActivity, 40);
        int wordSize = CommonUtils.sp2px(mActivity, 13);
        int num = maxWord/wordSize;
        // Text of num characters or more gets the fixed width maxWord so it wraps inside one row;
        // shorter text wraps its content.
        if (text.length() >= num) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(mActivity, 30);
            layoutParams.width = maxWord;
        } else {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(mActivity, 30);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        textView.setTag(text);
        textView.setText(text);
        //推荐分类标签
        if(recommendStatus==1){
            isRecommon.setVisibility(View.VISIBLE);
        }else{
            isRecommon.setVisibility(View.GONE);
        }
        //设置点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap records the chip text first. A non-empty id (a hot keyword) goes through
                // Intents, which also sends Classid; otherwise the keyword is routed the same way
                // as an Enter-key search for the current mode.
                AddHistory(text);
                if (!id.isEmpty()) {
                    Intents(text,id);
                }

                else if(mSearchType == SEARCH_TYPE_HOME){
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", text);
                    IntentUtils.startActivity(SearchProductActivity.this, SearchProductResultActivity.class, bundle);
                }
                else if(mSearchType == SEARCH_TYPE_BUSINESS){
                    searchBusniess(text);
                }else if(mSearchType == SEARCH_TYPE_JD){
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", text);
                    IntentUtils.startActivity(SearchProductActivity.this, JdSearchResultActivity.class, bundle);
                }else if(mSearchType == SEARCH_TYPE_TB){
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", text);
                    IntentUtils.startActivity(SearchProductActivity.this, TbSearchResultActivity.class, bundle);
                }
            }
        });
        return view;
    }
    //把关键字返回给上一页面并关闭
    private void searchBusniess(String KeyWord){
        Intent intent=new Intent();
        intent.putExtra("KEYCODE",KeyWord);
        setResult(RESULT_OK,intent);
        finish();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            String str=editable.toString();
            if (!str.equals("")) {
                ivClear.setVisibility(View.VISIBLE);
                etSearch.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
                // JD and TB modes only toggle the icons. Keyword suggestions are requested for the
                // remaining watched mode, and they come back through showSearch.
                if(mSearchType==SEARCH_TYPE_JD||mSearchType==SEARCH_TYPE_TB){

                }else{
                    mPresenter.searchKeywords(str);
                }

            } else {
                etSearch.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                rvResult.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
            }
        }
    };
    Drawable left = null;
    //添加历史记录
    public void AddHistory(String keyword) {
        // The preferences key follows the mode, so each mode keeps a separate history.
        String spHistoryList=null;
        if(mSearchType==SEARCH_TYPE_HOME){
            spHistoryList = SharePreferencesUtils.getStringValue(mActivity, "search_history", "");
        }else if(mSearchType==SEARCH_TYPE_BUSINESS){
            spHistoryList = SharePreferencesUtils.getStringValue(mActivity, "search_history_business", "");
        }else if(mSearchType==SEARCH_TYPE_JD){
            spHistoryList = SharePreferencesUtils.getStringValue(mActivity, "search_history_jd", "");
        }else if(mSearchType==SEARCH_TYPE_TB){
            spHistoryList = SharePreferencesUtils.getStringValue(mActivity, "search_history_tb", "");
        }

        //获取的值不为空的时候判断值相等直接返回。不相等则截断是否包含搜索条件，包含直接忽略。不包含把之前的数据保存。
        if (spHistoryList.isEmpty() || !spHistoryList.contains(",")) {
            if(mSearchType==SEARCH_TYPE_HOME){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history", keyword+",");
            }else if(mSearchType==SEARCH_TYPE_BUSINESS){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_business", keyword+",");
            }
            else if(mSearchType==SEARCH_TYPE_JD){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_jd", keyword+",");
            }else if(mSearchType==SEARCH_TYPE_TB){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_tb", keyword+",");
            }
        } else {
            // String.split drops the trailing empty segment, so "a,b," gives [a, b]. An exact
            // duplicate returns early and leaves the list unchanged, without moving it to the
            // front.
            String[] split = spHistoryList.split(",");
            for (String sp : split) {
                if (sp.equals(keyword)) {
                    return;
                }
            }

            String limitStr = null;
            // Only at 20 or more entries is the old string passed to strToNewLengthStr with 19,
            // and that result is used in place of the full list when it is non-empty.
            if (spHistoryList.split(",").length >= 20) {
                limitStr = MyStringUtils.INSTANCE.strToNewLengthStr(spHistoryList, ",", 19);
            }
            String httpContent = null;
            if (limitStr != null && !limitStr.isEmpty()) {
                //超出条数时追加截断后的记录
                httpContent=keyword + "," + limitStr;
            } else {
                //否则直接追加原有记录
                httpContent = keyword + "," + spHistoryList;
            }

            // Newest entry first: a stored "a,b," plus keyword "c" becomes "c,a,b,", keeping the
            // trailing comma of the old string.
            if(mSearchType==SEARCH_TYPE_HOME){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history", httpContent);
            }else if(mSearchType==SEARCH_TYPE_BUSINESS){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_business", httpContent);
            }
            else if(mSearchType==SEARCH_TYPE_JD){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_jd", httpContent);
            }else if(mSearchType==SEARCH_TYPE_TB){
                SharePreferencesUtils.putStringValue(mActivity,  "search_history_tb", httpContent);
            }
        }
    }

    @Override
    public void showHistory(String str) {
        lfvHistory.removeAllViews();
        if (str.contains(",")) {
            String[] split = str.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    lfvHistory.addView(getTextView(split[i],"",0));
                }
            }
        }

        Log.e("---AddHistory----", str.toString());
    }
    /**
     * Draws the same chips as showHistory, without the log call.
     */
    public void sHistory(String str) {
        lfvHistory.removeAllViews();
        if (str.contains(",")) {
            String[] split = str.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    lfvHistory.addView(getTextView(split[i],"",0));
                }
            }
        }

    }
    @Override
    public void showHot(List<SeachHot.DataBean.ListBean> beans) {
        // lfvHot is set to null when the binding is cleared, so a late result is dropped instead
        // of drawn.
        if(lfvHot != null){
            lfvHot.removeAllViews();
            for (SeachHot.DataBean.ListBean bean : beans) {
                // Hot chips carry the keyword's id, so a tap goes through Intents and passes
                // Classid along.
                View textView = getTextView(bean.getKeywords(), bean.getId(), bean.getRecommendStatus());
                lfvHot.addView(textView);
            }
        }

    }

    @Override
    public void showSearchKey(List<SearchKeywordsData> datas) {
    }

    @Override
    public void showSearch(List<SearchKeywordsData> datas) {
        // Any result replaces the initial history/hot layout. An empty list shows the no-data view
        // instead of the list.
        rl.setVisibility(View.GONE);
        if (datas.size() > 0) {
            rvResult.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            // A new adapter and layout manager are installed for every result set, given the
            // current query text.
            SearchKeyResultAdapter adapter = new SearchKeyResultAdapter(mActivity, datas,etSearch.getText().toString());
            rvResult.setLayoutManager(new LinearLayoutManager(mActivity));
            rvResult.setAdapter(adapter);

            adapter.addOnItemClickListener(new SearchKeyResultAdapter.IOnItemClickListener() {
                @Override
                public void onItemClick(String goodsId) {
                    // Records the typed query rather than the goods, then opens the detail screen
                    // with goodsId.
                    AddHistory(etSearch.getText().toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", goodsId);
                    IntentUtils.startActivity(SearchProductActivity.this, GoodsDetailActivity.class, bundle);
                }
            });

        } else {
            rvResult.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void AddHistoryEvent(AddHistoryEvent event) {
        if (event != null) {

            AddHistory(event.getHistory());
            Intents(event.getHistory(),"");
        }
    }
    /**
     * Also records the text typed in the field when it is not empty, so a chip tap can add two
     * entries. Home mode opens the result screen with both the keyword and Classid, business mode
     * returns the text to the caller, and JD/TB do nothing here.
     */
    public void Intents(String text,String id){
        String keyword = etSearch.getText().toString();
        if(!TextUtils.isEmpty(keyword)){
            AddHistory(keyword);
        }
        if(mSearchType==SEARCH_TYPE_HOME){
            Bundle bundle = new Bundle();
            bundle.putString("searchKeyword", text);
            bundle.putString("Classid",id);
            IntentUtils.startActivity(mActivity, SearchProductResultActivity.class, bundle);
        }else if(mSearchType==SEARCH_TYPE_BUSINESS){
            searchBusniess(text);
        }
    }
    @Override
    public int getLayout() {
        // The layout must contain every id bound in SearchProductActivity_ViewBinding.
        return R.layout.activity_product_search;
    }




}
