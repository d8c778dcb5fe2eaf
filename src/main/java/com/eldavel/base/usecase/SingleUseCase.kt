/*
 * Runs a Single built by a subclass on the injected ThreadExecutor and delivers its result on the
 * post-execution scheduler. Each execute call is tracked in one CompositeDisposable, so dispose
 * cancels all calls still running.
 */
package com.eldavel.base.usecase

import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SingleUseCase<T : Any, Param> protected constructor(
    private val threadExecutor: ThreadExecutor,
    protected val postExecutionThread: PostExecutionThread,
) {
    private var subscription: Disposable = Disposable.empty()
    private val subscriptions = CompositeDisposable()

    abstract fun single(parameters: Param?): Single<T>

    fun execute(
        param: Param?,
        onSuccess: Consumer<T>,
        onError: Consumer<Throwable>,
    ) {
        // Each call replaces subscription and also tracks it, so dispose() reaches every execute.
        subscription = this.single(param)
            .subscribeOn(Schedulers.from(this.threadExecutor))
            .observeOn(this.postExecutionThread.scheduler)
            .subscribe(onSuccess, onError)
        subscriptions.add(subscription)
    }

    // you can call this at `OnDestroy` method of activity
    fun dispose() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
        // clear disposes every tracked subscription but keeps the composite reusable, so execute
        // still works after dispose; cancelled calls never reach their callbacks.
        subscriptions.clear()
    }
}
