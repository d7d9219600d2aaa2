/*
 * Defines six Int constants, 0 through 5, as seat state codes; because they are plain integers,
 * nothing keeps a variable limited to these values.
 */
package com.netease.yunxin.seatlibrary.seat.state

object SeatState {

    /**
     * idle
     */
    const val SEAT_STATE_IDLE: Int = 0

    /**
     * applying
     */
    const val SEAT_STATE_APPLYING: Int = 1

    /**
     * picking
     */
    const val SEAT_STATE_PICKING: Int = 2


    /**
     * joining
     */
    const val SEAT_STATE_JOINING: Int = 3


    /**
     * onSeat
     */
    const val SEAT_STATE_ON_SEAT: Int = 4

    /**
     * close
     */
    const val SEAT_STATE_CLOSE: Int = 5
}
