/*
 * Shows the user's expiry date text only when a construction number is present, and shows nothing
 * otherwise.
 */
package com.eldavel.ui.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.eldavel.entity.User

@Composable
fun UserExpiredDateContent(userData: User?) {
    if (userData?.constructionNo != null) {
        Text(text = userData?.expiredDate ?: "")
    }
}
