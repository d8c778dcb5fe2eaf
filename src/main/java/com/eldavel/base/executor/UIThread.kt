package com.eldavel.base.executor

import lg.k_2
import og.a_2

class UIThread : PostExecutionThread {
    override val scheduler: k_2
        get() = a_2.a()
}
