/*
 * Base activity that sets a data-binding layout from getLayoutId, registers with AppManager, then
 * calls initView before initData so views exist before data loads. It also picks the close
 * transition in finish and turns back presses into a two-press exit of the whole app.
 */
package com.netease.yunxin.nertc.demo.basic

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class Base2Activity<DB : ViewDataBinding> : AppCompatActivity() {

    private var mExitTime: Long = 0
    protected lateinit var mDataBinding: DB
    lateinit var rootView: View

    /**
     * Built on first access: LoadSir wraps this activity's content and calls reLoad when a retry
     * state is tapped.
     */
    val loadService: LoadService<*> by lazy {
        LoadSir.getDefault().register(this, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                reLoad()
            }

        })
    }

    open fun reLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        AppManager.instance.addActivity(this)
        initView()
        initData()
    }

    abstract fun getLayoutId(): Int

    open fun initData() {}

    open fun initView() {}


    override fun onDestroy() {
        super.onDestroy()
        AppManager.instance.removeActivity(this)
    }

    /**
     * 控制activity返回动画
     */
    override fun finish() {
        super.finish()
        // Runs right after super.finish so the chosen pair applies to this close:
        // alpha_in/alpha_out when showDestroyReveal is true, otherwise the animo_alph pair.
        if (showDestroyReveal()) {
            overridePendingTransition(
                R.anim.alpha_in,
                R.anim.alpha_out
            )
        } else {
            overridePendingTransition(
                R.anim.animo_alph_open,
                R.anim.animo_alph_close
            )
        }

    }

    /**
     * 退出时是否显示reveal动画
     */
    open fun showDestroyReveal(): Boolean {
        return false
    }


    /**
     * 控制activity显示时动画
     */
    open fun showCreateReveal(): Boolean {
        return true
    }

    override fun onBackPressed() {
        val mCurrentTime: Long = System.currentTimeMillis()
        // A first press, or one more than 2000 ms after the last, only shows a hint and records
        // the time; presses at 10000 and 11500 ms exit, at 10000 and 12500 ms do not.
        if (mCurrentTime - mExitTime > 2000) {//大于2秒
            //提示关闭应用
            showToast(getString(R.string.exit_app))
            mExitTime = mCurrentTime
        } else {
            AppManager.instance.exitApp(this)
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


}
