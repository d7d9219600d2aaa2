/*
 * Holds state for the home screen. Each request method runs one repository call through
 * initiateRequest, which shares loadState for progress and errors, and writes the result into its
 * own LiveData for the screen to observe. doLogin depends on an earlier loadLiveInfo: it signs in
 * to NIMClient with the IM account and token stored in liveInfo, and on success it opens
 * AnchorSeatLiveActivity.
 */
package com.wellazo.livemanager

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.netease.biz_live.yunxin.live.anchor.ui.AnchorSeatLiveActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.bean.LiveInfo
import com.netease.yunxin.nertc.demo.bean.LiveItemPageResponse
import com.netease.yunxin.nertc.demo.bean.UpdateVersionBean
import com.netease.yunxin.nertc.demo.ext.initiateRequest

/**
 * 首页ViewModel
 */
class HomeViewModel : BaseViewModel<HomeRepository>() {

    val liveList = MutableLiveData<LiveItemPageResponse?>()
    val liveInfo = MutableLiveData<LiveInfo?>()
    val logoutResult = MutableLiveData<String?>()
    /**
     * Filled by the same getLiveInfo call as liveInfo but kept apart, so a login check does not
     * notify observers of liveInfo.
     */
    val testResult = MutableLiveData<LiveInfo?>()
    val versionResult = MutableLiveData<UpdateVersionBean?>()

    /**
     * 获取主播直播间信息
     */
    fun loadLiveInfo() {
        initiateRequest({
            liveInfo.value = mRepository.getLiveInfo()
        }, loadState)
    }

    fun getLiveList(params: MutableMap<String, Any>) {
        initiateRequest({
            liveList.value = mRepository.getLiveList(params)
        }, loadState)
    }

    /**
     * 校验登录状态：带token请求一次直播间信息，token失效时loadState报TOKEN_FAIL
     */
    fun testLoginState() {
        initiateRequest({
            testResult.value = mRepository.getLiveInfo()
        }, loadState)
    }

    fun logout() {
        initiateRequest({
            logoutResult.value = mRepository.logOut()
        }, loadState)
    }

    fun checkVersion(version: String) {
        initiateRequest({
            versionResult.value = mRepository.checkVersion(version)
        }, loadState)
    }

    /**
     * 用直播间信息里的云信账号登录IM，成功后进入主播直播间
     * @param type 0新开播 1继续直播
     */
    fun doLogin(context: Context, type: Int, cover: String?, title: String?) {
        // Uses whatever loadLiveInfo last stored. If nothing has arrived yet, info is null and the
        // login is attempted with an empty account and token.
        val info = liveInfo.value
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(info?.imAccount ?: "", info?.imToken ?: ""))
            .setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(param: LoginInfo?) {
                    // liveId comes from the snapshot taken before the login, not from liveInfo at
                    // the time of the callback.
                    AnchorSeatLiveActivity.startActivity(context, type, cover, title, info?.liveId)
                }

                override fun onFailed(code: Int) {
                    // The code from onFailed is appended after the colon, so the toast shows which
                    // failure occurred.
                    Toast.makeText(context, "登录失败:$code", Toast.LENGTH_SHORT).show()
                }

                override fun onException(exception: Throwable) {
                    Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
