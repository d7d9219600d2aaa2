/*
 * Application base that, after NetApplication setup, stores itself in a static instance,
 * initialises the blankj utilities, registers the empty, error and loading LoadSir callbacks, and
 * installs default SmartRefreshLayout header and footer builders. The LoadSir commit must happen
 * before Base2Activity or Base2Fragment register, since both use LoadSir.getDefault().
 */
package com.netease.yunxin.nertc.demo.basic

import android.util.Log
import com.kingja.loadsir.core.LoadSir
import com.netease.yunxin.lib_network_kt.network.NetApplication
import com.netease.yunxin.nertc.demo.callback.EmptyCallBack
import com.netease.yunxin.nertc.demo.callback.ErrorCallBack
import com.netease.yunxin.nertc.demo.callback.LoadingCallBack
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.blankj.utilcode.util.Utils

open class BaseApplication : NetApplication() {

    companion object {
        /**
         * Set in onCreate; reading it before that throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }


    override fun onCreate() {
        super.onCreate()
        Log.d("xn","baseapplication：oncreate")
        instance = this
        // blankj工具类用当前Application（权限、Toast等）
        Utils.init(this)
        LoadSir.beginBuilder()
            .addCallback(EmptyCallBack())
            .addCallback(ErrorCallBack())
            .addCallback(LoadingCallBack())
            .commit()
        initRefresh()
    }

    private fun initRefresh() {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
        }
    }

}
