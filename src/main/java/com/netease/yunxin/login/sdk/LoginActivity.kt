/*
 * Hosts the login screen: it copies optional settings from the launching Intent into
 * LoginShareData, then picks a layout from LoginService's login type, either one phone or email
 * fragment under a title or a tab pager holding both. fragmentList tracks the fragments in use,
 * and onNewIntent forwards each new Intent to every one of them.
 */
package com.netease.yunxin.login.sdk

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.netease.yunxin.login.sdk.model.LoginType
import com.netease.yunxin.login.sdk.utils.HelperUtils
import com.netease.yunxin.login.sdk.utils.LoginShareData

class LoginActivity : AppCompatActivity() {

    /**
     * 页面管理
     */
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewpager: ViewPager
    /**
     * Fragments in use: the pager adapter reads it by position and onNewIntent forwards intents to
     * each entry.
     */
    private val fragmentList = ArrayList<BaseFragment>()
    private val titleArray = ArrayList<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any fragment is made, so LoginShareData already holds the success target and
        // IM flag when they start.
        loadIntent()
        // Any type not matched below falls back to the phone page.
        when (HelperUtils.getLoginType(LoginService.get().loginType)){
            LoginType.PHONE -> {
                val title = getString(R.string.phone_login_page_title)
                loadPhoneOrEmail(title, PhoneLoginFragment())
            }
            LoginType.EMAIL -> {
                val title = getString(R.string.email_login_page_title)
                loadPhoneOrEmail(title, EmailLoginFragment())
            }
            LoginType.PHONE_EMAIL -> {
                loadPhoneAndEmail()
            }
            else -> {
                val title = getString(R.string.phone_login_page_title)
                loadPhoneOrEmail(title, PhoneLoginFragment())
            }
        }

        // Looked up after either layout is set, so both layouts need a view with this id.
        val backIv =  findViewById<ImageView>(R.id.login_back_iv)
        backIv.setOnClickListener{
            finish()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the newest one.
        setIntent(intent)
        for (fragment in fragmentList) {
            fragment.onNewIntent(intent)
        }
    }


    /**
     * 设置手机或邮箱登陆界面
     */
    private fun loadPhoneOrEmail(title: String, fragment: BaseFragment) {
        setContentView(R.layout.act_login_phone)
        findViewById<TextView>(R.id.login_title_tv).text = title
        // Clearing leaves exactly one entry for onNewIntent to forward to.
        fragmentList.clear()
        fragmentList.add(fragment)
        supportFragmentManager.beginTransaction().replace(R.id.left_fragment, fragment).commit()
    }

    /**
     * 加载 tab 切换的 登陆界面
     */
    private fun loadPhoneAndEmail() {
        setContentView(R.layout.act_login)
        mTabLayout = findViewById(R.id.login_tab_layout)
        mViewpager = findViewById(R.id.login_view_pager)

        // Not cleared first; onCreate calls this once per instance.
        fragmentList.add(PhoneLoginFragment())
        fragmentList.add(EmailLoginFragment())

        titleArray.add(getString(R.string.phone_login_page_title))
        titleArray.add(getString(R.string.email_login_page_title))


        val phoneTab: TabLayout.Tab = mTabLayout.newTab()
        // setupWithViewPager below rebuilds the tabs from getPageTitle, so titleArray must stay in
        // the same order as fragmentList: phone at 0, email at 1.
        mTabLayout.addTab(phoneTab.setText(titleArray[0]))

        val emailTab: TabLayout.Tab = mTabLayout.newTab()
        mTabLayout.addTab(emailTab.setText(titleArray[1]))

        // 绑定adapter
        mViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titleArray[position]
            }
        }
        // 绑定viewpager和tablayout
        mTabLayout.setupWithViewPager(mViewpager)
    }


    /**
     * 设置回退地址 和 是否登陆 IM
     */
    fun loadIntent() {
        // Other actions leave the LoginShareData values as they were.
        if (intent.action == "https://netease.yunxin.login") {
            val successUrl = intent?.getStringExtra("success_url")
            LoginShareData.get().successUrl = successUrl

            val loginWithIM = intent?.getBooleanExtra("login_im", false)
            // Comparing with true turns a null result into false.
            LoginShareData.get().isLoginWithIM = loginWithIM == true
        }
    }
}
