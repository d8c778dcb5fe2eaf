/*
 * Holds one shared lambda that takes no arguments and does nothing when invoked.
 */
package com.eldavel.ui

@Suppress("FunctionName")
internal val chipLongClickNoOp: () -> Unit = {}
