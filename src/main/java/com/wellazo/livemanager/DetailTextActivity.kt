/*
 * Shows one of two raw text documents with a matching title, chosen by the integer type extra, and
 * closes on back.
 */
package com.wellazo.livemanager

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.netease.biz_live.yunxin.live.utils.TextUtil
import com.netease.yunxin.nertc.demo.basic.BaseActivity

class DetailTextActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_text);
        // A missing extra defaults to 1, the privacy policy. Values other than 1 or 2 leave the
        // title and content as the layout sets them.
        val type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = "隐私政策"
                findViewById<TextView>(R.id.tv_content).text =
                    TextUtil.getRawTxtFileContent(this, R.raw.zheli_private_pr)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title).text = "用户协议"
                findViewById<TextView>(R.id.tv_content).text =
                    TextUtil.getRawTxtFileContent(this, R.raw.zheli_user_agreement)
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
    }

    /**
     * Finishes directly, so the back icon and the system back key both just close this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
