// Stand-in for com.ncapdevi.fragnav.FragNavTransactionOptions (FragNav, not served here): the four
// custom animations FragNavController applies to its fragment transactions.
package com.ncapdevi.fragnav

import androidx.annotation.AnimRes

class FragNavTransactionOptions private constructor(builder: Builder) {
    val enterAnimation = builder.enterAnimation
    val exitAnimation = builder.exitAnimation
    val popEnterAnimation = builder.popEnterAnimation
    val popExitAnimation = builder.popExitAnimation

    /**
     * Only the four animations are set here; FragNav's builder also takes transitions, shared
     * elements and allowStateLoss.
     */
    class Builder {
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var popEnterAnimation = 0
        internal var popExitAnimation = 0

        fun customAnimations(@AnimRes enter: Int, @AnimRes exit: Int, @AnimRes popEnter: Int, @AnimRes popExit: Int): Builder {
            enterAnimation = enter
            exitAnimation = exit
            popEnterAnimation = popEnter
            popExitAnimation = popExit
            return this
        }

        fun build() = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
