package com.eldavel.base.executor

import lg.k_2

interface PostExecutionThread {
    /**
     * Scheduler that SingleUseCase observes its results on.
     */
    val scheduler: k_2
}
