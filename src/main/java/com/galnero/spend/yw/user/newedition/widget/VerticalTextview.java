/*
 * Scrolls a list of strings one line at a time, sliding each new line in from below and the old
 * one out upward. Expected setup order is setText(size, padding, color), then setAnimTime, which
 * installs the view factory and animations, then setTextStillTime, which builds the handler, then
 * setTextList and startAutoScroll. Each handler tick advances currentId, wraps it by the list
 * size, shows that string and reports the index to the change listener. It then reposts itself, so
 * rotation continues until stopAutoScroll removes the pending message.
 */
package com.galnero.spend.yw.user.newedition.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {


    private Handler handler;
    private static final int FLAG_START_AUTO_SCROLL = 0;
    private static final int FLAG_STOP_AUTO_SCROLL = 1;
    private Context mContext;
    /**
     * Passed to TextView.setTextSize, so it is read as scaled pixels; mPadding is applied in
     * pixels on all four sides.
     */
    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = Color.BLACK;
    /**
     * Starts at -1 so that the first tick increments it to index 0.
     */
    private int currentId = -1;
    private onChangeTextListener mChangeTextListener;

    private ArrayList<String> textList;

    public VerticalTextview(Context context) {
        this(context, null);

        this.mContext = context;
    }

    /**
     * Only stores values for makeView, so TextViews that setFactory has already built keep their
     * old style; call this before setAnimTime.
     */
    public void setText(float mTextSize, int mPadding, int textColor) {

        this.mTextSize = mTextSize;
        this.mPadding = mPadding;
        this.textColor = textColor;
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        textList = new ArrayList<>();


    }

    /**
     * 设置动画时间
     */
    public void setAnimTime(long time) {

        try {
            // setFactory builds the switcher's two TextViews at once; a repeat call would add more
            // children than a ViewSwitcher accepts, and the catch prints that exception.
            setFactory(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The duration doubles as the slide distance in pixels: with 300, the new line starts 300
        // px below and the old one ends 300 px above.
        Animation in = new TranslateAnimation(0, 0, time, 0);
        in.setDuration(time);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0, 0, 0, -time);
        out.setDuration(time);
        out.setInterpolator(new AccelerateInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 设置停留时间
     */
    public void setTextStillTime(final long time) {


        // Bound to the calling thread's looper, so call this from the main thread; startAutoScroll
        // needs this handler to exist.
        handler = new Handler() {


            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case FLAG_START_AUTO_SCROLL:

                        if (textList.size() > 0) {
                            currentId++;
                            // Wraps the running counter: with three items, ticks show indexes 0,
                            // 1, 2, 0.
                            int index = currentId % textList.size();
                            if (textList != null) {

                                setText(textList.get(index));

                            }
                            if (mChangeTextListener != null) {
                                mChangeTextListener.onChangeText(index);
                            }
                        }
                        // Reposted even when the list is empty, so the loop keeps waiting for
                        // items.
                        handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, time);
                        break;
                    case FLAG_STOP_AUTO_SCROLL:

                        handler.removeMessages(FLAG_START_AUTO_SCROLL);

                        break;
                }
            }
        };


    }

    public void setTextList(ArrayList<String> titles) {
        this.textList.clear();
        this.textList.addAll(titles);
        // The next tick shows the first item again.
        this.currentId = -1;

    }

    /**
     * 开始
     */
    public void startAutoScroll() {
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);

    }

    /**
     * 停止
     */
    public void stopAutoScroll() {
        // Allows stopping before setTextStillTime; removing the pending message ends the
        // self-repeating loop.
        if (handler != null) {

            handler.removeMessages(FLAG_START_AUTO_SCROLL);
        }
    }

    @Override
    public View makeView() {
        // Called for each switcher child, using the size, padding and color set at that moment.
        TextView t = new TextView(mContext);
        t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        t.setMaxLines(1);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);

        t.setTextColor(textColor);
        t.setTextSize(mTextSize);
        t.setEllipsize(TextUtils.TruncateAt.END);
        //设置文本超出一行的样式，这里是表尾显示，还可以设置头显示和中间显示

        return t;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnChangeTextListener(onChangeTextListener listener) {
        this.mChangeTextListener = listener;
    }

    public interface onChangeTextListener {

        void onChangeText(int position);
    }


}
