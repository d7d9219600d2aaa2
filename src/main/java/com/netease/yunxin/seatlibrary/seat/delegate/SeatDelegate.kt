/*
 * Callback set for seat activity, grouped into state changes, pick (invite) requests and answers,
 * apply requests and answers, and entering or leaving a seat. Each group has its own event type.
 */
package com.netease.yunxin.seatlibrary.seat.delegate

import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent

/**
 * Four state callbacks share SeatStateChangeEvent, and all four apply callbacks share
 * SeatApplyEvent, so a receiver can tell them apart only by which method was called.
 */
interface SeatDelegate {

    fun onSeatStateChanged(event: SeatStateChangeEvent)

    fun onSeatCustomInfoChanged(event: SeatStateChangeEvent)

    fun onSeatVideoMuteStateChanged(event: SeatStateChangeEvent)

    fun onSeatAudioMuteStateChanged(event: SeatStateChangeEvent)

    /**
     * Pick request and its cancel take SeatPickRequestEvent, which names the applicant; accept and
     * reject take SeatPickEvent, which names the responder.
     */
    fun onSeatPickRequest(event: SeatPickRequestEvent)

    fun onSeatPickRequestCanceled(event: SeatPickRequestEvent)

    fun onSeatPickAccepted(event: SeatPickEvent)

    fun onSeatPickRejected(event: SeatPickEvent)

    fun onSeatApplyRequest(event: SeatApplyEvent)

    fun onSeatApplyRequestCanceled(event: SeatApplyEvent)

    fun onSeatApplyAccepted(event: SeatApplyEvent)

    fun onSeatApplyRejected(event: SeatApplyEvent)

    fun onSeatEntered(event: SeatEnterEvent)

    fun onSeatLeft(event: SeatLeaveEvent)
}
