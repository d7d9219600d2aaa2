/*
 * Marker annotation with no members, kept only in source code.
 */
package com.netease.biz_live.yunxin.live.ui.widget

@Retention(AnnotationRetention.SOURCE)
annotation class TextAlign
