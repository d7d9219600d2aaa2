/*
 * Shows the entrance home layout; its register/login button starts the activity for the login
 * intent action and finishes this one, so back does not return here.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class EntranceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_entrance_home)

        findViewById<Button>(R.id.login_home_btn_register_login).setOnClickListener {
            startActivity(Intent("https://netease.yunxin.login"))
            finish()
        }
    }
}
