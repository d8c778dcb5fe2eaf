/*
 * Marks bottom-sheet data that also carries a mutable checked flag for selection.
 */
package com.eldavel.entity

interface BaseCompany : BaseBottomSheetData {
    var checked: Boolean
}
