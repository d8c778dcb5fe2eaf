package extension

import com.rutin.ypm.R

/**
 * The string id of a photo stage title: "sebelum", "semasa", and anything else as "selepas",
 * the same titles the report image screen shows.
 */
fun String?.toTargetSectionStrId(): Int = when (this) {
    "sebelum" -> R.string.text_title_sebelum
    "semasa" -> R.string.text_title_semasa
    else -> R.string.text_title_selepas
}
