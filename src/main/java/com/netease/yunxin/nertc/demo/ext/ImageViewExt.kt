/*
 * Glide loaders for an ImageView: rounded corners with a dp radius, a circle crop, and an animated
 * GIF from a drawable.
 */
package com.netease.yunxin.nertc.demo.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 圆角图片，radius 为 dp
 */
fun ImageView.loadRoundImage(url: String?, radius: Int, placeholder: Int = 0) {
    // Radius 8 at density 3 gives 24 px; maxOf keeps it at least 1 because RoundedCorners rejects
    // a radius of 0.
    val px = (radius * resources.displayMetrics.density).toInt()
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .transform(CenterCrop(), RoundedCorners(maxOf(px, 1))).into(this)
}

/**
 * 圆形图片
 */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/**
 * 播放 gif 资源
 */
fun ImageView.loadGif(@DrawableRes res: Int) {
    Glide.with(this).asGif().load(res).into(this)
}
