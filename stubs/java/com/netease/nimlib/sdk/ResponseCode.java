// Stand-in for the NetEase NIM SDK ResponseCode: the result codes this in-process stand-in reports.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Missing or empty account / token. */
    int RES_EPASSWORD = 302;
    /** Target (room, member) not found, or the client is not in the room. */
    int RES_ENONEXIST = 404;
    /** Sender is muted in the chat room. */
    int RES_CHATROOM_MUTED = 13004;
}
