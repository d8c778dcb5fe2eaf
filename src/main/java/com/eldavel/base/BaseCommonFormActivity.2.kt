package com.eldavel.base

import a1.h1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rutin.ypm.R

/**
 * Shared back-arrow icon for use where an icon composable lambda is expected.
 */
val backArrowIcon: @Composable () -> Unit = { h1_2.a(painterResource(R.drawable.ic_back_arrow_black), null) }
