/*
 * Shows a paged, pull-to-refresh list of group-buy offers and opens the order list or a details
 * screen on tap. Each resume and each pull-down requests page 1, and each load-more raises pageNum
 * first. When the presenter calls spellGroups, page 1 replaces the adapter data and later pages
 * are appended; onFail steps the page back. getPresenter builds a new presenter and view callback
 * on every call, and all of them share the fragment's pageNum field. The adapter renders two item
 * types, SpellGroup and PieceGroup, and a tap on an item's button starts an Intent that carries
 * the details fragment class and its arguments as extras.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroup;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 拼团页面
 */
public class FragmentSpellGroupHome extends FragmentCostLiving<FragmentSpellGroupHomePresenter> {
    /**
     * recyclerView, smartRefresh and viewNoData are assigned in initView and read by the view
     * callbacks, so those callbacks rely on initView having run first.
     */
    RecyclerView recyclerView;
    /**
     * Holds the last page requested, starting at 1. The refresh and load-more listeners write it,
     * and the presenter callback reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    SmartRefreshLayout smartRefresh;
    View viewNoData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the spell_group_order menu is never
        // inflated.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout shows its own heading in topTitle, set in initView.
        requireActivity().setTitle(null);
        // closeLoad in the view callback hides this loader again.
        loadShow();
        // Every resume reloads from page 1, so the result replaces the list.
        pageNum = 1;
        getPresenter().pullSpellGroups(requireActivity(), pageNum);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.spell_group_order, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including those from the inflated order menu, falls through to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected FragmentSpellGroupHomePresenter getPresenter() {
        // The presenter is built fresh here, not cached, so each request gets its own presenter
        // and its own anonymous view.
        return new FragmentSpellGroupHomePresenter(requireActivity(), new FragmentSpellGroupHomePresenter.FragmentSpellGroupHomeView() {
            @Override
            public void spellGroups(List data, boolean empty) {
                // pageNum is read when the result arrives, not when the request was sent. At 1 or
                // below, the data replaces the list; otherwise it is appended. Example: after two
                // load-mores pageNum is 3, so the new rows follow the existing ones.
                if (1 >= pageNum) {
                    ((BaseQuickAdapter) recyclerView.getAdapter()).setNewData(data);
                    // Visibility is decided from the adapter's item count after setNewData, and
                    // only for page 1; appended pages never change it.
                    boolean bool = 0 >= recyclerView.getAdapter().getItemCount();
                    viewNoData.setVisibility(bool ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(bool ? View.GONE : View.VISIBLE);
                } else {
                    ((BaseQuickAdapter) recyclerView.getAdapter()).addData(data);
                }
            }

            @Override
            public void closeLoad() {
                loadDismiss();
                // Both finish calls are made so that the animation stops whether a refresh or a
                // load-more started the request.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }

            @Override
            public void onFail() {
                // A failed load-more steps the page back, so the next load-more asks for it again.
                if (1 < pageNum) pageNum -= 1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell_group_home;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        View.OnClickListener onClickListener = clickListener();
        // topBack and textRight share one listener that switches on the view id.
        mView.findViewById(R.id.topBack).setOnClickListener(onClickListener);
        ((TextView) mView.findViewById(R.id.topTitle)).setText(R.string.spellGroup);
        TextView textRight = mView.findViewById(R.id.textRight);
        textRight.setVisibility(View.VISIBLE);
        textRight.setText(R.string.spellGroupOrder);
        textRight.setOnClickListener(onClickListener);
        viewNoData = mView.findViewById(R.id.viewNoData);
        smartRefresh = mView.findViewById(R.id.smartRefresh);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any no-more-data state in SmartRefreshLayout so that load-more works
                // again from page 1.
                smartRefresh.setNoMoreData(false);
                pageNum = 1;
                getPresenter().pullSpellGroups(requireActivity(), pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request is sent. A failed request steps it
                // back in onFail, so the next load-more asks for the same page again.
                pageNum += 1;//　页数加 1
                getPresenter().pullSpellGroups(requireActivity(), pageNum);
            }
        });
        recyclerView = mView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_home) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The amount TextView's hint serves as the prefix, and the amount is formatted to
                // two decimals. Example: hint "X" and amount 12.5 give "X12.50"; the prefix and 32
                // are then passed to setFontSizeByKey.
                String tag = ((TextView) helper.getView(R.id.textAmount)).getHint().toString();
                if (item instanceof SpellGroup) {
                    SpellGroup spellGroup = (SpellGroup) item;
                    Glide.with(helper.itemView.getContext())
                            .load(spellGroup.getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));
                    SpannableStringBuilder spannableStringBuilder = SpanUtil.newInstance(requireActivity())
                            .appendText(String.format("%s%.2f", tag, spellGroup.getAmount()))
                            .setFontSizeByKey(32, tag)
                            .getBuilder();
                    ((TextView) helper.getView(R.id.textAmount)).setText(spannableStringBuilder);
                    helper.setText(R.id.textType, spellGroup.getType());
                    // textSum reads the same amount hint, so the sum line carries the same prefix
                    // as the large amount.
                    helper.setText(R.id.textSum, String.format("%s%.2f", ((TextView) helper.getView(R.id.textAmount)).getHint(), spellGroup.getAmount()));
                    helper.setText(R.id.textSpelledFrequency, getString(R.string.spelled_x_frequency, spellGroup.getFrequency()));
                    helper.setText(R.id.textEventEndTime, String.format("%s:%s", ((TextView) helper.getView(R.id.textEventEndTime)).getHint(), spellGroup.getFinishTime()));
                    helper.setText(R.id.textGroupOfPeople, getString(R.string.groupOfPeople, spellGroup.getQuota()));
                } else if (item instanceof PieceGroup) {
                    PieceGroup pieceGroup = (PieceGroup) item;
                    Glide.with(helper.itemView.getContext())
                            .load("图片地址")
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.mipmap.bg_spell_group_home))
                            .into((ImageView) helper.getView(R.id.roundImage));
                    SpannableStringBuilder spannableStringBuilder = SpanUtil.newInstance(requireActivity())
                            .appendText(String.format("%s%.2f", tag, pieceGroup.getCardAmountYuan()))
                            .setFontSizeByKey(32, tag)
                            .getBuilder();
                    ((TextView) helper.getView(R.id.textAmount)).setText(spannableStringBuilder);
                    helper.setText(R.id.textType, R.string.shoppingCard);
                    // For a PieceGroup, the large amount shows the card value while textSum shows
                    // the group-buy price, both with the same hint prefix.
                    helper.setText(R.id.textSum, String.format("%s%.2f", ((TextView) helper.getView(R.id.textAmount)).getHint(), pieceGroup.getGroupBuyAmountYuan()));
                    helper.setText(R.id.textSpelledFrequency, getString(R.string.spelled_x_frequency, pieceGroup.getAccomplishNum()));
                    helper.setText(R.id.textEventEndTime, String.format("%s:%s", ((TextView) helper.getView(R.id.textEventEndTime)).getHint(), pieceGroup.getEndTime()));
                    helper.setText(R.id.textGroupOfPeople, getString(R.string.groupOfPeople, pieceGroup.getTeamSize()));
                    // The join button follows isCanJoin only for PieceGroup rows; the SpellGroup
                    // branch does not set its enabled state.
                    helper.getView(R.id.textGoToGroup).setEnabled(pieceGroup.isCanJoin());
                }
                // Registering the child id is what lets taps on textGoToGroup reach the
                // OnItemChildClickListener below.
                helper.addOnClickListener(R.id.textGoToGroup);
            }
        });
        // Inflating with the RecyclerView as parent but attach set to false gives the header
        // list-fitting layout params, and addHeaderView then places it above the rows.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_all_group_purchase_header, recyclerView, false);
        view.findViewById(R.id.tv_play_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The rule page opens in WebViews with a url of API_HOST plus a fixed path and the
                // groupRules title.
                bundle.putString("url", URLConst.API_HOST + "h5/app/ruleOfCollage.html");
                bundle.putString("title", getString(R.string.groupRules));
                IntentUtils.startActivity(requireActivity(), WebViews.class, bundle);
            }
        });
        ((BaseQuickAdapter) recyclerView.getAdapter()).addHeaderView(view);
        ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The intent is built here but never started
                Intent intent = new Intent();
                intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupDetails.class);
                if (adapter.getItem(position) instanceof SpellGroup) {
                    intent.putExtra(FragmentSpellGroupDetails.class.getName(), ((SpellGroup) adapter.getItem(position)).getId());
                } else if (adapter.getItem(position) instanceof PieceGroup) {
                    Bundle bundle = new Bundle();
                    // A PieceGroup sends its arguments as a serializable LinkedHashMap with
                    // activityId and, only when teamId is non-empty, teamId. A SpellGroup sends
                    // just its id as a plain extra.
                    bundle.putSerializable(FragmentSpellGroupDetails.class.getName(), new LinkedHashMap<String, String>() {{
                        put("activityId", ((PieceGroup) adapter.getItem(position)).getId());
                        if (!TextUtils.isEmpty(((PieceGroup) adapter.getItem(position)).getTeamId())) {
                            put("teamId", ((PieceGroup) adapter.getItem(position)).getTeamId());
                        }
                    }});
                    intent.putExtras(bundle);
                }
            }
        });
        ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the textGoToGroup button opens details. The fragment class goes in an extra
                // keyed by the hosting activity's class name, and its arguments go under the
                // FragmentSpellGroupDetails class name.
                if (id == R.id.textGoToGroup) {
                    Intent intent = new Intent();
                    intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupDetails.class);
                    if (adapter.getItem(position) instanceof SpellGroup) {
                        intent.putExtra(FragmentSpellGroupDetails.class.getName(), ((SpellGroup) adapter.getItem(position)).getId());
                    } else if (adapter.getItem(position) instanceof PieceGroup) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(FragmentSpellGroupDetails.class.getName(), new LinkedHashMap<String, String>() {{
                            put("activityId", ((PieceGroup) ((BaseQuickAdapter) recyclerView.getAdapter()).getItem(position)).getId());
                            if (!TextUtils.isEmpty(((PieceGroup) adapter.getItem(position)).getTeamId())) {
                                put("teamId", ((PieceGroup) adapter.getItem(position)).getTeamId());
                            }
                        }});
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * topBack goes back through onBackPressed. textRight opens FragmentSpellGroupOrderTab, using
     * the same extra-key scheme as the details screen.
     */
    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.topBack) {
                    requireActivity().onBackPressed();
                } else if (id == R.id.textRight) {
                    Intent intent = new Intent();
                    intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupOrderTab.class);
                    // The tag is only checked for null, never read. When a tag is set, the view's
                    // visible text is passed on; otherwise the extra is an empty string.
                    intent.putExtra(FragmentSpellGroupOrderTab.class.getName(), v.getTag() == null ? "" : ((TextView) v).getText().toString());
                    startActivity(intent);
                }
            }
        };
    }
}
