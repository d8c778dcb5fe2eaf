/*
 * Wraps the generated BottomSheetRatingNotesBinding.inflate as a function object that takes an
 * inflater, an optional parent and an attach flag.
 */
package com.eldavel.bottomsheet

import com.eldavel.databinding.BottomSheetRatingNotesBinding

private object RatingNotesBottomSheetBindingInflater : (
		android.view.LayoutInflater,
		android.view.ViewGroup?,
		Boolean,
	) -> BottomSheetRatingNotesBinding {
	override fun invoke(
		inflater: android.view.LayoutInflater,
		group: android.view.ViewGroup?,
		attached: Boolean,
	) = BottomSheetRatingNotesBinding.inflate(inflater, group, attached)
}
