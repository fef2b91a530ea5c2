/*
 * Lazily builds one shared eight-thread pool and returns that same instance on each call.
 */
package com.dorrelin.android.v2.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutor {
    private var sInstance: ExecutorService? = null

    /**
     * Locking stops racing first calls from creating two pools.
     */
    @Synchronized
    fun getExecutorService(): ExecutorService {
        if (sInstance == null) {
            sInstance = Executors.newFixedThreadPool(4 * 2)
        }
        return sInstance!!
    }
}
