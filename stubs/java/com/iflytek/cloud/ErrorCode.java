// Stand-in for the iflytek speech ErrorCode: the codes this in-process recognizer returns.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** A session is already running. */
    public static final int ERROR_ENGINE_BUSY = 20017;
}
