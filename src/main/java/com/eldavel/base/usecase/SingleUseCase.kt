package com.eldavel.base.usecase

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import eh.a_2
import lg.l_2
import pg.b_2
import pg.c_2
import rg.d_2

abstract class SingleUseCase<T : Any, Param> protected constructor(
    private val threadExecutor: ThreadExecutor,
    protected val postExecutionThread: PostExecutionThread,
) {
    private var subscription: b_2 = c_2.b()

    abstract fun single(parameters: Param): l_2<T?>

    fun execute(
        param: Param,
        onSuccess: d_2<T?>,
        onError: d_2<Throwable>,
    ) {
        // Each call replaces subscription, so dispose() reaches only the most recent execute.
        subscription = this.single(param)
            .k(a_2.b(this.threadExecutor))
            .g(this.postExecutionThread.scheduler)
            .i(onSuccess, onError)
    }

    // you can call this at `OnDestroy` method of activity
    fun dispose() {
        if (!subscription.d()) {
            subscription.a()
        }
    }
}
