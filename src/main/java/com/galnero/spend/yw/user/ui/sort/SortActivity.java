/*
 * Shows a two-pane category screen: a hand-built column of left category rows in llOne and a
 * three-column RecyclerView grid on the right. initData asks the presenter to load, and the
 * presenter answers through showLeft and showRight. Tapping a left row moves the highlight to it
 * and calls loadRight with that row's id, which ends in showRight rebuilding the right grid. The
 * datas list is shared by reference with the adapter and the span lookup, so it is refilled in
 * place and then announced with notifyDataSetChanged.
 */
package com.galnero.spend.yw.user.ui.sort;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.SortEntity;
import com.galnero.spend.yw.user.ui.adapter.SortRVAdapter;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SortActivity extends BaseActivity<SortPresenter> implements SortContract.View {
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.ll_sort_one)
    LinearLayout llOne;
    @BindView(R.id.rv_sort_two)
    RecyclerView rvSort;
    @BindView(R.id.tv_sort_top)
    TextView tvTitle;

    GridLayoutManager manager;
    SortRVAdapter adapter;
    /**
     * Flat list that mixes RightSort headers with the SortProduct items that follow each header;
     * it is cleared and refilled in place, never reassigned, because the adapter and span lookup
     * hold this same instance.
     */
    List<Object> datas = new ArrayList<>();
    /**
     * Child index in llOne of the currently highlighted left row.
     */
    int initValue=0;


    @Override
    public int getLayout() {
        return R.layout.activity_product_sort;
    }

    @Override
    public SortPresenter getPresenter() {
        // The activity is passed both as the Activity and as the view the presenter reports back
        // to.
        return new SortPresenter(this,this);
    }

    @Override
    public void initData() {
        mPresenter.loadData();
    }

    @Override
    public void initView() {
        initBarView();
        manager = new GridLayoutManager(mActivity,3){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Headers take all three columns and products take one each, so one RightSort with 4
        // products lays out as a full header row, a row of 3 and a row of 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (datas.get(position) instanceof SortEntity.RightSort){
                    return 3;
                }else {
                    return 1;
                }
            }
        });
        adapter = new SortRVAdapter(mActivity,datas);
        rvSort.setLayoutManager(manager);
        rvSort.setAdapter(adapter);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("分类");

    }

    @OnClick({R.id.ibtn_bar_left})
    public void onclick(View view) {
        if (view.getId()==R.id.ibtn_bar_left){
            finish();
        }
    }

    @Override
    public void showLeft(List<SortEntity.LeftSort> sortlist) {
        // Clearing first keeps repeated loads from stacking rows, and it makes child indexes match
        // list positions, which initValue relies on.
        llOne.removeAllViews();
        for (int i=0;i<sortlist.size();i++){
            showOne(i,sortlist.get(i));
        }
    }

    @Override
    public void showRight(List<SortEntity.RightSort> listtow) {
        // Each group header is followed directly by its products, which is the order the span
        // lookup and adapter expect.
        datas.clear();
        for (int i=0;i<listtow.size();i++){
            datas.add(listtow.get(i));
            // The top title shows the first group's name; an empty list leaves the old title.
            if (i==0)
                tvTitle.setText(listtow.get(i).getClassName());
            for (SortEntity.SortProduct product : listtow.get(i).getListdetail()) {
                datas.add(product);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void showOne(int position, SortEntity.LeftSort sort){
        // No parent is given at inflation; the row's size comes from the params passed to addView
        // below.
        View view = LayoutInflater.from(this).inflate(R.layout.item_sort_one, null, false);
        TextView name = view.findViewById(R.id.tv_sort_one_name);
        view.setTag(position);
        // A null or empty name leaves the layout's default text.
        if (sort.getClassName()!=null&&!sort.getClassName().isEmpty()) {
            name.setText(sort.getClassName());
        }
        name.setGravity(Gravity.CENTER);
        // The first row starts highlighted and becomes the selection.
        if (position==0){
            initValue=position;
            name.setBackgroundColor(getResources().getColor(R.color.white));
            name.setTextColor(getResources().getColor(R.color.textColorBlackH1));
        }else {
            name.setBackgroundColor(getResources().getColor(R.color.login_gray_btn));
            name.setTextColor(getResources().getColor(R.color.textColorBlackH2));
        }
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers an index that no longer exists among the current children.
                if (llOne.getChildAt(initValue) != null){
                    TextView tv = llOne.getChildAt(initValue).findViewById(R.id.tv_sort_one_name);
                    tv.setBackgroundColor(getResources().getColor(R.color.login_gray_btn));
                    tv.setTextColor(getResources().getColor(R.color.textColorBlackH2));

                }

                initValue=position;
                name.setBackgroundColor(getResources().getColor(R.color.white));
                name.setTextColor(getResources().getColor(R.color.textColorBlackH1));
                // Without an id only the highlight moves; the right grid is not reloaded.
                if (sort.getAutoId()!=null&&!sort.getAutoId().isEmpty())
                    mPresenter.loadRight(sort.getAutoId());
            }
        });
        // The row height is 40dp converted to pixels.
        llOne.addView(view,ViewGroup.LayoutParams.MATCH_PARENT,CommonUtils.dip2px(mActivity,40));

    }
}
