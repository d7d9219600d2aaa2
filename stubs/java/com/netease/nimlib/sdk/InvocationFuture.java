// Stand-in for the NetEase NIM SDK InvocationFuture (pending request result).
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
