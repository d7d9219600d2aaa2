// Stand-in for the iflytek speech InitListener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
