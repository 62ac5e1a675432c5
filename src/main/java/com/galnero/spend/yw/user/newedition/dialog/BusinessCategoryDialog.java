/*
 * Lets the user pick a three-level business category in a bottom sheet that spans the screen width
 * and 80% of its height. The caller supplies the list for each level through setData. When a level
 * one or two item is tapped, the dialog stores it, updates the three header labels and asks the
 * caller for that item's children through OnClickItemListener. Once all three levels are held,
 * OnSelectListener.onSelect receives the three names and the level three bean, and the dialog
 * closes. Tapping a filled header reloads that level through its parent, and getSelectData reports
 * whatever partial choice is held.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.util.List;

public class BusinessCategoryDialog extends AppCompatDialog
{
    @BindView(R.id.tv_dialog_all)
    TextView tvDialogAll;
    @BindView(R.id.tv_category_stair_one)
    TextView tvCategoryStairOne;
    @BindView(R.id.tv_category_stair_two)
    TextView tvCategoryStairTwo;
    @BindView(R.id.tv_category_stair_three)
    TextView tvCategoryStairThree;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;

    /**
     * Used for the screen size in onCreate and for the list's layout manager.
     */
    private Context mContext;
    private OnClickItemListener onClickItemListener;
    private OnSelectListener onSelectListener;
    /**
     * Created in initView, so setData works only after onCreate has run.
     */
    private BaseQuickAdapter<CategoryStairBean.DataBean, BaseViewHolder> adapter;

    /**
     * The chosen items for levels one, two and three; choosing an item at one level clears the
     * deeper ones.
     */
    private CategoryStairBean.DataBean provinceBean, cityBean, areaBean;

    public BusinessCategoryDialog(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_category);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = CommonUtils.getScreenWidth(mContext);
        // Example: a screen height of 2000 gives (int) 1600.0 = 1600.
        params.height = (int) (CommonUtils.getScreenHeight(mContext) * 0.8);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView()
    {
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows only the category name.
        adapter = new BaseQuickAdapter<CategoryStairBean.DataBean, BaseViewHolder>(R.layout.item_yin_sheng_select_area)
        {
            @Override
            protected void convert(BaseViewHolder holder, CategoryStairBean.DataBean item)
            {
                holder.setText(R.id.tv_name, item.getOperatingCategoryName());
            }
        };
        rvCategory.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                CategoryStairBean.DataBean bean = (CategoryStairBean.DataBean) adapter.getItem(position);
                if (bean != null)
                {
                    // The selection is updated only when an item listener is set; without one,
                    // list taps record nothing, though the completion check below still runs.
                    if (onClickItemListener != null)
                    {
                        // Choosing level one resets level two to its hint, blanks level three, and
                        // drops any earlier level two and three choices.
                        if (bean.getLevel() == 1)
                        {
                            provinceBean = bean;
                            tvCategoryStairOne.setText(bean.getOperatingCategoryName());
                            tvCategoryStairTwo.setHint("经营类目二级");
                            tvCategoryStairTwo.setText("");
                            tvCategoryStairThree.setHint("");
                            tvCategoryStairThree.setText("");
                            cityBean = null;
                            areaBean = null;
                        }
                        else if (bean.getLevel() == 2)
                        {
                            cityBean = bean;
                            tvCategoryStairTwo.setText(bean.getOperatingCategoryName());
                            tvCategoryStairThree.setHint("经营类目三级");
                            tvCategoryStairThree.setText("");
                            areaBean = null;
                        }
                        else if (bean.getLevel() == 3)
                        {
                            areaBean = bean;
                            tvCategoryStairThree.setText(bean.getOperatingCategoryName());
                        }
                        // Level three is the last level, so only levels one and two ask the caller
                        // for children; the caller can answer with setData.
                        if (bean.getLevel() < 3)
                        {
                            onClickItemListener.onClickItem(bean);
                        }
                    }
                    // Example: after picking A at level one, B at level two and C at level three,
                    // onSelect("A", "B", "C", C) fires and the dialog closes; with no select
                    // listener, the dialog stays open.
                    if (provinceBean != null && cityBean != null && areaBean != null)
                    {
                        if (onSelectListener != null)
                        {
                            onSelectListener.onSelect(provinceBean.getOperatingCategoryName(), cityBean.getOperatingCategoryName(), areaBean.getOperatingCategoryName(), areaBean);
                            dismiss();
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_dialog_all, R.id.tv_category_stair_one, R.id.tv_category_stair_two, R.id.tv_category_stair_three, R.id.iv_dialog_close})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // onAll and dismiss happen only when a select listener is set; otherwise the tap does
            // nothing.
            case R.id.tv_dialog_all:
                if (onSelectListener != null)
                {
                    onSelectListener.onAll();
                    dismiss();
                }
                break;
            case R.id.tv_category_stair_one:
                // A header responds only once its level holds a choice; tapping it does not clear
                // the deeper choices, which change only when a new list item is picked.
                if (provinceBean != null)
                {
                    clickSelectedChangeState(1);
                }
                break;
            case R.id.tv_category_stair_two:
                if (cityBean != null)
                {
                    clickSelectedChangeState(2);
                }
                break;
            case R.id.tv_category_stair_three:
                if (areaBean != null)
                {
                    clickSelectedChangeState(3);
                }
                break;
            case R.id.iv_dialog_close:
                dismiss();
                break;
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener)
    {
        if (onClickItemListener != null)
        {
            this.onClickItemListener = onClickItemListener;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener)
    {
        if (onSelectListener != null)
        {
            this.onSelectListener = onSelectListener;
        }
    }

    /**
     * Bolds the tapped header and sets the other two to normal weight, then asks the caller for
     * that level's list by passing its parent: for level one, a new bean with id -1 because there
     * is no parent; for levels two and three, the stored level one or level two item.
     */
    private void clickSelectedChangeState(int state)
    {
        switch (state)
        {
            case 1:
                tvCategoryStairOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCategoryStairTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCategoryStairThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (onClickItemListener != null)
                {
                    CategoryStairBean.DataBean bean = new CategoryStairBean.DataBean();
                    bean.setId(-1L);
                    onClickItemListener.onClickItem(bean);
                }
                break;
            case 2:
                tvCategoryStairOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCategoryStairTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCategoryStairThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (onClickItemListener != null)
                {
                    onClickItemListener.onClickItem(provinceBean);
                }
                break;
            case 3:
                tvCategoryStairOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCategoryStairTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCategoryStairThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (onClickItemListener != null)
                {
                    onClickItemListener.onClickItem(cityBean);
                }
                break;
        }
    }

    public void setData(List<CategoryStairBean.DataBean> data)
    {
        adapter.setNewData(data);
    }

    /**
     * Reports the choice so far, using "" for any empty level, and passes the deepest chosen bean.
     * With levels one and two chosen, area is "" and the bean is cityBean; with nothing chosen,
     * the bean is null. It does nothing, and does not dismiss, unless a select listener is set.
     */
    public void getSelectData()
    {
        if (onSelectListener != null)
        {
            String province = provinceBean != null ? provinceBean.getOperatingCategoryName() : "";
            String city = cityBean != null ? cityBean.getOperatingCategoryName() : "";
            String area = areaBean != null ? areaBean.getOperatingCategoryName() : "";
            CategoryStairBean.DataBean data = areaBean != null ? areaBean : cityBean != null ? cityBean : provinceBean;
            onSelectListener.onSelect(province, city, area, data);
            dismiss();
        }
    }

    /**
     * Makes the "all" label visible; tapping it reports onAll instead of a category.
     */
    public void selectAll()
    {
        tvDialogAll.setVisibility(View.VISIBLE);
    }

    public interface OnClickItemListener
    {
        void onClickItem(CategoryStairBean.DataBean item);
    }

    public interface OnSelectListener
    {
        /**
         * selectedBean is the level three item when the choice is completed from the list, or the
         * deepest chosen item when it comes from getSelectData.
         */
        void onSelect(String province, String city, String area, CategoryStairBean.DataBean selectedBean);

        void onAll();
    }
}
