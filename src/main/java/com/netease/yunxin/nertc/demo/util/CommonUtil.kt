package com.netease.yunxin.nertc.demo.util

import java.lang.reflect.ParameterizedType

object CommonUtil {

    /**
     * The first type argument of obj's generic superclass, e.g. VM of BaseLifeCycleActivity<VM, DB>.
     */
    fun <T> getClass(obj: Any): Class<T> {
        @Suppress("UNCHECKED_CAST")
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
    }
}
