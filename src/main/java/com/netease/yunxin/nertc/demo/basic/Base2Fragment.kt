/*
 * Base fragment that inflates getLayoutId, wraps the root in a LoadSir load layout and returns
 * that wrapper as the fragment view, then runs initView and initData once the view exists. A retry
 * tap calls reload, which by default reruns initData.
 */
package com.netease.yunxin.nertc.demo.basic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class Base2Fragment : Fragment() {

    protected lateinit var loadService: LoadService<*>

    protected var mContext: Context? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        val rootView = inflater.inflate(getLayoutId(), null)
        loadService =
            LoadSir.getDefault().register(rootView, object : Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    reload()
                }
            })
        // The wrapper, not rootView, is returned, so the view handed to onViewCreated is LoadSir's
        // layout.
        val loadLayout = loadService.getLoadLayout()
        mContext = rootView.getContext()
        return loadLayout
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    abstract fun initView()

    open fun initData() {}

    open fun reload() {
        initData()
    }

    fun showToast(msg: String) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show()
    }

}
