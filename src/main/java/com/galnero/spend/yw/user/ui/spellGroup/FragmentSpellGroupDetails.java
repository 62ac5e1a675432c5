/*
 * Shows a group-buy's details in a fragment. On each resume it reads the fragment argument and
 * asks the presenter for one of two detail types: spell-group details when the argument is a
 * LinkedHashMap, or a group order's details when it is a String id. The presenter's view callback
 * hands the result to one of two render methods, chosen by its runtime type. Each render fills the
 * shared header views, then switches on a status. An in-progress status shows a countdown, avatar
 * row and action button; a finished status shows a success or failure message and a grid of
 * members. The render methods write into adapters, the avatar-row field and the action button, all
 * of which initView creates, and they share the single timer field.
 */
package com.galnero.spend.yw.user.ui.spellGroup;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseFiveDialog;
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseHintDialog;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.costliving.util.ItemDecorationOverlapping;
import com.galnero.spend.yw.user.ui.spellGroup.model.JoinGroup;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupDetails;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentSpellGroupDetails extends FragmentCostLiving<FragmentSpellGroupDetailsPresenter> {

    /**
     * The action button. Each render stores its details object in the tag and sets the selected
     * flag, and the click listener reads both: selected means share, unselected means join.
     */
    private TextView text;
    /**
     * Assigned in recyclerHead(), which initView calls with null. Both render methods later
     * replace its adapter data through getAdapter(), so it must be set before any details arrive.
     */
    private RecyclerView recyclerHead;

    /**
     * Holds at most one running countdown. A new one cancels the previous one, and onDestroy
     * cancels whatever is left so ticks stop writing to a destroyed view.
     */
    private CountDownTimer countDownTimer;

    //所有成员
    private BaseQuickAdapter<Object, BaseViewHolder> adapter;

    //成团成员
    private BaseQuickAdapter<Object, BaseViewHolder> adapterClinch;

    /**
     * Runs on every resume, not only the first, so returning to this screen shows the loading
     * state again and fetches the details again.
     */
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.groupDetails);
        // Shows the loading indicator; it is dismissed from the presenter's closeLoad callback.
        loadShow();
        // The argument is stored under this fragment's class name as the key. It holds either a
        // serializable map of query values or a group order id string.
        Object object = getArguments().getSerializable(getClass().getName());
        if (object != null && object instanceof LinkedHashMap) {
            // The map path asks for spell-group details; its result comes back to
            // spellGroupDetails in the view callback.
            getPresenter().pullSpellGroupDetails(requireActivity(), (LinkedHashMap) object);
        } else {
            // Reads the same key as a string. If nothing is stored there, a null id is passed on
            // to the presenter unchanged.
            String groupOrderId = getArguments().getString(getClass().getName());
            getPresenter().pullGroupOrderDetails(requireActivity(), groupOrderId);
        }
    }

    /**
     * Each call builds a new presenter and a new anonymous view callback, so nothing held inside a
     * presenter survives from one call to the next.
     */
    @Override
    protected FragmentSpellGroupDetailsPresenter getPresenter() {
        return new FragmentSpellGroupDetailsPresenter(requireActivity(),
                new FragmentSpellGroupDetailsPresenter.FragmentSpellGroupDetailsView() {
                    @Override
                    public void closeLoad() {
                        // Called by the presenter to hide the indicator that loadShow opened in
                        // onResume.
                        loadDismiss();
                    }

                    @Override
                    public void spellGroupDetails(Object details) {
                        // Routes by runtime type: SpellGroupDetails goes to initSpellGroupDetails,
                        // PieceGroupDetails goes to pieceGroupDetails, and any other value,
                        // including null, goes back a page.
                        if (details instanceof SpellGroupDetails) {
                            initSpellGroupDetails((SpellGroupDetails) details);
                        } else if (details instanceof PieceGroupDetails) {
                            pieceGroupDetails((PieceGroupDetails) details);
                        } else {
                            //无法匹配详情,回退上一页
                            if (isAdded()) {
                                // requireActivity throws once the fragment is detached, so the
                                // back navigation is skipped when the result arrives after the
                                // fragment is gone.
                                requireActivity().onBackPressed();
                            }
                        }
                    }

                    @Override
                    public void joinGroup(JoinGroup details) {
                        // A non-null result opens the confirm-order screen. The target fragment
                        // class goes under the current activity's class name, and the details go
                        // under the target's class name.
                        if (details != null) {
                            Intent intent = new Intent();
                            intent.putExtra(requireActivity().getClass().getName(), FragmentGroupConfirmOrder.class);
                            intent.putExtra(FragmentGroupConfirmOrder.class.getName(), details);
                            startActivity(intent);
                        } else {
                            // On a null result, a dialog built with an empty list is shown first
                            // and its message is set afterwards. Its change callback then leaves
                            // this screen.
                            GroupPurchaseFiveDialog dialog = new GroupPurchaseFiveDialog(requireActivity(), new ArrayList<>());
                            dialog.show();
                            dialog.setMessage("消息");
                            dialog.setOnChangeClickListener(new GroupPurchaseFiveDialog.OnChangeClickListener() {
                                @Override
                                public void onChange() {
                                    requireActivity().onBackPressed();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Renders order-backed details. It fills the shared header, then branches on getUserStatus: 0
     * and 4 show the in-progress layout, 1, 2 and 3 show the finished layout. It ends by loading
     * the full member grid whatever the status.
     */
    private void pieceGroupDetails(PieceGroupDetails details) {
        // Placeholder and error both use the same background drawable, so a failed load looks the
        // same as one still pending.
        Glide.with(requireActivity()).load("背景").apply(new RequestOptions()
                .placeholder(R.mipmap.bg_spell_group_home)
                .error(R.mipmap.bg_spell_group_home)).into((ImageView) mView.findViewById(R.id.roundImage));
        String yuan = getString(R.string.rmbSign);
        // Currency sign followed by the amount to two decimals; for example, 12.5 becomes the sign
        // followed by "12.50".
        String amount = String.format("%s%.2f", yuan, details.getCardAmountYuan());
        // SpanUtil is given the sign string as the key, so the font size 32 is applied to that
        // part of the amount text.
        SpanUtil.newInstance(requireActivity()).appendText(amount)
                .setFontSizeByKey(32 , yuan)
                .build(((TextView) mView.findViewById(R.id.textAmount)));
        ((TextView) mView.findViewById(R.id.textSum)).setText(String.format("%s%.2f", yuan, details.getGroupBuyAmountYuan()));
        ((TextView) mView.findViewById(R.id.textSpelledFrequency)).setText(getString(R.string.spelled_x_frequency, details.getAccomplishNum()));
        ((TextView) mView.findViewById(R.id.textGroupOfPeople)).setText(getString(R.string.groupOfPeople, details.getTeamSize()));

        // The sp_12 dimension in pixels, used as the font size for the second line of the success
        // or failure message.
        int sp12 = getResources().getDimensionPixelSize(R.dimen.sp_12);
        // A status outside 0 to 4 matches no case, so none of the status views are touched and
        // only the member grid at the end is updated.
        switch (details.getUserStatus()) {
            case 0:
                // Anchors the viewBgAll block below the action button, which stays visible in this
                // layout.
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                ((TextView) mView.findViewById(R.id.textTobeFormed))
                        .setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, details.getResidueNum()));
                // Starts the countdown to the end time, or shows zeros if the end time is empty or
                // already past.
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown), details.getEndTime());
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, details.getCurrentNum()));

                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(details.getTeamUserList()));

                // Selected means a click shares the group instead of joining it; the tag carries
                // the details to the click listener.
                text.setText(R.string.inviteFriends);
                text.setSelected(true);
                text.setTag(details);
                break;
            case 1:
                // Finished layout: the block is anchored below the successful-members grid, and
                // the views that belong to the in-progress layout are hidden.
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                TextView textSuccessFailure = (TextView) mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure.setVisibility(View.VISIBLE);

                // Two lines joined by a newline; only the second line is sized to sp12 through the
                // key match.
                String firstLine = getString(R.string.congratulationsOnYourSuccessfulGrouping);
                String twoLines = getString(R.string.shoppingCardHasBeenSpelled);
                textSuccessFailure.setText(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", firstLine, twoLines))
                        .setFontSizeByKey(sp12, twoLines).getBuilder());

                // The grid of successful members is fed from the details object's own filter.
                adapterClinch.setNewData(details.findByGroupSuccessful());
                break;
            case 2:
                // Same layout as status 1, but the message is the failure text plus a compensation
                // line formatted with getFailureRewardPercent.
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                TextView textFail = (TextView) mView.findViewById(R.id.textSuccessFailure);
                textFail.setVisibility(View.VISIBLE);
                String failureMsg = getString(R.string.imSorryYouFailed);
                String yesMsg = getString(R.string.notSpelledShoppingCardReturnOrderFeeAndCompensate_d_hint, details.getFailureRewardPercent());
                // The message goes into the hint, not the text; a TextView shows its hint only
                // while its text is empty.
                textFail.setHint(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", failureMsg, yesMsg))
                        .setFontSizeByKey(sp12, yesMsg).getBuilder());
                adapterClinch.setNewData(details.findByGroupSuccessful());
                break;

            // Identical to status 2 except that the compensation line is formatted with
            // getFailureRewardPercentPercentage.
            case 3:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                TextView tvFailureHint = (TextView) mView.findViewById(R.id.textSuccessFailure);
                tvFailureHint.setVisibility(View.VISIBLE);
                String sorryMsg = getString(R.string.imSorryYouFailed);
                String compensateMsg = getString(R.string.notSpelledShoppingCardReturnOrderFeeAndCompensate_d_hint,
                        details.getFailureRewardPercentPercentage());
                tvFailureHint.setHint(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", sorryMsg, compensateMsg))
                        .setFontSizeByKey(sp12, compensateMsg).getBuilder());
                adapterClinch.setNewData(details.findByGroupSuccessful());
                break;
            // Like status 0, but the friend row is hidden and the button is left unselected, so a
            // click offers joining rather than sharing.
            case 4:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                ((TextView) mView.findViewById(R.id.textTobeFormed))
                        .setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully
                                , details.getResidueNum()));

                countDownTimer((TextView) mView.findViewById(R.id.textCountdown), details.getEndTime());
                ((TextView) mView.findViewById(R.id.textCount))
                        .setText(getString(R.string.totalOf_d_peopleParticipated, details.getCurrentNum()));
                List<PieceGroupDetails.TeamUserListBean> userList = details.getTeamUserList();
                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(userList));
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);

                text.setText(R.string.joinNow);
                text.setSelected(false);
                text.setTag(details);
                break;
        }

        // Runs for every status. The double cast through a raw List lets the typed member list
        // reach the Object-typed adapter.
        adapter.setNewData((List<Object>) (List) details.getTeamUserList());
    }

    /**
     * Renders spell-group details the same way as pieceGroupDetails, switching on getJoinGroup.
     * JOINED also shows the friend row, and the two finished statuses set only the message,
     * leaving the grids to the code after the switch.
     */
    private void initSpellGroupDetails(SpellGroupDetails details) {
        Glide.with(requireActivity())
                .load(details.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.bg_spell_group_home)
                        .error(R.mipmap.bg_spell_group_home)).into((ImageView) mView.findViewById(R.id.roundImage));
        String yuan = getString(R.string.rmbSign);
        // The same formatted string is used for both textAmount and textSum.
        String amount = String.format("%s%.2f", yuan, details.getAmount());

        SpanUtil.newInstance(requireActivity()).appendText(amount)
                .setFontSizeByKey(32, yuan)
                .build(((TextView) mView.findViewById(R.id.textAmount)));
        ((TextView) mView.findViewById(R.id.textSum)).setText(amount);
        ((TextView) mView.findViewById(R.id.textSpelledFrequency))
                .setText(getString(R.string.spelled_x_frequency, details.getFrequency()));
        ((TextView) mView.findViewById(R.id.textGroupOfPeople))
                .setText(getString(R.string.groupOfPeople, details.getQuota()));
        int sp12 = getResources().getDimensionPixelSize(R.dimen.sp_12);
        // NOT_JOINED offers joining; JOINED adds the friends row and offers sharing instead.
        switch (details.getJoinGroup()) {
            case SpellGroupDetails.NOT_JOINED:
                // Participant count is quota minus remaining places; for example, quota 5 and 2
                // remaining places shows 3.
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                ((TextView) mView.findViewById(R.id.textTobeFormed))
                        .setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, details.getRemainingPlaces()));
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown), details.getFinishTime());
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, details.getQuota() - details.getRemainingPlaces()));

                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(details.getSpellGroupMember()));

                // Hidden here because initView's recyclerFriend(null) call made this row visible.
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                TextView tv = ((TextView) mView.findViewById(R.id.text));
                tv.setText(R.string.joinNow);
                tv.setSelected(false);
                tv.setTag(details);
                break;
            case SpellGroupDetails.JOINED:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                ((TextView) mView.findViewById(R.id.textTobeFormed))
                        .setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, details.getRemainingPlaces()));
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown), details.getFinishTime());
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, details.getQuota() - details.getRemainingPlaces()));
                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(details.getSpellGroupMember()));
                // Shows the friend row; recyclerFriend appends its trailing blank slot directly
                // into the list it is given.
                recyclerFriend(details.getFriends());

                TextView textView = (TextView) mView.findViewById(R.id.text);
                textView.setText(R.string.inviteFriends);
                textView.setSelected(true);
                textView.setTag(details);
                break;
            // Only the message is set here; the successful-members grid is filled after the
            // switch.
            case SpellGroupDetails.COMPLETE:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                TextView textSuccessFailure = (TextView) mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure.setVisibility(View.VISIBLE);

                String firstLine = getString(R.string.congratulationsOnYourSuccessfulGrouping);
                String twoLines = getString(R.string.shoppingCardHasBeenSpelled);
                textSuccessFailure.setText(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", firstLine, twoLines))
                        .setFontSizeByKey(sp12, twoLines).getBuilder());
                break;
            case SpellGroupDetails.JOIN_FAILED:

                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                TextView textFail = (TextView) mView.findViewById(R.id.textSuccessFailure);
                textFail.setVisibility(View.VISIBLE);
                String failureMsg = getString(R.string.imSorryYouFailed);
                // Unlike the order-backed failure cases, the compensation line is formatted with
                // the constant 1 rather than a value from the details.
                String yesMsg = getString(R.string.notSpelledShoppingCardReturnOrderFeeAndCompensate_d_hint, Integer.valueOf(1));
                textFail.setHint(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", failureMsg, yesMsg))
                        .setFontSizeByKey(sp12, yesMsg).getBuilder());
                break;

        }

        // Both grids are loaded after the switch for every status, including the in-progress ones.
        adapterClinch.setNewData((List<Object>) (List) details.getGroupSuccessful());
        adapter.setNewData((List<Object>) (List) details.getSpellGroupMember());
    }

    /**
     * 根据结束时间戳字符串返回剩余倒计时时间
     */
    private long deadline(String time) {
        // Returns milliseconds from now until the parsed end time: 0 for a null or empty string,
        // and negative once the time has passed. For example, an end time 90 seconds ahead gives
        // 90000.
        return
                !TextUtils.isEmpty(time) ? (DateUtils.fromDateStringToLong(time) - System.currentTimeMillis()) : 0;
    }

    /**
     * Only a strictly positive remaining time starts a timer. Zero or negative shows a frozen
     * all-zero reading at once.
     */
    private void countDownTimer(TextView textView, String time) {
        long deadline = deadline(time);
        if (0 < deadline) {
            countDownTimer(textView, deadline);
        } else {
            // The view's hint is used as the label in front of the time and is dereferenced
            // directly, so textCountdown needs a hint set in its layout.
            textView.setText(String.format("%s %02d:%02d:%02d", textView.getHint().toString(), 0, 0, 0));
        }
    }

    private void countDownTimer(TextView textView, long deadline) {
        // 重新加载时先停止上一个倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second, counting down the full remaining time.
        countDownTimer = new CountDownTimer(deadline, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                // Hours are total hours, including whole days, so the value can pass 23. For
                // example, 90061000 ms gives hour 25, minute 1, second 1, shown as 25:01:01.
                long hour = millisUntilFinished / (1000 * 60 * 60);
                long minute = (millisUntilFinished - 1000 * 60 * 60 * hour) / (1000 * 60);
                long second = (millisUntilFinished - 1000 * 60 * 60 * hour - 1000 * 60 * minute) / 1000;
                textView.setText(String.format("%s %02d:%02d:%02d", textView.getHint().toString(), hour, minute, second));
            }

            // Nothing resets the text when time runs out; it keeps whatever the last onTick wrote.
            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Sets up the overlapping avatar row. It is called once from initView with null, which only
     * installs the layout manager, decoration and adapter; the renders supply the data later.
     */
    private void recyclerHead(List<Object> list) {
        recyclerHead = (RecyclerView) mView.findViewById(R.id.recyclerHead);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(recyclerHead.getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(true);
        recyclerHead.setLayoutManager(linearLayoutManager);
        // A negative offset of half of margin_35 makes neighbouring avatars overlap. This method
        // adds the decoration without checking whether one is already there.
        recyclerHead.addItemDecoration(new ItemDecorationOverlapping(-getResources().getDimensionPixelSize(R.dimen.margin_35) / 2, 1));

        recyclerHead.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user_head) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Accepts both member types so that either render can feed this row; the blank
                // slot is a SpellGroupMember.
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(helper.itemView.getContext()).load(((SpellGroupDetails.SpellGroupMember) item).getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_group_next).error(R.drawable.icon_group_next).circleCrop())
                            .into(((ImageView) helper.getView(R.id.image)));
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(helper.itemView.getContext())
                            .load(((PieceGroupDetails.TeamUserListBean) item).getUserPhotoImgUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_group_next).error(R.drawable.icon_group_next).circleCrop())
                            .into(((ImageView) helper.getView(R.id.image)));
                }
            }
        });
        // Same trimming as before(): at most four members plus a trailing blank slot.
        if (list != null) {
            List<Object> headList = new ArrayList<>(list);
            if (4 < headList.size()) {
                headList = new ArrayList<>(headList.subList(0, 4));
            }
            headList.add(new SpellGroupDetails.SpellGroupMember());//尾部补齐头像
            ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(headList);
        }
    }

    /**
     * Copies the list, keeps the first four entries and appends a blank SpellGroupMember, so the
     * result has at most five items and the caller's list is left unchanged. For example, six
     * members give four plus the slot, five in all; null gives only the slot.
     */
    private List before(List list) {
        if (list != null) {
            List<Object> headList = new ArrayList<Object>(list);
            if (4 < headList.size()) {
                headList = new ArrayList<>(headList.subList(0, 4));
            }
            headList.add(new SpellGroupDetails.SpellGroupMember());//尾部补齐头像
            return headList;
        }
        // The double-brace form builds an anonymous ArrayList subclass holding just the blank
        // slot.
        return new ArrayList() {{
            add(new SpellGroupDetails.SpellGroupMember());
        }};
    }

    /**
     * Makes the friend row visible and gives it a new adapter on every call. The decoration is
     * added only when none exists, so repeated calls do not stack offsets.
     */
    private void recyclerFriend(List list) {
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerFriend);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemDecorationOverlapping(-getResources().getDimensionPixelSize(R.dimen.margin_35) / 2, 1));
        }
        recyclerView.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user_head) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(helper.itemView.getContext())
                            .load(((SpellGroupDetails.SpellGroupMember) item).getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.circle_add_ff6b12)
                                    .error(R.drawable.circle_add_ff6b12).circleCrop())
                            .into(((ImageView) helper.getView(R.id.image)));
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(helper.itemView.getContext())
                            .load(((PieceGroupDetails.TeamUserListBean) item).getUserPhotoImgUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.circle_add_ff6b12)
                                    .error(R.drawable.circle_add_ff6b12).circleCrop())
                            .into(((ImageView) helper.getView(R.id.image)));
                }
            }
        });
        // When the list is non-null, the blank slot is appended to the caller's own list, not to a
        // copy.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(new SpellGroupDetails.SpellGroupMember());//尾部补齐头像
        ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerView.getAdapter()).setNewData(list);
    }

    /**
     * Wires the action button and the two member grids (two columns each), and pre-builds the
     * avatar and friend rows. The adapters and fields set here are what both render methods write
     * into.
     */
    @Override
    protected void initView() {
        View.OnClickListener clickListener = clickListener();
        text = (TextView) mView.findViewById(R.id.text);
        // Only the action button gets the shared listener here, so of the listener's cases only
        // R.id.text is reached from this view.
        text.setOnClickListener(clickListener);

        RecyclerView recyclerClinch = (RecyclerView) mView.findViewById(R.id.recyclerClinch);
        recyclerClinch.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        recyclerClinch.setAdapter(adapterClinch = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(requireActivity())
                            .load(((SpellGroupDetails.SpellGroupMember) item).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));
                    // Masks to the first three characters, four asterisks and the last two; for
                    // example, "12345678901" becomes "123****01". This grid calls length() without
                    // an empty check, so a null telephone would throw.
                    String userPhone = ((SpellGroupDetails.SpellGroupMember) item).getTelephone();
                    helper.setText(R.id.text, 3 < userPhone.length() ?
                            String.format("%s%s%s", userPhone.substring(0, 3), "****", userPhone.substring(userPhone.length() - 2)) : userPhone);
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(requireActivity())
                            .load(((PieceGroupDetails.TeamUserListBean) item).getUserPhotoImgUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));
                    // Same masking as above, for order-backed members; this grid also has no null
                    // check on the phone.
                    String userPhone = ((PieceGroupDetails.TeamUserListBean) item).getUserPhone();
                    helper.setText(R.id.text, 3 < userPhone.length() ?
                            String.format("%s%s%s", userPhone.substring(0, 3), "****", userPhone.substring(userPhone.length() - 2)) : userPhone);
                }
            }
        });

        // Both rows are set up with null before any data arrives. recyclerFriend(null) also leaves
        // the friend row visible until a render hides it.
        recyclerHead(null);
        recyclerFriend(null);

        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerAll);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(requireActivity())
                            .load(((SpellGroupDetails.SpellGroupMember) item).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));

                    // Unlike the successful-members grid, this grid checks for an empty phone
                    // first, and a null or short phone is shown as it is.
                    String userPhone = ((SpellGroupDetails.SpellGroupMember) item).getTelephone();
                    helper.setText(R.id.text, !TextUtils.isEmpty(userPhone) && 3 < userPhone.length() ?
                            String.format("%s%s%s", userPhone.substring(0, 3), "****", userPhone.substring(userPhone.length() - 2)) : userPhone);
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(requireActivity())
                            .load(((PieceGroupDetails.TeamUserListBean) item).getUserPhotoImgUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));
                    // Same masking and empty check as above, for order-backed members.
                    String userPhone = ((PieceGroupDetails.TeamUserListBean) item).getUserPhone();
                    helper.setText(R.id.text, !TextUtils.isEmpty(userPhone) && 3 < userPhone.length() ?
                            String.format("%s%s%s", userPhone.substring(0, 3), "****", userPhone.substring(userPhone.length() - 2)) : userPhone);

                }
            }
        });
    }

    /**
     * One listener dispatches on the clicked view's id.
     */
    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigationBack:
                        requireActivity().onBackPressed();
                        break;
                    case R.id.text:
                        // Before any render the tag is null, so a click on the button does nothing
                        // until details have been shown.
                        if (v.getTag() != null) {
                            if (v.getTag() instanceof SpellGroupDetails) {
                                joinGroup(((SpellGroupDetails) v.getTag()), v.isSelected());
                            } else if (v.getTag() instanceof PieceGroupDetails) {
                                // Order-backed details are checked against their end time when
                                // clicked; once it has passed, a toast replaces the share or join
                                // action. Spell-group details have no such check.
                                if (0 < deadline(((PieceGroupDetails) v.getTag()).getEndTime()))
                                    joinPieceGroup(((PieceGroupDetails) v.getTag()), v.isSelected());
                                else
                                    ToastUtils.showToast(requireActivity(), R.string.theCurrentEventHasEnded);
                            }
                        }
                        break;
                    // Opens the order tab screen, passing the view's text when the view has a tag
                    // and an empty string otherwise.
                    case R.id.textBusinessLicence:
                        Intent intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupOrderTab.class);
                        intent.putExtra(FragmentSpellGroupOrderTab.class.getName(),
                                v.getTag() == null ? "" : ((TextView) v).getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    /**
     * Share builds the content from the goods name, brief, image and share link. Join asks for
     * confirmation in a dialog first, and only its sure callback opens the confirm-order screen
     * with these details.
     */
    private void joinPieceGroup(PieceGroupDetails details, boolean share) {
        if (share) {//分享
            ShareContentBean shareContentBean = new ShareContentBean();
            //标题
            shareContentBean.setTitle(details.getGoodsName());
            //内容
            shareContentBean.setDescription(details.getBrief());
            //图片
            shareContentBean.setImage(details.getGoodsUrl());
            //链接
            shareContentBean.setUrl(details.getShareUrl());
            ShareUtils.getInstance().setShareContent(shareContentBean).share(requireActivity());
        } else {
            GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(requireActivity(), 1);
            dialog.show();
            dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    Intent intent = new Intent();
                    intent.putExtra(requireActivity().getClass().getName(), FragmentGroupConfirmOrder.class);
                    intent.putExtra(FragmentGroupConfirmOrder.class.getName(), details);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Same share-or-confirm flow as joinPieceGroup. Here the title and description are fixed
     * strings, and the image URL is used both as the image and as the link.
     */
    private void joinGroup(SpellGroupDetails details, boolean share) {
        if (share) {//分享
            ShareContentBean shareContentBean = new ShareContentBean();
            //标题
            shareContentBean.setTitle("标题");
            //内容
            shareContentBean.setDescription("内容");
            //图片
            shareContentBean.setImage(details.getImageUrl());
            //链接
            shareContentBean.setUrl(details.getImageUrl());
            ShareUtils.getInstance().setShareContent(shareContentBean).share(requireActivity());
        } else {
            GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(requireActivity(), 1);
            dialog.show();
            dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    Intent intent = new Intent();
                    intent.putExtra(requireActivity().getClass().getName(), FragmentGroupConfirmOrder.class);
                    intent.putExtra(FragmentGroupConfirmOrder.class.getName(), details);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Pins the view to the parent's left, right and bottom, and its top to the bottom of viewId.
     * For example, R.id.text places the block below the action button. The parent must be a
     * ConstraintLayout.
     */
    private void changeConstraintSet(View view, int viewId) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(view.getId(), ConstraintSet.TOP, viewId, ConstraintSet.BOTTOM);

        constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // Applies a fresh set containing only this view's four connections to the parent.
        constraintSet.applyTo(((ConstraintLayout) view.getParent()));

        int margin = getResources().getDimensionPixelOffset(R.dimen.dp12);
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_25);
        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) view.getLayoutParams());
        // Margins are written onto the layout params after applyTo, so the constraint set's own
        // margin values do not replace them.
        layoutParams.setMargins(margin, topMargin, margin, 0);
    }

    /**
     * Left empty; fetching happens in onResume on every resume instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spell_group_details;
    }

    /**
     * Cancels the countdown so its ticks do not keep writing to views after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
