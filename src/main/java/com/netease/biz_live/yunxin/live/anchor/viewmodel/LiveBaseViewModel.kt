package com.netease.biz_live.yunxin.live.anchor.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 主播直播间的ViewModel
 */
open class LiveBaseViewModel : ViewModel()
