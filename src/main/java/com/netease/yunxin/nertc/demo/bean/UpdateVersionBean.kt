package com.netease.yunxin.nertc.demo.bean

// 版本更新对象
data class UpdateVersionBean(
    val id: String,     // 版本更新id
    val type: Int,      // 更新内容类型 0:text，1:html
    val version: String,// 最新版本
    val content: String,// 版本描述
    val isForce: Int,   // 是否强制安装 0:非强制，1:强制
    val fileId: String, // 文件对应的id
    val fileName: String,// 文件名
    val downloadPath : String, // 下载路径
)
