/*
 * Shows a list of suggested search keywords, with the first match of the typed key highlighted in
 * each name. onBindViewHolder styles each name with SimpleText and attaches a click handler. The
 * handler passes the keyword's id to the listener set through addOnItemClickListener. Rows are
 * inflated from getLayoutId and wrapped by getViewHolder inside BaseRVAdapter.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jaychang.st.SimpleText;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.bean.SearchKeywordsData;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/*
**Description:【搜索智能关键词列表】
*/
public class SearchKeyResultAdapter extends BaseRVAdapter<SearchKeywordsData,SearchKeyResultAdapter.Holder>{

    /**
     * The typed search text, fixed at construction. Only its first occurrence in each name gets
     * the highlight colour.
     */
    private String mKey;

    public SearchKeyResultAdapter(Context context, List<SearchKeywordsData> list, String key) {
        super(context, list);
        this.mKey=key;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_intelligence;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final SearchKeywordsData searchKeywordsData=list.get(position);
        // Null entries and null or empty names leave the row's text and click handler untouched.
        if (searchKeywordsData!=null) {
            String str= searchKeywordsData.getName();
            if (str!=null&&!str.isEmpty()) {
                try {
                    SimpleText simpleText=SimpleText.from(str);
                    // Colours the first occurrence of mKey in the name. With key "tea" and name
                    // "green tea", only the "tea" part is coloured.
                    simpleText.first(mKey)
                            .textColor(R.color.text_search_key);
                    holder.tvName.setText(simpleText);
                    // Captures this row's bean, so a tap reports the id of the item bound at this
                    // position.
                    holder.tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onItemClick(searchKeywordsData.getId());
                        }
                    });
                }catch (Exception e) {
                    holder.tvName.setText(str);
                    e.printStackTrace();
                    Log.e("SearchKeyResultAdapter",e.toString());
                }
            }
        }

    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    class Holder extends BaseRVHolder {

        @BindView(R.id.mItemSearchIntelligenceKey)
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives keyword ids on tap and is called directly from the row click handler.
     */
    private IOnItemClickListener mListener;

    public void addOnItemClickListener(IOnItemClickListener listener) {
        this.mListener=listener;
    }

    /**点击条目*/
    public interface IOnItemClickListener{
        void onItemClick(String id);
    }
}
