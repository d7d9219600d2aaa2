/*
 * Exposes the login steps as calls that run LoginRepo requests through initiateRequest with the
 * shared loadState and post each outcome into its own LiveData for observers. Password login
 * encrypts the password with the RSA public key before it reaches the repository, while doLogin
 * signs the given account and token into the NIM SDK and reports the outcome as a Boolean in
 * imResult.
 */
package com.netease.yunxin.nertc.demo.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.nertc.demo.basic.BaseViewModel
import com.netease.yunxin.nertc.demo.bean.LoginResponse
import com.netease.yunxin.nertc.demo.ext.initiateRequest
import com.netease.yunxin.nertc.demo.util.RSACrypt

class LoginViewModel : BaseViewModel<LoginRepo>() {

    val loginResult = MutableLiveData<LoginResponse>()
    val imResult = MutableLiveData<Boolean>()

    val sendCodeResult = MutableLiveData<String>()
    val smsLoginResult = MutableLiveData<LoginResponse>()



    fun login(username:String,pwd:String, device: String){
        // Only the RSA ciphertext is passed on to the repository; the plain password stays in this
        // method.
        val publicKey =  RSACrypt.publicKey
        val rsaPwd = RSACrypt.encryptByPublicKey(pwd,publicKey)

        initiateRequest({
            loginResult.value = mRepository.login(username,rsaPwd,device)
        }, loadState)
    }
    fun getSmsCode(phone: String, device: String) {
        initiateRequest({
            sendCodeResult.value = mRepository.getSmsCode(phone, device)
        }, loadState)
    }
    fun smsLogin(phone: String, device: String, code:String, pwd:String) {
        initiateRequest({
            // Unlike login, this passes pwd to the repository as given, without RSA encryption.
            smsLoginResult.value = mRepository.smsLogin(phone, device, code, pwd)
        }, loadState)
    }

    fun doLogin(account: String, token: String) {
        Log.e("xn","dologin+"+account)
        val info = LoginInfo(account, token)
        val callback = object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                Log.e("xn","dologin:success")
                imResult.value = true
            }

            override fun onFailed(code: Int) {
                // The failure and exception paths both set false, so observers cannot tell them
                // apart from imResult alone.
                imResult.value = false

                Log.e("xn","dologin:failed")
            }

            override fun onException(exception: Throwable) {
                imResult.value = false

                Log.e("xn","dologin:exception")
                exception.printStackTrace()
                Log.e("xn","isLoginSuccess:false:"+Unit)
            }
        }
        NIMClient.getService(AuthService::class.java).login(info)
            .setCallback(callback)

    }
}
