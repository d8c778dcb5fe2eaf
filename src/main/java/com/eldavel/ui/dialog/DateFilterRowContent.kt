/*
 * Builds one list item per filter date for a lazy horizontal list. It is a function object taking
 * a LazyListScope, so an instance can be passed where a LazyRow content lambda is expected. Each
 * item is a clickable card showing a short month label over the year, with colours inverted for
 * selected dates. The class keeps no selection state: it reads `selected` from each FilterDate and
 * only reports taps through onItemClick, so the caller has to supply a new dates list for the
 * highlight to move.
 */
package com.eldavel.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.FilterDate
import com.rutin.ypm.R

@OptIn(ExperimentalMaterialApi::class)
internal class DateFilterRowContent(
    private val dates: List<FilterDate>,
    private val onItemClick: (FilterDate) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Adds one item per entry of dates, in list order; an empty list adds nothing.
     */
    override fun invoke(LazyRow: LazyListScope) {
        LazyRow.items(dates) { date ->
            val buttonColor =
                if (date.selected) colorResource(R.color.black) else colorResource(R.color.white)
            val textColor =
                if (date.selected) colorResource(R.color.white) else colorResource(R.color.black)
            Card(
                onClick = { onItemClick(date) },
                modifier = Modifier
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = buttonColor,
                contentColor = textColor,
                border = BorderStroke(1.dp, colorResource(R.color.gray_light)),
                elevation = 2.dp,
            ) {
                Column(
                    modifier = Modifier.padding(5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = date.monthName.uppercase().substring(0, 3),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = date.year,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
