package com.netease.yunxin.seatlibrary.seat.net

/**
 * seatAction 的返回，requestId 用于后续取消、同意或拒绝该请求
 */
class RequestResp(val requestId: String?)
