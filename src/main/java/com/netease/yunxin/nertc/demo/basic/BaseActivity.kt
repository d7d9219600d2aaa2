package com.netease.yunxin.nertc.demo.basic

import androidx.appcompat.app.AppCompatActivity

/**
 * 普通页面基类：子类自己 setContentView，返回键按系统默认处理
 */
open class BaseActivity : AppCompatActivity()
