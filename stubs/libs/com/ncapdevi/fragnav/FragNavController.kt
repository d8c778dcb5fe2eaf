// Stand-in for com.ncapdevi.fragnav.FragNavController (FragNav), which is not served here. Written from
// MainActivity and InspectionReportActivity: one fragment stack per tab in one container, tab switches,
// pushes onto the current tab, and the stacks kept across recreation through the saved Bundle.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy

class FragNavController(private val fragmentManager: FragmentManager, private val containerId: Int) {

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH }

    /** One root per tab; the list order gives the tab indexes. */
    var rootFragments: List<Fragment> = emptyList()
    var defaultTabIndex = TAB1
    var transactionListener: TransactionListener? = null
    var fragmentHideStrategy = DETACH
    var navigationStrategy: NavigationStrategy? = null
    var defaultTransactionOptions: FragNavTransactionOptions? = null

    /** MainActivity's name for [defaultTransactionOptions]. */
    var fragmentTransactionOptions: FragNavTransactionOptions?
        get() = defaultTransactionOptions
        set(value) { defaultTransactionOptions = value }

    var currentStackIndex = NO_TAB
        private set

    private val stacks = ArrayList<ArrayList<Fragment>>()
    private var tagCount = 0

    private val currentFragment: Fragment?
        get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()

    /** Shows tab [index], or the tab and stacks saved by [onSaveInstanceState] when [savedInstanceState] holds them. */
    fun initialize(index: Int = defaultTabIndex, savedInstanceState: Bundle? = null) {
        stacks.clear()
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_INDEX)) {
            rootFragments.forEach { _ -> stacks.add(ArrayList()) }
            switchTab(index)
            return
        }
        // The FragmentManager has already brought the fragments back; find them by the tags we gave them.
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT)
        rootFragments.indices.forEach { tab ->
            val tags = savedInstanceState.getStringArrayList(KEY_STACK + tab).orEmpty()
            stacks.add(tags.mapNotNullTo(ArrayList()) { fragmentManager.findFragmentByTag(it) })
        }
        currentStackIndex = savedInstanceState.getInt(KEY_INDEX)
        transactionListener?.onTabTransaction(currentFragment, currentStackIndex)
    }

    /** Shows the top of tab [index]'s stack, adding the tab's root the first time. Switching to the shown tab does nothing. */
    @JvmOverloads
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        if (index == currentStackIndex) return
        val stack = stacks[index]
        val transaction = beginTransaction(transactionOptions)
        currentFragment?.let {
            if (fragmentHideStrategy == HIDE || fragmentHideStrategy == DETACH_ON_NAVIGATE_HIDE_ON_SWITCH) transaction.hide(it)
            else transaction.detach(it)
        }
        val top = stack.lastOrNull()
        if (top == null) {
            val root = rootFragments[index]
            transaction.add(containerId, root, nextTag(root))
            stack.add(root)
        } else {
            // Whichever way it was put away, this brings it back; the other call is a no-op.
            transaction.attach(top).show(top)
        }
        transaction.commit()
        currentStackIndex = index
        transactionListener?.onTabTransaction(currentFragment, index)
    }

    /** Puts [fragment] on top of the current tab's stack. */
    @JvmOverloads
    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val transaction = beginTransaction(transactionOptions)
        currentFragment?.let {
            if (fragmentHideStrategy == HIDE) transaction.hide(it) else transaction.detach(it)
        }
        transaction.add(containerId, fragment, nextTag(fragment))
        transaction.commit()
        stacks[currentStackIndex].add(fragment)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        stacks.forEachIndexed { tab, stack ->
            outState.putStringArrayList(KEY_STACK + tab, stack.mapNotNullTo(ArrayList()) { it.tag })
        }
    }

    private fun beginTransaction(options: FragNavTransactionOptions?): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        options?.run { transaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation) }
        return transaction
    }

    private fun nextTag(fragment: Fragment) = fragment.javaClass.name + ++tagCount

    companion object {
        const val NO_TAB = -1
        const val TAB1 = 0
        const val TAB2 = 1
        const val TAB3 = 2
        const val TAB4 = 3

        /** fragmentHideStrategy: detach the fragment that goes out of view. */
        const val DETACH = 0
        /** fragmentHideStrategy: hide it, keeping its view. */
        const val HIDE = 1
        /** fragmentHideStrategy: detach on a push, hide on a tab switch. */
        const val DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2

        private const val KEY_INDEX = "fragnav_current_index"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_STACK = "fragnav_stack_"
    }
}
