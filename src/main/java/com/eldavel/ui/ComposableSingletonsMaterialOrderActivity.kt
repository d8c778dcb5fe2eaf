/*
 * Holds four shared composable lambdas for the material order screen: a title text padded by 16dp
 * and three icons. The back icon is drawn from a drawable resource, while search and add use
 * Material icon vectors.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsMaterialOrderActivityKt {
   internal val titleText: @Composable () -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.text_mof), modifier = Modifier.padding(16.dp))
   }

   /**
    * A null content description makes accessibility services skip the back and search icons; only
    * the add icon is described.
    */
   internal val backIcon: @Composable () -> Unit = {
      Icon(painterResource(com.rutin.ypm.R.drawable.ic_back_arrow_black), null)
   }

   internal val searchIcon: @Composable () -> Unit = {
      Icon(Icons.Outlined.Search, null)
   }

   internal val addIcon: @Composable () -> Unit = {
      Icon(Icons.Default.Add, "add mof")
   }
}
