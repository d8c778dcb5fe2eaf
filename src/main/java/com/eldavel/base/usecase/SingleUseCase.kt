package com.eldavel.base.usecase

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SingleUseCase<T : Any, Param> protected constructor(
    private val threadExecutor: ThreadExecutor,
    protected val postExecutionThread: PostExecutionThread,
) {
    private var subscription: Disposable = Disposable.empty()

    abstract fun single(parameters: Param?): Single<T>

    fun execute(
        param: Param?,
        onSuccess: Consumer<T>,
        onError: Consumer<Throwable>,
    ) {
        // Each call replaces subscription, so dispose() reaches only the most recent execute.
        subscription = this.single(param)
            .subscribeOn(Schedulers.from(this.threadExecutor))
            .observeOn(this.postExecutionThread.scheduler)
            .subscribe(onSuccess, onError)
    }

    // you can call this at `OnDestroy` method of activity
    fun dispose() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
    }
}
