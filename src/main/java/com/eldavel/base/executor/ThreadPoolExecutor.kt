/*
 * Backs ThreadExecutor with a java.util.concurrent pool whose threads come from a counting
 * factory, so each submitted Runnable runs on a named worker thread.
 */
package com.eldavel.base.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ThreadPoolExecutor @Inject constructor() : ThreadExecutor {
    private val workQueue: BlockingQueue<Runnable>
    private val threadPoolExecutor: java.util.concurrent.ThreadPoolExecutor
    private val threadFactory: ThreadFactory

    init {
        workQueue = LinkedBlockingQueue()
        threadFactory = ExecutionThreadFactory()
        // With an unbounded LinkedBlockingQueue, new threads start only up to the core size of
        // three and further tasks wait in the queue; the ten-second keep-alive applies only to
        // threads above the core.
        threadPoolExecutor = java.util.concurrent.ThreadPoolExecutor(
            INITIAL_POOL_SIZE, MAX_POOL_SIZE,
            KEEP_ALIVE_TIME.toLong(), KEEP_ALIVE_TIME_UNIT, workQueue, threadFactory
        )
    }

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    companion object {
        private const val INITIAL_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
        private const val KEEP_ALIVE_TIME = 10
    }

    private class ExecutionThreadFactory : ThreadFactory {
        private var counter = 0

        /**
         * Synchronized so concurrent calls never get the same counter value; threads are named
         * popmach_thread0, popmach_thread1 and so on.
         */
        @Synchronized
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, THREAD_NAME + counter++)
        }

        companion object {
            private const val THREAD_NAME = "popmach_thread"
        }
    }
}
