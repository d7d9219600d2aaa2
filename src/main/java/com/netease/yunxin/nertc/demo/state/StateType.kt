/*
 * Eight page states; the fragment observer gives each one a branch.
 */
package com.netease.yunxin.nertc.demo.state

/**
 * 页面状态，BaseLifeCycleActivity / BaseLifeCycleFragment 按它切换显示
 */
enum class StateType {
    SUCCESS,
    LOADING,
    ERROR,
    NETWORK_ERROR,
    TIP,
    EMPTY,
    TOKEN_FAIL,
    LOGIN_ING
}
