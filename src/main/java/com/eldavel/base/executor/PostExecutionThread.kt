/*
 * Abstracts the scheduler on which use-case results reach their callers.
 */
package com.eldavel.base.executor

import io.reactivex.rxjava3.core.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
