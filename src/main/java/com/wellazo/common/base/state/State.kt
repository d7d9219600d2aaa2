package com.wellazo.common.base.state

import com.netease.yunxin.nertc.demo.state.StateType

/**
 * 页面状态及其提示信息
 */
class State(var code: StateType, var message: String = "")
