/*
 * Hosts the email registration screen by placing an EmailRegisterFragment in its container and
 * handing every back press to that fragment.
 */
package com.netease.yunxin.login.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EmailRegisterActivity :  AppCompatActivity(){
    /**
     * Kept so that back presses can be routed to it; onCreate always sets it.
     */
    private var registerFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_email_register)
        registerFragment = EmailRegisterFragment()
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.email_register_fragment, registerFragment!!).commit()
    }

    override fun onBackPressed() {
        if (registerFragment != null) {
            // The fragment takes over back handling; the default handling is used only when no
            // fragment exists.
            registerFragment!!.onBackPress()
        } else {
            super.onBackPressed()
        }
    }
}
