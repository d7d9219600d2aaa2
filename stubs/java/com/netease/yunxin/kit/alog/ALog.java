// Stand-in for the NetEase ALog logger: writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.content.Context;
import android.util.Log;

public class ALog {
    private static final String DEFAULT_TAG = "ALog";
    private static int level = Log.VERBOSE;

    /** level: lowest android.util.Log priority written. */
    public static void init(Context context, int logLevel) {
        level = logLevel;
    }

    public static void logFirst(BasicInfo info) {
        Log.i(DEFAULT_TAG, String.valueOf(info));
    }

    private static void log(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(t));
    }
}
