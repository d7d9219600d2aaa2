// Stand-in for the NetEase NIM SDK sign-in: an account with a non-empty token is signed in, in-process.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.ResponseCode;

public class AuthServiceImpl implements AuthService {
    public static final AuthServiceImpl INSTANCE = new AuthServiceImpl();

    private volatile LoginInfo current;

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return LocalFuture.failed(ResponseCode.RES_EPASSWORD);
        }
        current = info;
        return LocalFuture.success(info);
    }

    @Override
    public void logout() {
        current = null;
    }

    /** The signed-in account, or null. */
    public static String account() {
        LoginInfo info = INSTANCE.current;
        return info == null ? null : info.getAccount();
    }
}
