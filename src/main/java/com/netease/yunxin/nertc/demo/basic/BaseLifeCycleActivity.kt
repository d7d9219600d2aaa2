/*
 * Extends Base2Activity with a view model: initView shows loading, gets the view model whose class
 * CommonUtil.getClass resolves for this activity, and observes its loadState. Each State code maps
 * to a screen change: LoadSir success, loading or empty layouts, toasts for errors, or logout and
 * the login screen on token failure. Subclasses supply initDataObserver, which runs after the
 * observer is attached, and may override any show method.
 */
package com.netease.yunxin.nertc.demo.basic

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellazo.common.base.state.State
import com.kingja.loadsir.callback.SuccessCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.yunxin.nertc.demo.callback.EmptyCallBack
import com.netease.yunxin.nertc.demo.callback.LoadingCallBack
import com.netease.yunxin.nertc.demo.login.LoginActivity
import com.netease.yunxin.nertc.demo.state.StateType
import com.netease.yunxin.nertc.demo.util.CommonUtil

abstract class BaseLifeCycleActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : Base2Activity<DB>() {

    protected lateinit var mViewModel: VM

    /**
     * Unchecked cast; a wrong T fails with ClassCastException where the result is used.
     */
    fun <T> getMViewModel(): T = mViewModel as T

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



    override fun initView() {
        showLoading()
        // Runs from onCreate after the content is set, which matters because showLoading above
        // first touches loadService and registers this activity's content.
        mViewModel= ViewModelProvider(this).get(
            CommonUtil.getClass(this)
        ) as VM
        mViewModel.loadState.observe(this,observer)
        initDataObserver()
    }

    open fun showLoading(){
        loadService.showCallback(LoadingCallBack::class.java)
    }

    open fun showSuccess(){
        loadService.showCallback(SuccessCallback::class.java)
    }

    open fun showError(msg:String){
        if (TextUtils.isEmpty(msg)){
            return
        }
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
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
        // Logs the IM session out before opening the login screen; this activity is not finished
        // here.
        NIMClient.getService(AuthService::class.java).logout()
        //退出登录
        startActivity(Intent(this, LoginActivity::class.java))
    }

    open fun showEmpty(){
        loadService.showCallback(EmptyCallBack::class.java)
    }

    open fun addFragment(id: Int, fragment: Fragment, manager: FragmentManager) {
        try {
            // The tag is the fragment's simple class name, so two instances of one class share a
            // tag.
            val tag = fragment.javaClass.simpleName
            val transaction = manager.beginTransaction()
            transaction.add(id, fragment, tag)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun replace(id: Int, fragment: Fragment, manager: FragmentManager) {
        try {
            val tag = fragment.javaClass.simpleName
            val transaction = manager.beginTransaction()
            transaction.replace(id, fragment, tag)
            transaction.commitAllowingStateLoss()
            transaction.addToBackStack(tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun initDataObserver()

}
