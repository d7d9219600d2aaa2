/*
 * Builds the password-login and SMS requests, sends them through the inherited apiService and
 * passes each response through dataConvert with the loadState given to the constructor, so callers
 * receive the converted payload directly.
 */
package com.netease.yunxin.nertc.demo.login

import androidx.lifecycle.MutableLiveData
import com.wellazo.common.base.state.State
import com.netease.yunxin.nertc.demo.bean.LoginResponse
import com.netease.yunxin.nertc.demo.ext.dataConvert
import com.netease.yunxin.nertc.demo.network.ApiRepository
import java.util.TreeMap

class LoginRepo(val loadState: MutableLiveData<State>): ApiRepository() {

    suspend fun login(username:String,pwd:String,device:String) = apiService.pwdlogin(username, pwd, device).dataConvert(loadState)


    suspend fun getSmsCode(phone: String, device: String):String{
        // A TreeMap keeps the parameters ordered by key, so device always comes before phone in
        // the request map.
        val map: MutableMap<String, Any> = TreeMap()
        map["phone"] = phone
        map["device"] = device
        return apiService.getSmsCode(map).dataConvert(loadState)
    }

    suspend fun smsLogin(phone: String, device: String, code:String, password:String): LoginResponse {
        val map: MutableMap<String, Any> = TreeMap()
        map["phone"] = phone
        map["device"] = device
        map["password"] = password
        map["code"] = code
        return apiService.smsLogin(map).dataConvert(loadState)
    }
}
