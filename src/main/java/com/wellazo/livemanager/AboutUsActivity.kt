/*
 * About screen. Its two text links both start DetailTextActivity with an int extra named "type",
 * whose value depends on the link that was tapped, and the back icon simply finishes the screen.
 */
package com.wellazo.livemanager

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.netease.yunxin.nertc.demo.basic.BaseActivity

/**
 * 关于我们：隐私政策（type 1）和用户协议（type 2）在DetailTextActivity里打开
 */
class AboutUsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<TextView>(R.id.tv_private_pr).setOnClickListener { openText(1) }
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener { openText(2) }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    private fun openText(type: Int) {
        startActivity(Intent(this, DetailTextActivity::class.java).putExtra("type", type))
    }
}
