/*
 * Test screen that shows the main layout, logs its lifecycle calls and, when the cart bar is
 * tapped, starts the asynchronous initialization of the Alibaba trade SDK, logging whether it
 * succeeded or failed.
 */
package com.galnero.spend.yw.user.ui.costliving;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

public class ActivityMainTest extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.e(getClass().getName(),"onCreate");
        // The SDK is initialized only on demand from this tap, not during onCreate.
        findViewById(R.id.ll_bar_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityMainTest.this.initAlibcTradeSDK();
            }
        });
    }

    private void initAlibcTradeSDK() {
        Log.e("AlibcTradeSDK初始化开始","---------------------");
        // Initialization runs asynchronously with the application object; success or failure is
        // reported later through the callback, not as a return value.
        AlibcTradeSDK.asyncInit(getApplication(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("淘宝","AlibcTradeSDK初始化成功");
            }
            @Override
            public void onFailure(int code, String msg) {
                LogUtil.debugE("淘宝","初始化失败"+code+","+msg);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(getClass().getName(),"onNewIntent");
    }

}
