/*
 * Shows system messages as rows with a title and a creation time. Tapping a row opens WebViews
 * with a bundle holding that message's record URL and a page title. BaseRVAdapter supplies the
 * list, the context and row inflation from getLayoutId(), and getViewHolder wraps each inflated
 * view. The holder reads the adapter's list at click time, so clicks follow the list as it is
 * then, not as it was when the row was bound.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.SystemMessageEntity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MessageRVAdapter extends BaseRVAdapter<SystemMessageEntity.messages,MessageRVAdapter.Holder> {
    public MessageRVAdapter(Context context, List<SystemMessageEntity.messages> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_message;
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Null entries bind nothing. A null title or time clears that text in the recycled row.
        SystemMessageEntity.messages entity = list.get(position);
        if (entity != null){
            //消息名
            if (entity.getMessageTitle() != null){
                holder.tvName.setText(entity.getMessageTitle());
            } else {
                holder.tvName.setText("");
            }
            //消息时间
            if (entity.getCreateDate() != null){
                holder.tvTime.setText(entity.getCreateDate());
            } else {
                holder.tvTime.setText("");
            }
        }
    }


    /**
     * Non-static, so the click listener reaches the adapter's list and context directly; the
     * listener is set once per holder, not on every bind.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_message_name)
        TextView tvName;
        @BindView(R.id.tv_message_time)
        TextView tvTime;
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is negative when the holder is no longer tied to an
                    // item, and the size check covers a list that shrank. Either case drops the
                    // tap instead of throwing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()){
                        Bundle bundle = new Bundle();
                        // The record ID is appended to the query string as its string form, so a
                        // null ID gives the text "null" in the URL.
                        bundle.putString("url","http://m.shop.example/fenxiangzhuce/details.html?RecordID="+list.get(getAdapterPosition()).getRecordID());
                        bundle.putString("title","消息详情");
                        IntentUtils.startActivity(context, WebViews.class,bundle);
                    }
                }
            });
        }
    }
}
