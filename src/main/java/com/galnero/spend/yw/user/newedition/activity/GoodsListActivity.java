/*
 * Shows the subcategories of a parent category as swipeable tabs. initView reads the "title" and
 * "pid" intent extras, shows a loading dialog and requests the category list for that pid. On
 * success the response is parsed with Gson, the first category's id is stored in
 * CommonConfig.INSTANCE, and initToolBar builds one ThreeFragment page per category in a ViewPager
 * tied to the TabLayout. The pages get no arguments, so the current category id lives only in
 * CommonConfig. Selecting a tab bolds its label and writes that tab's category id there.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.adapter.ViewPagerAdapter;
import com.galnero.spend.yw.user.newedition.bean.ClassIfication;
import com.galnero.spend.yw.user.newedition.bean.SecondGoods;
import com.galnero.spend.yw.user.newedition.fragment.levelfragment.ThreeFragment;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.TabUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListActivity extends NewBaseActivity {
    /**
     * Replaced in initView. getStringExtra returns null when the extra is missing.
     */
    private String title = "";
    private String pid = "";
    /**
     * Created in initView before the request. It is shown for the request and dismissed in both
     * callbacks.
     */
    LoadingDialog dialog;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_title_ccb)
    TextView tvTitle;
    /**
     * 标题数据
     */
    private List<ClassIfication.DataBean> dataBeans = new ArrayList<>();
    /**
     * 商品列表数据
     */
    public List<SecondGoods.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Comma-joined category names, built in initToolBar and split back into titles. It is a field,
     * so it keeps its content between calls.
     */
    private String tabTitle = "";

    @Override
    public int getLayout() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData() {

    }


    @Override

    public void initView() {
        // The dialog must exist before initClassData, which shows it at once.
        dialog = new LoadingDialog(this);
        title = getIntent().getStringExtra("title");
        pid = getIntent().getStringExtra("pid");
        tvTitle.setText(title);
        initClassData(pid);

    }
    /**
     * 获取分类大标题数据
     */
    private void initClassData(String pid) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // Sends the parent id under the key "pid". The tabs are built only in onSuccess.
        HttpConnection.CommonRequest(false, URLConst.URL_HOME_CLASS, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Parses the whole response into ClassIfication and takes its data list as the
                // categories.
                ClassIfication classIfication = new Gson().fromJson(data.toString(), ClassIfication.class);
                dataBeans = classIfication.getData();
                // A missing data list becomes empty, so initToolBar can loop without a null check.
                if (dataBeans == null) {
                    dataBeans = new ArrayList<>();
                }
                if (dataBeans != null && dataBeans.size() > 0) {
                    String tabThreePid = dataBeans.get(0).getId();
                    CommonConfig.INSTANCE.setTabThreePid(tabThreePid);
                }
                initToolBar(dataBeans);
                // Dismissed only after the tabs are built, so the dialog covers the building too.
                dialog.dismiss();
            }

            @Override
            public void onError(String erroInfo) {
                // On failure no tabs are built, and the error text is shown as a toast.
                dialog.dismiss();
                ToastUtils.showToast(GoodsListActivity.this, erroInfo);
            }
        });
    }

    /**
     * 分类列表数据
     */
    public void initToolBar(List<ClassIfication.DataBean> dataBeans) {
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            // Example: names "Tea" and "Fruit" give "Tea,Fruit,".
            tabTitle = tabTitle + dataBeans.get(i).getName() + ",";
        }


        for (int i = 0; i < dataBeans.size(); i++) {
            // A new ThreeFragment for each category, with no arguments.
            fragments.add(new WeakReference<>(new ThreeFragment()).get());
            tabLayout.addTab(tabLayout.newTab());
        }
        // String.split drops trailing empty strings, so "Tea,Fruit," becomes ["Tea", "Fruit"], one
        // title per page.
        final List<String> titles = Arrays.asList(tabTitle.split(","));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // A limit equal to the page count keeps every page alive instead of re-creating them
            // while swiping. ViewPager raises a limit below 1 to 1.
            viewPager.setOffscreenPageLimit(dataBeans.size());
        }

        // With no categories tabTitle stays empty, and the bolding below is skipped.
        if (!tabTitle.equals("")) {
            if (Arrays.asList(tabTitle.split(",")).size() > 0) {
                ((TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).
                        setTextAppearance(this, R.style.TabLayoutTextSizeBold);
            }
        }
        TabUtils.reflex(tabLayout);
        // Sets each tab's text from titles. getTabAt returns null for a position past the last
        // tab.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) ((LinearLayout) ((LinearLayout)
                        tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).
                        setTextAppearance(GoodsListActivity.this, R.style.TabLayoutTextSizeBold);
                // The tab position indexes dataBeans directly, so tabs and categories must stay in
                // the same order and count.
                String tabThreePid = GoodsListActivity.this.dataBeans.get(tab.getPosition()).getId();
                CommonConfig.INSTANCE.setTabThreePid(tabThreePid);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) ((LinearLayout) ((LinearLayout)
                        tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).
                        setTextAppearance(GoodsListActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * The back control only closes this screen.
     */
    @OnClick(R.id.backs)
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.backs:
                finish();
                break;
        }
    }
}
