// Stand-in for the NetEase NERtc NERtcConstants: the result codes this in-process engine returns.
package com.netease.lava.nertc.sdk;

public class NERtcConstants {
    public static class ErrorCode {
        public static final int OK = 0;
        public static final int ENGINE_ERROR_INVALID_PARAM = 30003;
        /** Wrong state for the call: not in a channel, already in one, not relaying. */
        public static final int ENGINE_ERROR_INVALID_STATE = 30005;
        /** Media relay already running: update it instead. */
        public static final int ENGINE_ERROR_MEDIA_RELAY_STARTED = 30110;
    }
}
