/*
 * Marks the Executor on which use cases run their background work.
 */
package com.eldavel.base.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
