/*
 * Base RecyclerView adapter that inflates a subclass-chosen layout for each view type and passes
 * each row's item to a subclass binder, with LiveViewHolder as the shared holder. It reads the
 * public dataSource, so callers change that list and then notify the adapter themselves.
 */
package com.netease.biz_live.yunxin.live.audience.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：子类给出条目布局并绑定数据
 */
abstract class LiveBaseAdapter<T>(val context: Context?, dataSource: MutableList<T>?) :
    RecyclerView.Adapter<LiveViewHolder>() {

    /**
     * A null list becomes a new empty one, so dataSource is never null.
     */
    val dataSource: MutableList<T> = dataSource ?: mutableListOf()

    protected abstract fun getLayoutId(viewType: Int): Int

    abstract fun onCreateViewHolder(itemView: View): LiveViewHolder

    abstract fun onBindViewHolder(holder: LiveViewHolder, itemData: T?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        return onCreateViewHolder(
            LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        onBindViewHolder(holder, dataSource[position])
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }
}
