/*
 * Turns passthrough notifications into seat callbacks. Each notification body is parsed as a JSON
 * SeatEvent, dropped unless its room matches SeatServiceImpl.roomId, and then routed by type to a
 * seatDelegate method. Along the way it updates shared SeatServiceImpl state: pickAVUser on
 * invites, indexSelf when the current user enters or leaves a seat, and the RTC channel when
 * rtcOption is on. For invite, enter and leave events the state changes before the delegate runs,
 * so delegate code already sees the new values. For accepted applies the delegate runs before the
 * channel join.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.seatlibrary.seat.constant.Reason
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent

/**
 * A singleton that can be called like a function; each call returns a new observer, and all
 * lasting state lives in SeatServiceImpl rather than in the observer.
 */
internal object SeatMessageObserverProvider : Function0<Observer<PassthroughNotifyData>> {
    override fun invoke(): Observer<PassthroughNotifyData> {
        return object : Observer<PassthroughNotifyData> {
            /**
             * Runs once per passthrough notification. A null delegate, or an unknown or null type,
             * makes the call a no-op apart from the log line.
             */
            override fun onEvent(notifyData: PassthroughNotifyData) {
                // 反序列化json事件
                val seatEvent = GsonUtils.fromJson(notifyData.body, SeatEvent::class.java)

                // Safe calls are used because the parsed event can be null.
                ALog.d(
                    "SeatServiceImpl",
                    "seatEvent = ${seatEvent?.type} reason：${seatEvent?.reason} seatInfo:${seatEvent?.seatInfo}"
                )

                // TextUtils.equals is true when both values are null or equal. If parsing yields
                // null and roomId is also null, the check passes, but the when below then matches
                // nothing.
                if (!TextUtils.equals(SeatServiceImpl.roomId, seatEvent?.seatInfo?.roomId)) {
                    return
                }

                when (seatEvent?.type) {
                    SeatConstant.SEAT_NOTIFY_INVITE -> {
                        // Stored before the delegate is told, so pickAVUser is already set when
                        // onSeatPickRequest runs.
                        SeatServiceImpl.pickAVUser = seatEvent.avRoomUser

                        SeatServiceImpl.seatDelegate?.onSeatPickRequest(
                            SeatPickRequestEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                avRoomUser = seatEvent.avRoomUser,
                                applicant = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // Builds the same SeatPickRequestEvent as an invite, with fromUser as
                    // applicant, but sends it to the cancel callback.
                    SeatConstant.SEAT_NOTIFY_CANCEL_INVITE -> {
                        SeatServiceImpl.seatDelegate?.onSeatPickRequestCanceled(
                            SeatPickRequestEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                avRoomUser = seatEvent.avRoomUser,
                                applicant = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // Accept and reject of an invite use SeatPickEvent, which carries fromUser as
                    // responder and has no requestId or avRoomUser.
                    SeatConstant.SEAT_NOTIFY_ACCEPT_INVITE -> {
                        SeatServiceImpl.seatDelegate?.onSeatPickAccepted(
                            SeatPickEvent(
                                seatInfo = seatEvent.seatInfo,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    SeatConstant.SEAT_NOTIFY_REJECT_INVITE -> {
                        SeatServiceImpl.seatDelegate?.onSeatPickRejected(
                            SeatPickEvent(
                                seatInfo = seatEvent.seatInfo,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // Apply events put fromUser into responder, not applicant, and copy
                    // seatInfo.seatIndex into a separate index field.
                    SeatConstant.SEAT_NOTIFY_APPLY -> {
                        SeatServiceImpl.seatDelegate?.onSeatApplyRequest(
                            SeatApplyEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                index = seatEvent.seatInfo.seatIndex,
                                avRoomUser = seatEvent.avRoomUser,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    SeatConstant.SEAT_NOTIFY_CANCEL_APPLY -> {
                        SeatServiceImpl.seatDelegate?.onSeatApplyRequestCanceled(
                            SeatApplyEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                index = seatEvent.seatInfo.seatIndex,
                                avRoomUser = seatEvent.avRoomUser,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    SeatConstant.SEAT_NOTIFY_REJECT_APPLY -> {
                        SeatServiceImpl.seatDelegate?.onSeatApplyRejected(
                            SeatApplyEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                index = seatEvent.seatInfo.seatIndex,
                                avRoomUser = seatEvent.avRoomUser,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // The delegate is notified first. Then, only when rtcOption is on, the RTC
                    // channel is joined with the checksum, channel name and uid from the event's
                    // avRoomUser.
                    SeatConstant.SEAT_NOTIFY_ACCEPT_APPLY -> {
                        SeatServiceImpl.seatDelegate?.onSeatApplyAccepted(
                            SeatApplyEvent(
                                requestId = seatEvent.seatInfo.requestId,
                                seatInfo = seatEvent.seatInfo,
                                index = seatEvent.seatInfo.seatIndex,
                                avRoomUser = seatEvent.avRoomUser,
                                responder = seatEvent.fromUser,
                                attachment = seatEvent.attachment,
                            )
                        )

                        if(SeatServiceImpl.rtcOption) {
                            SeatServiceImpl.joinRtcChannel(
                                seatEvent.avRoomUser.avRoomCheckSum,
                                seatEvent.avRoomUser.avRoomCName,
                                seatEvent.avRoomUser.avRoomUid
                            )
                        }
                    }
                    // A kick only leaves the RTC channel when rtcOption is on; no delegate method
                    // is called and indexSelf is not changed here.
                    SeatConstant.SEAT_NOTIFY_KICK -> {
                        if (SeatServiceImpl.rtcOption) {
                            SeatServiceImpl.rtcEngine.leaveChannel()
                        }
                    }
                    SeatConstant.SEAT_NOTIFY_LEAVE -> {
                        // The null check keeps a user who holds no seat from matching any event.
                        // For example, with indexSelf 3, a leave for seat 3 clears it and a leave
                        // for seat 5 leaves it as is.
                        if (SeatServiceImpl.indexSelf != null && seatEvent.seatInfo.seatIndex == SeatServiceImpl.indexSelf) {
                            // 如果是当前用户离开座位，则退出音频房间
                            if (SeatServiceImpl.rtcOption && seatEvent.reason == Reason.LEAVE_SEAT_REASON_KICKED) {
                                // The channel is left here only when the reason is
                                // LEAVE_SEAT_REASON_KICKED.
                                SeatServiceImpl.rtcEngine.leaveChannel()
                            }

                            // Clearing the index means a later leave event for the same seat index
                            // does not match the current user again.
                            SeatServiceImpl.indexSelf = null
                        }

                        // Every leave in the room reaches the delegate, whether or not it is the
                        // current user's.
                        SeatServiceImpl.seatDelegate?.onSeatLeft(
                            SeatLeaveEvent(
                                userInfo = seatEvent.seatInfo.accountId,
                                responder = seatEvent.fromUser,
                                seatInfo = seatEvent.seatInfo,
                                avRoomUser = seatEvent.avRoomUser,
                                reason = seatEvent.reason,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    SeatConstant.SEAT_STATE_NOTIFY_AUDIENCE_ENTER -> {
                        // Records the current user's seat before the delegate runs. For example,
                        // an enter event whose accountId equals userId at seat 2 sets indexSelf to
                        // 2, which the leave branch later compares against.
                        if (TextUtils.equals(seatEvent.seatInfo.accountId, SeatServiceImpl.userId)) {
                            SeatServiceImpl.indexSelf = seatEvent.seatInfo.seatIndex
                        }

                        SeatServiceImpl.seatDelegate?.onSeatEntered(
                            SeatEnterEvent(
                                userInfo = seatEvent.seatInfo.accountId,
                                seatInfo = seatEvent.seatInfo,
                                avRoomUser = seatEvent.avRoomUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // A general state change is the only state event that passes the reason on.
                    SeatConstant.SEAT_STATE_NOTIFY_CHANGE -> {
                        SeatServiceImpl.seatDelegate?.onSeatStateChanged(
                            SeatStateChangeEvent(
                                seatInfo = seatEvent.seatInfo,
                                responder = seatEvent.fromUser,
                                avRoomUser = seatEvent.avRoomUser,
                                reason = seatEvent.reason,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    // Audio and video mute changes build SeatStateChangeEvent without a reason and
                    // differ only in which delegate method they call.
                    SeatConstant.SEAT_STATE_NOTIFY_AUDIO_CHANGE -> {
                        SeatServiceImpl.seatDelegate?.onSeatAudioMuteStateChanged(
                            SeatStateChangeEvent(
                                seatInfo = seatEvent.seatInfo,
                                responder = seatEvent.fromUser,
                                avRoomUser = seatEvent.avRoomUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                    SeatConstant.SEAT_STATE_NOTIFY_VIDEO_CHANGE -> {
                        SeatServiceImpl.seatDelegate?.onSeatVideoMuteStateChanged(
                            SeatStateChangeEvent(
                                seatInfo = seatEvent.seatInfo,
                                responder = seatEvent.fromUser,
                                avRoomUser = seatEvent.avRoomUser,
                                attachment = seatEvent.attachment
                            )
                        )
                    }
                }
            }
        }
    }
}
