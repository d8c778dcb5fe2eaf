/*
 * Shows an app-update prompt in a Compose scaffold: a top bar whose close icon ends the screen, an
 * empty body, and a bottom bar with a close button and an update button. onCreate builds the whole
 * interface in one setContent call. Both close controls call finish(), while the update button
 * goes through openMarketPlace, which asks the system to open this app's store listing and shows a
 * toast if that launch throws.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldavel.base.BaseComposeActivity
import com.eldavel.util.Util
import com.rutin.ypm.R

class AppUpdateActivity : BaseComposeActivity()
{
    override fun setupData()
    {

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The base class must finish its own setup before setContent installs the Compose
        // hierarchy.
        super.onCreate(savedInstanceState)

        this.setContent {

            // Scaffold places the top and bottom bars and hands the remaining space to the content
            // lambda as padding values.
            Scaffold(topBar = {
                TopAppBar(title = { Text("Apa yang baru") }, navigationIcon = {
                    IconButton(onClick = { finish() }) {
                        Icon(Icons.Default.Close, contentDescription = "")
                    }
                }, backgroundColor = Color.White, elevation = 5.dp)
            }, bottomBar = {

                BottomAppBar(modifier = Modifier.height(59.dp),
                    backgroundColor = Color.White,
                    elevation = 8.dp) {
                    // weight(1f) on both buttons splits the bar's row evenly between them. The
                    // outer padding of 26dp and inner padding of 15dp mirror each other so the
                    // pair sits symmetrically around the divider.
                    Button(onClick = { finish() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 26.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(1.dp, Color.Black),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(R.color.black))) {
                        Text("Tutup")
                    }

                    // vertical separator between the two buttons
                    Divider(modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                        color = colorResource(R.color.setting_divider_color))

                    // The update button is filled black, unlike the outlined close button, so it
                    // reads as the primary action.
                    Button(onClick = {

                        openMarketPlace()


                    },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 15.dp, top = 8.dp, end = 26.dp, bottom = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black)) {
                        Icon(Icons.Default.Refresh,
                            contentDescription = "",
                            modifier = Modifier.size(ButtonDefaults.IconSize))
                        Text("Update now",
                            modifier = Modifier.padding(start = 8.dp))

                    }
                }


            }) {

                // padding(it) applies the Scaffold's insets so the body is not drawn under the
                // 59dp bottom bar or the top bar.
                Column(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                ) {

                }
            }
        }
    }

    /**
     * Opens the store page for this app's own package. If no activity can take the intent, it
     * falls back to a message.
     */
    private fun openMarketPlace()
    {
        try
        {
            val goToMarket = Intent(Intent.ACTION_VIEW)
            // The market scheme with the runtime packageName points at this app's listing,
            // whatever the build's application id is.
            goToMarket.data = Uri.parse("market://details?id=$packageName")
            // startActivity throws when no installed app handles market URIs. The catch below
            // turns that into a toast rather than a crash.
            startActivity(goToMarket)
        }
        catch(e: java.lang.Exception)
        {
            e.printStackTrace()
            // The user still gets feedback from the string resource even though the store did not
            // open.
            Util.showMessage(this, this.getString(R.string.text_toast_update_app))
        }
    }
}
