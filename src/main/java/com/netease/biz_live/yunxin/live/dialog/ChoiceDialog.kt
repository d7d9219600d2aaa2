package com.netease.biz_live.yunxin.live.dialog

/**
 * The same choice dialog as the file library's (view_dialog_choice_layout); biz_live's dialogs extend that one.
 */
typealias ChoiceDialog = com.wellazo.filelibrary.ChoiceDialog
