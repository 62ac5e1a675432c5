package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galnero.spend.yw.user.ui.crash.CrashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler: logs the crash, opens CrashActivity with the stack trace as
 * "errorMsg" and ends the crashed process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Context context;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        String errorMsg = writer.toString();
        Log.e("CrashHandler", errorMsg);
        Intent intent = new Intent(context, CrashActivity.class);
        intent.putExtra("errorMsg", errorMsg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
