/*
 * Shows a title above a WebView. launch packs the title and URL into intent extras under the two
 * keys, and onCreate reads them back.
 */
package com.netease.yunxin.nertc.demo.basic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 通用网页浏览页：标题 + WebView
 */
class CommonBrowseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_browse)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(PARAM_KEY_TITLE)
        val webView = findViewById<WebView>(R.id.web_view)
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        // A missing URL extra loads an empty string.
        webView.loadUrl(intent.getStringExtra(PARAM_KEY_URL) ?: "")
    }

    companion object {
        const val PARAM_KEY_TITLE = "param_key_title"
        const val PARAM_KEY_URL = "param_key_url"

        fun launch(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonBrowseActivity::class.java)
            intent.putExtra(PARAM_KEY_TITLE, title)
            intent.putExtra(PARAM_KEY_URL, url)
            context.startActivity(intent)
        }
    }
}
