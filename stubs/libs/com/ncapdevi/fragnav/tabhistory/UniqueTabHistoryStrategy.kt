// Stand-in for com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy and its NavigationStrategy
// type (FragNav, not served here). In FragNav the strategy only comes into play when a tab's stack is
// popped past its root; the app never pops (back is handled by the activities), so here it holds the
// switch controller it is given and nothing more.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavSwitchController

interface NavigationStrategy

class UniqueTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) : NavigationStrategy
