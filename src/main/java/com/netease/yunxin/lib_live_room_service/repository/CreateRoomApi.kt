/*
 * Produces a LiveRoomApi implementation by passing its class to ServiceCreator.create.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.ServiceCreator

internal fun createRoomApi() = ServiceCreator.create(LiveRoomApi::class.java)
