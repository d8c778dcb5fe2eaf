/*
 * Shows a numeric auth code and its expiry time to the user. onCreate reads both values from the
 * launching intent and formats the expiry time into text through Util and a string resource. It
 * then passes them to AuthCodeScreen, which draws three centred text lines in a Compose container
 * inside the view-binding layout.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityAuthCodeViewerBinding
import com.eldavel.util.Util
import com.rutin.ypm.R
import java.util.Date

class AuthCodeViewerActivity : BaseActivity<ActivityAuthCodeViewerBinding>() {

    /**
     * Callers must put the code as an Int and the expiry as a Long under these keys, or the reads
     * in onCreate fall back to 0.
     */
    companion object {
        const val EXTRA_CODE = "extra-view-mode"
        const val EXTRA_EXPIRE_TIME = "extra-phone-number"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAuthCodeViewerBinding =
        { ActivityAuthCodeViewerBinding.inflate(it) }

    @Composable
    fun AuthCodeScreen(code: Int? = null, expireDate: String = "") {
        // remember keeps the first value it is given, so later recompositions with different
        // arguments still show the old code and date.
        var codeState by remember { mutableStateOf(code ?: 0) }
        var expireDateState by remember { mutableStateOf(if (expireDate.isEmpty()) "" else expireDate) }

        Column {
            Text(
                text = stringResource(id = R.string.text_auth_desc),
                modifier = Modifier
                    .padding(start = 40.dp, top = 70.dp, end = 40.dp)
                    .fillMaxWidth(1f),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            )

            // A null code is stored as 0, so this line shows "0" rather than staying blank.
            Text(
                text = "$codeState",
                modifier = Modifier
                    .padding(start = 40.dp, top = 30.dp, end = 40.dp)
                    .fillMaxWidth(1f),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 40.sp,
                    letterSpacing = 15.sp,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = expireDateState,
                modifier = Modifier
                    .padding(start = 40.dp, top = 30.dp, end = 40.dp)
                    .fillMaxWidth(1f),
                style = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // With the default arguments this preview renders "0" and an empty expiry line.
        AuthCodeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.authCodeToolbar)

        val code  = intent.getIntExtra(EXTRA_CODE, 0)
        // A missing extra gives 0, which Date turns into the epoch start, so the screen then shows
        // that instant instead of an empty line.
        val date  = intent.getLongExtra(EXTRA_EXPIRE_TIME, 0)
        val formattedDate = Util.formattedDate(Date(date))

        binding.composeContainer.setContent {
            // The resource string has to accept one argument, which String.format fills with the
            // formatted date text.
            val format = getString(R.string.text_expire_date_format)
            val expireDate = String.format(format, formattedDate)
            AuthCodeScreen(code, expireDate)
        }

        // Pressing the back button only finishes the activity and sets no result.
        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
