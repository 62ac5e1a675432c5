/*
 * Shows the detail page of a group-buy order, filled from one of two response types that the
 * presenter delivers. onResume shows a loading state and asks the presenter for the order named in
 * the fragment arguments. The presenter callback passes the result, by its runtime type, to either
 * initSpellGroupDetails or pieceGroupDetails. Both fill the same header views, then switch on a
 * status code to show either the in-progress layout (countdown, member heads, action button) or
 * the finished layout (result message and member grid). The action button carries the model in its
 * tag and the mode in its selected flag for the click handler. The renderers use recyclerHead,
 * adapter and adapterClinch, which initView creates, and share one countDownTimer field.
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
import com.galnero.spend.yw.user.newedition.dialog.GroupPurchaseHintDialog;
import com.galnero.spend.yw.user.newedition.utils.SpanUtil;
import com.galnero.spend.yw.user.ui.costliving.FragmentCostLiving;
import com.galnero.spend.yw.user.ui.costliving.util.ItemDecorationOverlapping;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupDetails;
import com.galnero.spend.yw.user.ui.spellGroup.model.PieceGroupOrderDetail;
import com.galnero.spend.yw.user.ui.spellGroup.model.SpellGroupDetails;
import com.galnero.spend.yw.user.utils.DateUtils;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**拼团订单详情
 */
public class FragmentGroupOrderDetails extends FragmentCostLiving<FragmentGroupOrderDetailsPresenter> {
    @Override
    protected FragmentGroupOrderDetailsPresenter getPresenter() {
        // A new presenter is built on every call, with an anonymous view whose two callbacks are
        // how results and the end of loading reach this fragment.
        return new FragmentGroupOrderDetailsPresenter(requireActivity(), new FragmentGroupOrderDetailsPresenter.FragmentGroupOrderDetailsView() {
            // Results from different endpoints all arrive through this one method as Object, so
            // the runtime type picks the renderer; any other type is ignored and leaves the page
            // unchanged.
            @Override
            public void spellGroupDetails(Object object) {
                //不同的接口 解析处理不同的数据
                if (object instanceof SpellGroupDetails) {
                    initSpellGroupDetails((SpellGroupDetails) object);  //拼团详情
                } else if (object instanceof PieceGroupOrderDetail) {
                    pieceGroupDetails((PieceGroupOrderDetail) object);  //拼团详情
                }
            }

            // Called when a request ends, to hide the loading state that onResume showed.
            @Override
            public void closeLoad() {
                loadDismiss();  //隐藏加载
            }
        });
    }

    /**
     * 对散买订单数据进行处理
     * @param object 接口返回数据
     */
    private void pieceGroupDetails(PieceGroupOrderDetail object) {
        //商品图片
        Glide.with(requireActivity()).load(object.getGoodsUrl())
                .apply(new RequestOptions()
                    .placeholder(R.mipmap.bg_spell_group_home)
                    .error(R.mipmap.bg_spell_group_home))
                .into((ImageView) mView.findViewById(R.id.roundImage));

        // The currency sign goes in front of the amount with two decimals, so 12.5 is shown as the
        // sign followed by "12.50".
        String rmbSign = getString(R.string.rmbSign);
        //实付金额
        String formatAmount = String.format("%s%.2f", rmbSign, object.getCardAmountYuan());
        SpanUtil.newInstance(requireActivity())
                .appendText(formatAmount)
                .setFontSizeByKey(32, rmbSign)
                .build((TextView) mView.findViewById(R.id.textAmount));

        //小计
        ((TextView) mView.findViewById(R.id.textSum)).setText(String.format("%s%.2f", rmbSign, object.getGroupBuyAmountYuan()));
        //拼团次数
        ((TextView) mView.findViewById(R.id.textSpelledFrequency)).setText(getString(R.string.spelled_x_frequency, object.getAccomplishNum()));
        //几人团
        ((TextView) mView.findViewById(R.id.textGroupOfPeople)).setText(getString(R.string.groupOfPeople, object.getTeamSize()));

        // Pixel size from sp_12, given to SpanUtil for the second line of the success or failure
        // message in cases 1, 2 and 3.
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_12);

        //用户状态
        switch (object.getUserStatus()) {
            // Status 0 shows the open-group layout with an invite button: selected is true, so a
            // click shares the order instead of joining.
            case 0:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                //还有几人才能成功加入成功
                ((TextView) mView.findViewById(R.id.textTobeFormed)).setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, object.getResidueNum()));
                //结束倒计时
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown),object.getEndTime());
                //已参与
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, object.getCurrentNum()));
                //最多展示4个头像，包括发起头像
                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(object.getTeamUserList()));
                //立即参加/邀请好友按钮
                TextView textInviteFriends = mView.findViewById(R.id.text);
                textInviteFriends.setText(R.string.inviteFriends);
                textInviteFriends.setSelected(true);
                textInviteFriends.setTag(object);
                break;
            // Status 4 shows the same open-group layout, but hides the friend heads and puts up a
            // join button with selected false, so a click goes to the join branch of
            // joinPieceGroup.
            case 4:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                // recyclerFriend was made visible-capable with a plus item by initView, and this
                // case hides it explicitly so only the member heads remain.
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                //还有几人才能成功加入成功
                ((TextView) mView.findViewById(R.id.textTobeFormed)).setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, object.getResidueNum()));
                //结束倒计时
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown),object.getEndTime());
                //已参与
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, object.getCurrentNum()));
                //最多展示4个头像，包括发起头像
                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(object.getTeamUserList()));
                //立即参加/邀请好友按钮
                TextView textPiece = mView.findViewById(R.id.text);
                textPiece.setText(R.string.joinNow);
                textPiece.setSelected(false);
                textPiece.setTag(object);
                break;
            // Status 1 is the success result: the panel is anchored under recyclerClinch, and
            // every in-progress view, the action button included, is hidden.
            case 1:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                //隐藏
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                //显示
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                //提示字眼
                TextView textSuccessFailure1 = mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure1.setVisibility(View.VISIBLE);
                // The two strings are joined with a newline, and the prompt line is passed to
                // SpanUtil with the smaller textSize.
                String message = getString(R.string.congratulationsOnYourSuccessfulGrouping);
                String prompt = getString(R.string.shoppingCardHasBeenSpelled);
                textSuccessFailure1.setText(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", message, prompt))
                        .setFontSizeByKey(textSize, prompt).getBuilder());
                // Only the finished states load the result grid, and they load it from
                // findByGroupSuccessful rather than the full team list.
                adapterClinch.setNewData(object.findByGroupSuccessful());
                break;
            // Statuses 2 and 3 share the failure layout; the second line includes the failure
            // reward percentage taken from the order.
            case 2:
            case 3:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                //隐藏
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                //显示
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                //提示字眼
                TextView textSuccessFailure2 = mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure2.setVisibility(View.VISIBLE);
                String errorMessage = getString(R.string.imSorryYouFailed);
                // The percentage is the format argument of the failure hint string.
                String errorPrompt = getString(R.string.notSpelledShoppingCardReturnOrderFeeAndCompensate_d_hint, object.getFailureRewardPercentPercentage());
                textSuccessFailure2.setHint(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", errorMessage, errorPrompt))
                        .setFontSizeByKey(textSize, errorPrompt).getBuilder());
                adapterClinch.setNewData(object.findByGroupSuccessful());
                break;
            default:
                break;
        }
        // Whatever the status, the full team user list goes to the recyclerAll grid; the double
        // cast only retypes the list for the Object adapter.
        adapter.setNewData((List<Object>) (List) object.getTeamUserList());
    }

    /**
     * 对拼团订单数据进行处理
     * @param spellGroupDetails 接口返回数据
     */
    private void initSpellGroupDetails(SpellGroupDetails spellGroupDetails) {
        //商品图片
        Glide.with(requireActivity()).load(spellGroupDetails.getImageUrl())
                .apply(new RequestOptions()
                    .placeholder(R.mipmap.bg_spell_group_home)
                    .error(R.mipmap.bg_spell_group_home))
                .into((ImageView) mView.findViewById(R.id.roundImage));

        // Same header steps as pieceGroupDetails, except that the subtotal below reuses the
        // paid-amount string instead of a separate field.
        String rmbSign = getString(R.string.rmbSign);
        //实付金额
        String formatAmount = String.format("%s%.2f", rmbSign, spellGroupDetails.getAmount());
        SpanUtil.newInstance(requireActivity())
                .appendText(formatAmount)
                .setFontSizeByKey(32, rmbSign)
                .build((TextView) mView.findViewById(R.id.textAmount));

        //小计
        ((TextView) mView.findViewById(R.id.textSum)).setText(formatAmount);
        //拼团次数
        ((TextView) mView.findViewById(R.id.textSpelledFrequency)).setText(getString(R.string.spelled_x_frequency, spellGroupDetails.getFrequency()));
        //几人团
        ((TextView) mView.findViewById(R.id.textGroupOfPeople)).setText(getString(R.string.groupOfPeople, spellGroupDetails.getQuota()));

        // Pixel size from sp_12 for the smaller second line of the result messages.
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_12);

        /* 参团状态(-1 未成团，0 可参团，1 已参团，2 已成团)*/
        switch (spellGroupDetails.getJoinGroup()) {
            // Failed group: finished layout under recyclerClinch, with the in-progress views
            // hidden.
            case SpellGroupDetails.JOIN_FAILED://未成团
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                //隐藏
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                //显示
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                //提示字眼
                TextView textSuccessFailure1 = mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure1.setVisibility(View.VISIBLE);
                String errorMessage = getString(R.string.imSorryYouFailed);
                // Unlike the piece order, the format argument here is the fixed value 1, not a
                // value from the model.
                String errorPrompt = getString(R.string.notSpelledShoppingCardReturnOrderFeeAndCompensate_d_hint, 1);
                textSuccessFailure1.setHint(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", errorMessage, errorPrompt))
                        .setFontSizeByKey(textSize, errorPrompt).getBuilder());
                break;
            // Group still open to the current user: the countdown and head row are shown, and a
            // join button with selected false makes a click open the confirm dialog.
            case SpellGroupDetails.NOT_JOINED://可参团
                // The participant count below is quota minus remaining places, so a quota of 5
                // with 2 places left shows 3.
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                //还有几人才能成功加入成功
                ((TextView) mView.findViewById(R.id.textTobeFormed)).setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, spellGroupDetails.getRemainingPlaces()));
                //结束倒计时
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown),spellGroupDetails.getFinishTime());
                //已参与
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, spellGroupDetails.getQuota() - spellGroupDetails.getRemainingPlaces()));
                //最多展示4个头像，包括发起头像
                ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(before(spellGroupDetails.getSpellGroupMember()));
                //立即参加/邀请好友按钮
                TextView textPiece = mView.findViewById(R.id.text);
                // Selected false means join mode; the click handler reads it through
                // v.isSelected().
                textPiece.setText(R.string.joinNow);
                textPiece.setSelected(false);
                textPiece.setTag(spellGroupDetails);
                break;
            // User already in the group: same in-progress layout as NOT_JOINED, plus the friend
            // heads row, and an invite button.
            case SpellGroupDetails.JOINED:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.text);
                //还有几人才能成功加入成功
                ((TextView) mView.findViewById(R.id.textTobeFormed)).setText(getString(R.string.tobeFormedThereStill_d_peopleToJoinGroupSuccessfully, spellGroupDetails.getRemainingPlaces()));
                //结束倒计时
                countDownTimer((TextView) mView.findViewById(R.id.textCountdown), spellGroupDetails.getFinishTime());
                //已参与
                ((TextView) mView.findViewById(R.id.textCount)).setText(getString(R.string.totalOf_d_peopleParticipated, spellGroupDetails.getQuota() - spellGroupDetails.getRemainingPlaces()));
                //最多展示4个头像，包括发起头像
                ((BaseQuickAdapter<Object, BaseViewHolder>)recyclerHead.getAdapter()).setNewData(before(spellGroupDetails.getSpellGroupMember()));
                //好友
                recyclerFriend(spellGroupDetails.getFriends());

                //立即参加/邀请好友按钮
                TextView textInviteFriends1 = mView.findViewById(R.id.text);
                // Selected true means invite mode, so a click shares instead of joining.
                textInviteFriends1.setText(R.string.inviteFriends);
                textInviteFriends1.setSelected(true);
                textInviteFriends1.setTag(spellGroupDetails);
                break;
            // Group completed: finished layout with the success message; the member grids are
            // filled after the switch.
            case SpellGroupDetails.COMPLETE:
                changeConstraintSet(mView.findViewById(R.id.viewBgAll), R.id.recyclerClinch);
                //隐藏
                mView.findViewById(R.id.textTobeFormed).setVisibility(View.GONE);
                mView.findViewById(R.id.textCountdown).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerHead).setVisibility(View.GONE);
                mView.findViewById(R.id.recyclerFriend).setVisibility(View.GONE);
                mView.findViewById(R.id.textCount).setVisibility(View.GONE);
                mView.findViewById(R.id.text).setVisibility(View.GONE);
                //显示
                mView.findViewById(R.id.textClinch).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.recyclerClinch).setVisibility(View.VISIBLE);
                //提示字眼
                TextView textSuccessFailure2 = mView.findViewById(R.id.textSuccessFailure);
                textSuccessFailure2.setVisibility(View.VISIBLE);
                String message = getString(R.string.congratulationsOnYourSuccessfulGrouping);
                String prompt = getString(R.string.shoppingCardHasBeenSpelled);
                textSuccessFailure2.setText(SpanUtil.newInstance(requireActivity())
                        .appendText(String.format("%s\n%s", message, prompt))
                        .setFontSizeByKey(textSize, prompt).getBuilder());
                break;
            default:
                break;
        }
        // Both grids are loaded after the switch in every state, unlike pieceGroupDetails, which
        // loads adapterClinch only in its finished cases.
        adapterClinch.setNewData((List<Object>) (List) spellGroupDetails.getGroupSuccessful());
        adapter.setNewData((List<Object>) (List) spellGroupDetails.getSpellGroupMember());
    }

    /**
     * 传入一个结束时间 计算拼团倒计时剩余时间
     * @param endTime 结束时间
     * @return 剩余毫秒数，结束时间为空时为0
     */
    private long deadline(String endTime) {
        // End time converted to epoch millis minus now: positive while running, zero or negative
        // once past, and 0 when the string is empty or null.
        return !TextUtils.isEmpty(endTime) ? DateUtils.fromDateStringToLong(endTime) - System.currentTimeMillis(): 0;
    }

    /**
     * Only one countdown runs at a time: it is cancelled before a new one starts and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;  //倒计时

    /**
     * 倒计时<br/>
     * 0:小时
     * 1:分钟
     * 2:秒
     * @param textView 倒计时展示的文本
     * @param endTime 结束时间
     */
    private void countDownTimer(TextView textView,String endTime) {
        // Remaining milliseconds; zero or negative means the group has ended or no end time was
        // given.
        long timer = deadline(endTime);
        // Only a positive remainder starts a timer, because CountDownTimer needs a future
        // duration.
        if (0 < timer) {
            countDownTimer(textView, timer);  //倒计时
        } else {    //时间结束
            // An expired or missing end time shows the hint text followed by 00:00:00 without
            // starting a timer.
            textView.setText(String.format("%s %02d:%02d:%02d", textView.getHint().toString(),0,0,0));
        }
    }
    
    /**
     * Ticks once per second for the given number of milliseconds and writes hours, minutes and
     * seconds after the TextView's hint text.
     */
    private void countDownTimer(TextView textView, long timer) {
        // Cancelling the previous timer keeps two timers from writing to the same TextView when
        // data is reloaded on each resume.
        if (null != countDownTimer) countDownTimer.cancel();
        // start() is called on the new instance right away, and it is kept in the field so it can
        // be cancelled later.
        countDownTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long day =millisUntilFinished / (24 * 60 * 60 * 1000);   //天数
                // Hours are total hours, days included, so the display can go past 24: 90,061,000
                // ms gives 25 hours.
                long hour =(millisUntilFinished / (60 * 60 * 1000));     //小时（含天数）
                // Minutes left after taking out whole hours: 90,061,000 ms is 1501 total minutes,
                // minus 25 × 60, which leaves 1.
                long minute= ((millisUntilFinished / (60 * 1000)) - hour * 60);                   //分钟

                // Seconds left after taking out hours and minutes: 90,061 total seconds minus
                // 90,000 minus 60 leaves 1, so the text reads 25:01:01.
                long second= (millisUntilFinished /1000-hour*60*60-minute*60);       //秒

                // The label comes from the TextView's hint, so the layout must give textCountdown
                // a hint.
                textView.setText(String.format("%s %02d:%02d:%02d", textView.getHint().toString(),hour,minute,second));
            }

            @Override
            public void onFinish() {
                //时间结束
            }
        }.start();
    }

    private void recyclerHead(List data) {
        // Sets the recyclerHead field that the renderers later read for its adapter, so this must
        // run before any data arrives.
        recyclerHead = mView.findViewById(R.id.recyclerHead);   //显示团长与参团人员
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerHead.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // With stackFromEnd on a horizontal list, a short row of heads lines up against the end
        // edge.
        layoutManager.setStackFromEnd(true);
        recyclerHead.setLayoutManager(layoutManager);
        // A negative spacing of half of margin_35 is passed to ItemDecorationOverlapping for this
        // row.
        recyclerHead.addItemDecoration(new ItemDecorationOverlapping(-getResources().getDimensionPixelSize(R.dimen.margin_35) / 2, 1));
        recyclerHead.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user_head) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The adapter takes both member types that the two endpoints return, plus the
                // empty SpellGroupMember appended as a trailing item; icon_group_next is the
                // placeholder and error image.
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(helper.itemView.getContext()).load(((SpellGroupDetails.SpellGroupMember)item).getImageUrl())
                            .apply(new RequestOptions().circleCrop()
                                    .placeholder(R.drawable.icon_group_next)
                                    .error(R.drawable.icon_group_next))
                            .into((ImageView) helper.getView(R.id.image));
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(helper.itemView.getContext()).load(((PieceGroupDetails.TeamUserListBean)item).getUserPhotoImgUrl())
                            .apply(new RequestOptions().circleCrop()
                                    .placeholder(R.drawable.icon_group_next)
                                    .error(R.drawable.icon_group_next))
                            .into((ImageView) helper.getView(R.id.image));
                }
            }
        });
        // With null, as initView passes, the adapter is left empty until a renderer calls
        // setNewData with before().
        if (null != data) {
            List temp = new ArrayList<>(data);
            // Same trimming as before(): more than four entries are cut to the first four.
            if (4 < temp.size()) temp = new ArrayList<>(temp.subList(0, 4));
            // An empty SpellGroupMember is appended after the real heads as a trailing item.
            temp.add(new SpellGroupDetails.SpellGroupMember());
            ((BaseQuickAdapter<Object, BaseViewHolder>) recyclerHead.getAdapter()).setNewData(temp);
        }
    }

    /**
     * 对用户头像数据进行处理
     * @param list 头像数据
     * @return 处理完成后的头像数据
     */
    private List before(List list) {
        // Builds the head-row data: a copy of the list, trimmed to the first four entries, plus
        // one empty SpellGroupMember at the end.
        if (null != list) {
            List before = new ArrayList<>(list);
            // Six members give the first four plus the trailing item, five in all; three members
            // give four in all.
            if (4 < before.size()) before = new ArrayList<>(before.subList(0, 4));
            // The trailing entry is a SpellGroupMember even for piece orders, so the head adapter
            // must handle both member types.
            before.add(new SpellGroupDetails.SpellGroupMember());
            return before;
        }
        // A null list still yields one item, the trailing empty member, so the row is never blank.
        return new ArrayList() {{
            add(new SpellGroupDetails.SpellGroupMember());
        }};
    }

    //好友
    private void recyclerFriend(List data) {
        // Each call sets a new layout manager and adapter on the friend row and makes it visible.
        RecyclerView recyclerFriend = mView.findViewById(R.id.recyclerFriend);   //显示好友
        recyclerFriend.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerFriend.getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setStackFromEnd(true);
        recyclerFriend.setLayoutManager(layoutManager);
        // The decoration is added only when none exists, so repeated calls from JOINED renders on
        // each resume don't stack overlaps.
        if (0 == recyclerFriend.getItemDecorationCount()) recyclerFriend.addItemDecoration(new ItemDecorationOverlapping(-getResources().getDimensionPixelSize(R.dimen.margin_35) / 2, 1));
        recyclerFriend.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user_head) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    Glide.with(helper.itemView.getContext()).load(((SpellGroupDetails.SpellGroupMember)item).getImageUrl())
                            .apply(new RequestOptions().circleCrop()
                                    .placeholder(R.drawable.circle_add_ff6b12)
                                    .error(R.drawable.circle_add_ff6b12))
                            .into((ImageView) helper.getView(R.id.image));
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    Glide.with(helper.itemView.getContext()).load(((PieceGroupDetails.TeamUserListBean)item).getUserPhotoImgUrl())
                            .apply(new RequestOptions().circleCrop()
                                    .placeholder(R.drawable.circle_add_ff6b12)
                                    .error(R.drawable.circle_add_ff6b12))
                            .into((ImageView) helper.getView(R.id.image));
                }
            }
        });
        // A null list becomes an empty one, so the row then holds only the plus item.
        if (null == data) data = new ArrayList<>();
        // The plus item is appended to the list passed in, not to a copy, and the friend adapter
        // loads it with the circle_add_ff6b12 image.
        data.add(new SpellGroupDetails.SpellGroupMember());  //添加加号图片
        ((BaseQuickAdapter<Object, BaseViewHolder>)recyclerFriend.getAdapter()).setNewData(data);
    }

    /**
     * 团员头像列表
     */
    RecyclerView recyclerHead;
    /**
     * 参团页面展示的列表
     */
    private BaseQuickAdapter<Object, BaseViewHolder> adapter;
    /**
     * 结团页面展示的列表
     */
    private BaseQuickAdapter<Object, BaseViewHolder> adapterClinch;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // One listener is shared, and it tells the views apart by id.
        View.OnClickListener click = clickListener();

        //邀请好友/立即参团
        mView.findViewById(R.id.text).setOnClickListener(click);

        //结团
        RecyclerView recyclerClinch = mView.findViewById(R.id.recyclerClinch);
        // Two-column vertical grid for the result members, which the renderers fill through
        // adapterClinch.
        recyclerClinch.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        // The assignment inside setAdapter keeps the adapter in adapterClinch for the renderers to
        // use later.
        recyclerClinch.setAdapter(adapterClinch = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    //头像
                    Glide.with(requireActivity())
                            .load(((SpellGroupDetails.SpellGroupMember)item).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));

                    // The phone number is masked to its first three characters, four asterisks and
                    // its last two, so "12345678901" shows as "123****01"; strings of three
                    // characters or fewer are shown as is.
                    String string = ((SpellGroupDetails.SpellGroupMember)item).getTelephone();    //电话号码
                    helper.setText(R.id.text, 3 < string.length() ? String.format("%s%s%s",
                            string.substring(0,3), "****",
                            string.substring(string.length() - 2)) : string);
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    //头像
                    Glide.with(requireActivity())
                            .load(((PieceGroupDetails.TeamUserListBean)item).getUserPhotoImgUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));

                    String string = ((PieceGroupDetails.TeamUserListBean)item).getUserPhone();    //电话号码
                    helper.setText(R.id.text, 3 < string.length() ? String.format("%s%s%s",
                            string.substring(0,3), "****",
                            string.substring(string.length() - 2)) : string);
                }
            }
        });

        //参团
        recyclerHead(null);
        // Called with null, this makes the friend row visible with only the plus item until data
        // arrives.
        recyclerFriend(null);

        //结团后展示参团用户
        RecyclerView recyclerAll = mView.findViewById(R.id.recyclerAll);
        // Grid of all team members, filled after every render through the adapter field.
        recyclerAll.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        recyclerAll.setAdapter(adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_spell_group_user) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof SpellGroupDetails.SpellGroupMember) {
                    //头像
                    Glide.with(requireActivity())
                            .load(((SpellGroupDetails.SpellGroupMember)item).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));

                    // Same masking as the result grid, but the empty check means an empty or null
                    // number is passed straight to setText.
                    String string = ((SpellGroupDetails.SpellGroupMember)item).getTelephone();    //电话号码
                    helper.setText(R.id.text, !TextUtils.isEmpty(string) && 3 < string.length() ? String.format("%s%s%s",
                            string.substring(0,3), "****",
                            string.substring(string.length() - 2)) : string);
                } else if (item instanceof PieceGroupDetails.TeamUserListBean) {
                    //头像
                    Glide.with(requireActivity())
                            .load(((PieceGroupDetails.TeamUserListBean)item).getUserPhotoImgUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.bg_spell_group_home)
                                    .error(R.drawable.icon_logo))
                            .into((ImageView) helper.getView(R.id.roundImage));

                    String string = ((PieceGroupDetails.TeamUserListBean)item).getUserPhone();    //电话号码
                    helper.setText(R.id.text, !TextUtils.isEmpty(string) && 3 < string.length() ? String.format("%s%s%s",
                            string.substring(0,3), "****",
                            string.substring(string.length() - 2)) : string);
                }
            }
        });
    }

    /**
     * Handles the action button, and also back and textProgress if they are wired to this
     * listener.
     */
    private View.OnClickListener clickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.back: //返回
                        requireActivity().onBackPressed();
                        break;
                    case R.id.text: //立即参团/邀请好友
                        // The tag is set only by a renderer, so a click before data has arrived
                        // does nothing.
                        if (null != v.getTag()) {
                            if (v.getTag() instanceof SpellGroupDetails) {  //拼团
                                joinGroup((SpellGroupDetails) v.getTag(), v.isSelected());
                            } else if (v.getTag() instanceof PieceGroupOrderDetail) {   //散买
                                // Piece orders are checked against their end time first; once
                                // deadline is zero or negative the click only shows the ended
                                // toast.
                                if (0 < deadline(((PieceGroupOrderDetail) v.getTag()).getEndTime())) joinPieceGroup((PieceGroupOrderDetail)v.getTag(), v.isSelected());
                                else ToastUtils.showToast(requireActivity(), R.string.theCurrentEventHasEnded); //当前活动已结束
                            }
                        }
                        break;
                    // Builds an Intent with two extras keyed by class names: the host activity's
                    // class name maps to FragmentSpellGroupOrderTab, and that fragment's class
                    // name maps to the clicked text, or "" when the view has no tag.
                    case R.id.textProgress:
                        Intent intent = new Intent();
                        intent.putExtra(requireActivity().getClass().getName(), FragmentSpellGroupOrderTab.class);
                        intent.putExtra(FragmentSpellGroupOrderTab.class.getName(), null == v.getTag() ? "" : ((TextView)v).getText().toString());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * isSelected picks the mode: true shares the order's goods name, brief, image and share URL;
     * false shows the hint dialog.
     */
    private void joinPieceGroup(PieceGroupOrderDetail pieceGroupOrderDetail, boolean isSelected) {
        // Share content is taken from the order's own goods fields.
        if (isSelected) {   //邀请好友
            ShareContentBean shareContentBean = new ShareContentBean();
            shareContentBean.setTitle(pieceGroupOrderDetail.getGoodsName());
            shareContentBean.setDescription(pieceGroupOrderDetail.getBrief());
            shareContentBean.setImage(pieceGroupOrderDetail.getGoodsUrl());
            shareContentBean.setUrl(pieceGroupOrderDetail.getShareUrl());
            ShareUtils.getInstance().setShareContent(shareContentBean).share(requireActivity());
        } else {    //参团
            // The dialog is built with type 1, the same argument joinGroup passes, and its confirm
            // callback here has an empty body.
            GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(requireActivity(), 1);
            dialog.show();
            dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                }
            });
        }
    }

    /**
     * The model is final so the dialog callback below can put it into the Intent.
     */
    private void joinGroup(final SpellGroupDetails spellGroupDetails, boolean isSelected) {
        // Invite mode: the share uses fixed title and description strings, with the group image
        // for both image and URL.
        if (isSelected) {   //邀请好友
            ShareContentBean shareContentBean = new ShareContentBean();
            shareContentBean.setTitle("标题");
            shareContentBean.setDescription("内容");
            shareContentBean.setImage(spellGroupDetails.getImageUrl());
            shareContentBean.setUrl(spellGroupDetails.getImageUrl());
            ShareUtils.getInstance().setShareContent(shareContentBean).share(requireActivity());
        } else {    //立即参加
            // Join mode: the hint dialog appears first, and the order page opens only after the
            // user confirms.
            GroupPurchaseHintDialog dialog = new GroupPurchaseHintDialog(requireActivity(), 1);
            dialog.show();
            dialog.setOnSureClickListener(new GroupPurchaseHintDialog.OnSureClickListener() {
                @Override
                public void onSure() {
                    // Extras are keyed by class names: the host activity's class name maps to
                    // FragmentGroupConfirmOrder, and that fragment's class name maps to the
                    // details model.
                    Intent intent = new Intent();
                    intent.putExtra(requireActivity().getClass().getName(), FragmentGroupConfirmOrder.class); //拼团请用户确认订单页面
                    intent.putExtra(FragmentGroupConfirmOrder.class.getName(), spellGroupDetails);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Re-anchors the viewBgAll panel: its top goes under the given view (R.id.text in open states,
     * recyclerClinch in finished ones), and its sides and bottom go to the parent.
     */
    private void changeConstraintSet(View bgAll, int bottomToTopOf) {
        //重新设置约束
        ConstraintSet set = new ConstraintSet();
        set.connect(bgAll.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        // Puts the panel's top against the bottom of bottomToTopOf, so the anchor view's place
        // decides where the panel begins.
        set.connect(bgAll.getId(), ConstraintSet.TOP, bottomToTopOf, ConstraintSet.BOTTOM);
        set.connect(bgAll.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        set.connect(bgAll.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // The parent is cast to ConstraintLayout, so viewBgAll must be a direct child of one.
        set.applyTo((ConstraintLayout)bgAll.getParent());
        // Margins are set after applyTo, so the values from the ConstraintSet don't replace them:
        // dp12 on the sides, margin_25 on top, 0 at the bottom.
        int all = getResources().getDimensionPixelOffset(R.dimen.dp12);
        int margin = getResources().getDimensionPixelOffset(R.dimen.margin_25);
        ((ConstraintLayout.LayoutParams)bgAll.getLayoutParams()).setMargins(all, margin, all, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_order_details;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the order is fetched again and the page is re-rendered each
        // time the fragment comes back.
        super.onResume();
        //设置标题文字
        requireActivity().setTitle(R.string.groupDetails);
        // Shown before the request; the presenter's closeLoad callback hides it.
        loadShow();
        // The order key is read from the arguments under this fragment's class name, so arguments
        // must be set and hold that key.
        String object = getArguments().getString(getClass().getName());

        // Results come back through the spellGroupDetails callback built in getPresenter.
        getPresenter().pullGroupOrderDetails(requireActivity(), object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so it no longer writes to this fragment's views after
        // destruction.
        if (null != countDownTimer) countDownTimer.cancel();
    }
}
