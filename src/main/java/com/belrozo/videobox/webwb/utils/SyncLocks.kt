package com.belrozo.videobox.webwb.utils

/**
 * 同步锁工具类
 */
object SyncLocks {
    // 定义回调锁，用于保证同一时间只有一个线程能访问相关回调方法
    @get:Synchronized
    val callbackLock:Any = Any()
    // 定义解析锁，用于保证同一时间只有一个线程能访问相关解析方法
    @get:Synchronized
    val parserLock:Any = Any()
    // 定义处理锁，用于保证同一时间只有一个线程能访问相关处理方法
    @get:Synchronized
    val handlerLock:Any = Any()
}
