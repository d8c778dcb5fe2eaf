/*
 * Waits for a Glide FutureTarget's file on the IO dispatcher, then passes it to callback on the
 * caller's dispatcher.
 */
package com.eldavel.presentation

import com.bumptech.glide.request.FutureTarget
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadImageCache(
    callback: (File) -> Unit,
    futureTarget: FutureTarget<File>
){
    val imgCache = withContext(Dispatchers.IO) { futureTarget.get() }
    callback.invoke(imgCache)
}
