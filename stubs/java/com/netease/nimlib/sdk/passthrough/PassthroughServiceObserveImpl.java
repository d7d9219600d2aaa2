// Stand-in for the NetEase NIM pass-through channel, in-process; notifications enter through deliver().
package com.netease.nimlib.sdk.passthrough;

import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PassthroughServiceObserveImpl implements PassthroughServiceObserve {
    public static final PassthroughServiceObserveImpl INSTANCE = new PassthroughServiceObserveImpl();

    private final List<Observer<PassthroughNotifyData>> observers = new CopyOnWriteArrayList<>();

    @Override
    public void observePassthroughNotify(Observer<PassthroughNotifyData> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /** Entry point for a notification pushed by the server (stand-in server, tests): observers get it on the main thread. */
    public static void deliver(String fromAccid, String body) {
        final PassthroughNotifyData data = new PassthroughNotifyData(fromAccid, body, System.currentTimeMillis());
        LocalFuture.post(() -> {
            for (Observer<PassthroughNotifyData> o : INSTANCE.observers) {
                o.onEvent(data);
            }
        });
    }
}
