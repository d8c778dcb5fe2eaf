/*
 * Holds button bodies for the material order detail screen as shared composable lambdas, each
 * called with a RowScope receiver. Share, edit and delete pair an outlined icon with a centered
 * label. Reject and approve show only a centered label. View receipt pairs a filled receipt icon
 * with an unweighted label. Every label's text comes from a string resource, so the lambdas keep
 * no state of their own.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Button contents: an icon with a label that takes the remaining row width
object ComposableSingletonsMaterialOrderDetailActivityKt {
   /**
    * Each lambda takes a RowScope receiver because its label uses Modifier.weight, so it can only
    * run inside that scope.
    */
   internal val shareButtonContent: @Composable RowScope.() -> Unit = {
      Icon(Icons.Outlined.Share, "share")
      Text(stringResource(com.rutin.ypm.R.string.text_share_permohonan), modifier = Modifier.fillMaxWidth().weight(1.0f), textAlign = TextAlign.Center)
   }

   internal val editButtonContent: @Composable RowScope.() -> Unit = {
      Icon(Icons.Outlined.Edit, "edit")
      Text(stringResource(com.rutin.ypm.R.string.button_kemaskini), modifier = Modifier.fillMaxWidth().weight(1.0f), textAlign = TextAlign.Center)
   }

   internal val deleteButtonContent: @Composable RowScope.() -> Unit = {
      Icon(Icons.Outlined.Delete, "delete")
      Text(stringResource(com.rutin.ypm.R.string.text_buang_permohonan), modifier = Modifier.fillMaxWidth().weight(1.0f), textAlign = TextAlign.Center)
   }

   /**
    * Unlike the other three, this one has only the label and no Icon call.
    */
   internal val rejectButtonText: @Composable RowScope.() -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.button_tolak),
         modifier = Modifier.fillMaxWidth().weight(1.0f), textAlign = TextAlign.Center)
   }

   /**
    * With no icon in the row, weight(1f) gives this label the row's whole width, so in a 300dp row
    * the text is centered across all 300dp.
    */
   internal val approveButtonText: @Composable RowScope.() -> Unit = {
      Text(stringResource(com.rutin.ypm.R.string.button_lulus),
         modifier = Modifier.fillMaxWidth().weight(1.0f), textAlign = TextAlign.Center)
   }

   /**
    * Unlike the others, this label has no weight or fill, so it only takes its own text width; the
    * 10dp end padding on the icon keeps a gap between the icon and the label.
    */
   internal val viewReceiptButtonContent: @Composable RowScope.() -> Unit = {
      Icon(Icons.Default.Receipt, "receipt", Modifier.padding(end = 10.dp))
      Text(stringResource(com.rutin.ypm.R.string.button_view_receipt))
   }
}
