/*
 * Shows a bottom sheet dialog whose content is drawn with Compose inside the inflated binding's
 * compose container. When the view is created, a fixed list of three menu entries is built from
 * string and drawable resources. The list is then rendered under a handle bar and a title row as a
 * two-column grid. Tapping an entry reports it to the listener set through setBottomSheetListener,
 * if any, and then dismisses the sheet. The listener has to be set before the user taps, since the
 * click handler reads the field at click time.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetMenuOptionsBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.CardMenuItem
import com.rutin.ypm.R
import javax.inject.Inject

class MenuOptionsBottomSheet : BaseBottomSheetDialogFragment<BottomSheetMenuOptionsBinding>(), Injectable {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Held only in this instance field, so a fragment recreated by the system starts with no
     * listener, and taps then only dismiss the sheet.
     */
    private var bottomSheetListener: Listener? = null

    fun setBottomSheetListener(listener: Listener?) { bottomSheetListener = listener }

    /**
     * Receives the chosen entry on the click path, before the sheet is dismissed.
     */
    interface Listener {
        fun onItemSelected(item: CardMenuItem)
    }

    /**
     * Passes the inflater, parent and attach flag unchanged to the generated binding's inflate.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetMenuOptionsBinding =
        { inflater, container, attached ->
            BottomSheetMenuOptionsBinding.inflate(
                inflater,
                container,
                attached
            )
        }

    /**
     * Lays entries out two per row, so the three entries built in onViewCreated give one full row
     * and a second row holding only the third entry. The 30 dp side padding matches the title row,
     * so both line up.
     */
    @Composable
    fun MenuContent(list: List<CardMenuItem>) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(start = 30.dp, top = 8.dp, end = 30.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)

        ) {
            // The listener is notified before dismiss(), so it gets the item while the sheet is
            // still showing; with a null listener only the dismissal happens.
            items(list) { cardMenuItem ->
                MenuItemView(cardMenuItem, onItemClicked = {
                    bottomSheetListener?.onItemSelected(cardMenuItem)
                    dismiss()
                })
            }
        }
    }

    @Composable
    fun MenuItemView(cardMenuItem: CardMenuItem, onItemClicked: () -> Unit) {

        // The border and the click target cover the whole cell, icon and label together, at full
        // cell width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(R.color.text_gray), RoundedCornerShape(8.dp))
                .clickable { onItemClicked() }
        ) {
            Image(
                painter = painterResource(id = cardMenuItem.menuIcon),
                contentDescription = "menu",
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 6.dp)
                    .size(40.dp)
            )

            // Long names stay on one line and end in an ellipsis, so the label never adds height
            // to the cell.
            Text(
                text = cardMenuItem.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        // Each entry gets a number from 1 to 3 as its first argument. Labels come from getString,
        // so they follow the current locale.
        val options: MutableList<CardMenuItem> = ArrayList()
        options.add(
            CardMenuItem(1, getString(R.string.menu_title_laporan_harian), R.drawable.ic_main_menu_mof)
        )
        options.add(
            CardMenuItem(2, getString(R.string.text_inspection), R.drawable.ic_main_menu_inspection)
        )
        options.add(
            CardMenuItem(3, getString(R.string.title_amaran_tapak), R.drawable.ic_main_menu_warning)
        )

        // Content is set after super.onViewCreated, once the binding and its composeContainer
        // exist.
        binding.composeContainer.setContent {

            Column {

                // Handle bar at the top of the sheet
                Divider(
                    modifier = Modifier.width(75.dp).align(Alignment.CenterHorizontally).padding(top = 10.dp).clip(
                        RoundedCornerShape(5.dp)
                    ),
                    color = colorResource(R.color.text_gray),
                    thickness = 5.dp
                )

                // Title row with the same 30 dp side padding as the grid below it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(R.string.button_mulakan),
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal
                    )

                }

                // The composition captures options, which is built once per onViewCreated and not
                // changed afterwards.
                MenuContent(options)

            }

        }

    }

    companion object {
        /**
         * Takes no arguments and sets none, so it gives the same result as calling the constructor
         * directly.
         */
        fun newInstance(): MenuOptionsBottomSheet {
            val fragment = MenuOptionsBottomSheet()
            return fragment;
        }
    }

}
