/*
 * Drives a fragment's page state from its view model. initView shows loading, builds the view
 * model whose class is the fragment's first generic type argument, observes its loadState and only
 * then hands over to the subclass's initDataObserver. Each State posted into loadState is routed
 * by the observer to a show method that switches the LoadSir page, shows a toast or goes to login.
 */
package com.netease.yunxin.nertc.demo.basic

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.callback.SuccessCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.yunxin.nertc.demo.callback.EmptyCallBack
import com.netease.yunxin.nertc.demo.callback.LoadingCallBack
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.netease.yunxin.nertc.demo.state.StateType
import com.netease.yunxin.nertc.demo.util.CommonUtil
import com.wellazo.common.base.state.State

/**
 * Fragment twin of BaseLifeCycleActivity: the same page states from mViewModel.loadState.
 */
abstract class BaseLifeCycleFragment<VM : BaseViewModel<*>> : Base2Fragment() {

    protected lateinit var mViewModel: VM

    /**
     * Built lazily so one Observer instance serves the fragment; null values are ignored and every
     * StateType value has a branch.
     */
    private val observer by lazy {
        Observer<State> { value ->
            if (value != null) {
                Log.d("xn", "result:" + value.code + "---msg:" + value.message)
                when (value.code) {
                    StateType.SUCCESS -> showSuccess()
                    StateType.LOADING -> showLoading()
                    StateType.ERROR -> showError(value.message)
                    StateType.NETWORK_ERROR -> showToast("网络出现问题")
                    StateType.TIP -> showTip(value.message)
                    StateType.EMPTY -> showEmpty()
                    StateType.TOKEN_FAIL -> showTokenFail()
                    StateType.LOGIN_ING -> showLogining(value.message)
                }
            }
        }
    }

    /**
     * Called from Base2Fragment.onViewCreated. The page stays in loading until the view model
     * reports a State.
     */
    override fun initView() {
        showLoading()
        // getClass reads the first type argument of the direct generic superclass, so a subclass
        // must extend BaseLifeCycleFragment with a concrete view model type; the instance is
        // scoped to this fragment.
        mViewModel = ViewModelProvider(this).get(
            CommonUtil.getClass(this)
        ) as VM
        mViewModel.loadState.observe(this, observer)
        initDataObserver()
    }

    open fun showLoading() {
        loadService.showCallback(LoadingCallBack::class.java)
    }

    open fun showSuccess() {
        loadService.showCallback(SuccessCallback::class.java)
    }

    open fun showError(msg: String) {
        // An empty message shows no toast.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    open fun showTip(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
    }

    open fun showLogining(str: String) {

    }

    /**
     * token过期
     */
    open fun showTokenFail() {
        // Logs the IM account out before opening the login page; nothing here finishes the current
        // activity, so it stays on the back stack.
        NIMClient.getService(AuthService::class.java).logout()
        //退出登录
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    open fun showEmpty() {
        loadService.showCallback(EmptyCallBack::class.java)
    }

    /**
     * Subclasses observe mViewModel here; it is already initialised by then.
     */
    abstract fun initDataObserver()

}
