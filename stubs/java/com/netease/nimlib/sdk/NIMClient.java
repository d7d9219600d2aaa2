// Stand-in for the NetEase NIM SDK NIMClient: hands out the in-process service stand-ins.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceImpl;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.SystemMessageServiceImpl;
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserve;
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserveImpl;

public class NIMClient {
    private static Context context;
    private static SDKOptions options;

    /** Keeps the context and options; a non-null loginInfo logs that account in at once. */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = ctx == null ? null : ctx.getApplicationContext();
        options = sdkOptions;
        if (loginInfo != null) {
            AuthServiceImpl.INSTANCE.login(loginInfo);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    /**
     * Always returns one fixed string in this stub, unlike the NIM SDK, which reports the version
     * of the SDK in use.
     */
    public static String getSDKVersion() {
        return "0.0.0-local";
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service;
        if (clazz == AuthService.class) {
            service = AuthServiceImpl.INSTANCE;
        } else if (clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class) {
            service = ChatRoomServiceImpl.INSTANCE;
        } else if (clazz == MsgService.class) {
            service = MsgServiceImpl.INSTANCE;
        } else if (clazz == SystemMessageService.class) {
            service = SystemMessageServiceImpl.INSTANCE;
        } else if (clazz == PassthroughServiceObserve.class) {
            service = PassthroughServiceObserveImpl.INSTANCE;
        } else {
            throw new IllegalArgumentException("no such service: " + clazz.getName());
        }
        return (T) service;
    }
}
