/*
 * Shows a pick-list of culvert or drain cross-section types as image cards in a Compose screen.
 * The activity reads its mode from an intent extra into helperType. onCreate then composes a
 * Scaffold whose title and body both branch on that value: sewer mode builds the culvert list and
 * lays it out with SewerHelperList, and any other value builds the drain list for DrainHelperList.
 * Both lists are rebuilt from string and drawable resources whenever the content lambda composes,
 * and every card is a QuantityHelperItem made of a title, a subtitle and a drawable id.
 */
package com.eldavel.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseComposeActivity
import com.rutin.ypm.R

/**
 * Extends BaseComposeActivity, which declares the setupData hook overridden below; all composables
 * are members so they can call getString and read helperType.
 */
class QuantityHelperActivity : BaseComposeActivity() {

    /**
     * 1 = culvert
     * 2 = drain
     * default to 1
     * */
    private var helperType = HELPER_TYPE_SEWER

    /**
     * Nine culvert cards in a fixed order, with the three single types first, then the twin types,
     * then the triple types. SewerHelperList depends on this order because it pulls the first
     * three into the header rows. Titles are literal abbreviations while subtitles come from
     * string resources, so only the material text is localised.
     */
    private fun culvertType() =
        listOf(
            QuantityHelperItem("CMP", getString(R.string.text_besi), R.drawable.culvert_cmp),
            QuantityHelperItem("RCP", getString(R.string.text_concrete), R.drawable.culvert_rcp),
            QuantityHelperItem("BCP", getString(R.string.text_concrete), R.drawable.culvert_bcp),
            QuantityHelperItem(
                "Twin CMP",
                getString(R.string.text_besi),
                R.drawable.culvert_twin_cmp
            ),
            QuantityHelperItem(
                "Twin RCP",
                getString(R.string.text_concrete),
                R.drawable.culvert_twin_rcp
            ),
            QuantityHelperItem(
                "Twin BCP",
                getString(R.string.text_concrete),
                R.drawable.culvert_twin_bcp
            ),
            QuantityHelperItem(
                "Triple CMP",
                getString(R.string.text_besi),
                R.drawable.culvert_triple_cmp
            ),
            QuantityHelperItem(
                "Triple RCP",
                getString(R.string.text_concrete),
                R.drawable.culvert_triple_rcp
            ),
            QuantityHelperItem(
                "Triple BCP",
                getString(R.string.text_concrete),
                R.drawable.culvert_triple_bcp
            )
        )

    /**
     * Four drain shapes, all with the concrete subtitle; both title and subtitle are resolved from
     * string resources, so they follow the device locale.
     */
    private fun drainType() =
        listOf(
            QuantityHelperItem(
                getString(R.string.text_drain_u_shape),
                getString(R.string.text_concrete),
                R.drawable.drain_u_shape
            ),
            QuantityHelperItem(
                getString(R.string.text_drain_v_shape),
                getString(R.string.text_concrete),
                R.drawable.drain_v_shape
            ),
            QuantityHelperItem(
                getString(R.string.text_drain_egg_shape),
                getString(R.string.text_concrete),
                R.drawable.drain_egg_shape
            ),
            QuantityHelperItem(
                getString(R.string.text_drain_half_round),
                getString(R.string.text_concrete),
                R.drawable.drain_half_round
            )
        )

    /**
     * Vertical card used by the sewer layout: a centred drawable above a bold title and a smaller
     * subtitle. The image has no content description, so accessibility services skip it and rely
     * on the texts. The caller's modifier is applied to the Surface, so padding and weight passed
     * in sit outside the card's shape and shadow.
     */
    @Composable
    fun HelperItem(
        item: QuantityHelperItem,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            color = Color.White,
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier.fillMaxHeight().padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(id = item.icon),
                    null
                )

                Text(
                    item.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 10.dp),
                )

                Text(
                    item.subtitle,
                    fontSize = 12.sp,
                )
            }
        }
    }

    @Composable
    fun SewerHelperList(
        paddingValues: PaddingValues,
        list: List<QuantityHelperItem>
    ) {
        // Needs at least three items, since subList(0, 3) throws on a shorter list. With the nine
        // culvert items, headerList holds CMP, RCP and BCP and endList holds the six twin and
        // triple entries.
        val headerList = list.subList(0, 3)
        val endList = list.subList(3, list.size)

        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // First row puts items 0 and 1 side by side; weight with fill set to false lets each
            // card take at most half of the row without being stretched to fill it.
            item {
                Row(
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    HelperItem(headerList[0], Modifier.padding(10.dp).weight(1f, false))
                    HelperItem(headerList[1], Modifier.padding(10.dp).weight(1f, false))
                }
            }

            // Item 2 sits alone in a row clamped to half the parent width, so this card comes out
            // about as wide as one of the pair above instead of spanning the screen.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(0.5f).padding(start = 10.dp, end = 10.dp) // 50% of the parent width
                ) {
                    HelperItem(
                        headerList[2],
                        Modifier.padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                    )
                }
            }

            // Remaining items follow one per row at full width minus the side padding.
            items(endList) { item ->
                HelperItem(
                    item, Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
                )
            }
        }
    }

    /**
     * Horizontal card for the drain layout. The texts sit in a weighted column that takes all the
     * width the image leaves, which pushes the drawable to the right edge.
     */
    @Composable
    fun DrainHelperItem(
        item: QuantityHelperItem,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.medium,
            color = Color.White,
            elevation = 4.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                ) {
                    Text(
                        item.title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    Text(
                        item.subtitle,
                        fontSize = 12.sp,
                    )
                }
                Image(
                    painterResource(id = item.icon),
                    null
                )
            }
        }
    }

    /**
     * Plain vertical list with no header rows, so unlike SewerHelperList it accepts a list of any
     * size, including an empty one.
     */
    @Composable
    fun DrainHelperList(
        paddingValues: PaddingValues,
        list: List<QuantityHelperItem>
    ) {
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            items(list) { item ->
                DrainHelperItem(
                    item, Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
                )
            }
        }
    }

    /**
     * Preview entry point; the default argument supplies the sample item because the preview
     * passes no parameters.
     */
    @Preview(name = "Helper")
    @Composable
    fun HelperItemPreview(
        item: QuantityHelperItem = QuantityHelperItem(
            "U-shape",
            "Concrete",
            R.drawable.drain_u_shape
        )
    ) {
        DrainHelperItem(item)
    }

    /**
     * helperType is a plain var, not Compose state. Assigning it after the content has composed
     * does not by itself redraw the title or the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(
                                text = if (helperType == HELPER_TYPE_SEWER)
                                    stringResource(R.string.text_type_of_culvert)
                                else
                                    stringResource(R.string.text_type_of_drain)
                            )
                        },
                        navigationIcon = {
                            IconButton(onClick = {
                               finish()
                            }) {
                                Icon(Icons.Filled.ArrowBack, null)
                            }
                        },
                        backgroundColor = Color.White,
                        elevation = 5.dp
                    )
                }
            ) { padding ->
                if (helperType == HELPER_TYPE_SEWER)
                    // Only exactly HELPER_TYPE_SEWER selects culverts. An extra of 2, or any other
                    // value such as 7, falls through to the drain list, and the title follows the
                    // same test.
                    SewerHelperList(padding, culvertType())
                else
                    DrainHelperList(padding, drainType())

            }
        }
    }

    /**
     * Reads the mode extra. When the intent lacks it, getIntExtra returns HELPER_TYPE_SEWER, so a
     * launch without the extra shows culverts.
     */
    override fun setupData() {
        helperType = intent.getIntExtra(EXTRA_HELPER_TYPE, HELPER_TYPE_SEWER)
    }

    /**
     * Content of one card; icon must be a drawable resource id because painterResource loads it
     * directly.
     */
    data class QuantityHelperItem(
        val title: String,
        val subtitle: String,
        @DrawableRes val icon: Int
    )

    companion object {
        /**
         * Key under which callers put the mode into the launching intent; the expected values are
         * the two constants below.
         */
        const val EXTRA_HELPER_TYPE = "extra-helper-type"
        const val HELPER_TYPE_SEWER = 1
        const val HELPER_TYPE_DRAIN = 2
    }
}
