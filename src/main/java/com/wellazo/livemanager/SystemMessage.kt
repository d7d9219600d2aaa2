/*
 * Pairs a countdown number with a message text; holds no logic.
 */
package com.wellazo.livemanager

data class SystemMessage(val countdown: Int, val msg: String) {

}
