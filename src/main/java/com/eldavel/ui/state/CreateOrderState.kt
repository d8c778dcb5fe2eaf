/*
 * Gathers material order form input and turns it into request bodies. validated checks every
 * required field for a new order, or only the fields of the chosen edit type when editing.
 * toMOFBody builds the create body, and toEditMOFBody builds an edit body keyed by the order id.
 */
package com.eldavel.ui.state

import com.eldavel.entity.CommonIdNameItem
import com.eldavel.entity.MaterialOrderDate
import com.eldavel.rest.body.EditMOFBody
import com.eldavel.rest.body.MOFBody
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.MaterialOrderActivity.EditType

data class CreateOrderState(
	val date: MaterialOrderDate? = null,
	val platNumber: String? = null,
	val quantity: String? = null,
	val quantityType: String? = null,
	val material: CommonIdNameItem? = null,
	val branch: CommonIdNameItem? = null,
	val quarry: CommonIdNameItem? = null,
	val worker: CommonIdNameItem? = null,
	val editMode: Boolean = false,
	val editType: MaterialOrderActivity.EditType = MaterialOrderActivity.EditType.QUARRY
) {
	/**
	 * Sends only the fields of the current editType, tagged "quarry", "quantity" or "assign"; any
	 * type other than QUARRY or QUANTITY falls to the assign case.
	 */
	fun toEditMOFBody(orderId: Int?): EditMOFBody =
		when (editType) {
			EditType.QUARRY -> {
				EditMOFBody(
					mofId = orderId,
					quarryId = quarry?.itemId,
					type = "quarry"
				)
			}
			
			EditType.QUANTITY -> {
				EditMOFBody(
					mofId = orderId,
					materialId = material?.itemId,
					quantity = quantity,
					unit = quantityType,
					type = "quantity"
				)
			}
			
			else -> {
				EditMOFBody(
					mofId = orderId,
					assignUserId = worker?.itemId,
					type = "assign"
				)
			}
		}
	
	/**
	 * With no chosen date, the current epoch milliseconds are used instead, so a missing date does
	 * not stop the body from being built.
	 */
	fun toMOFBody() = MOFBody(
		date = date?.dateId ?: System.currentTimeMillis(),
		vehicle = platNumber,
		quantity = quantity,
		quantityUnit = quantityType,
		assignUserId = worker?.itemId,
		branchId = branch?.itemId,
		materialId = material?.itemId,
		quarryId = quarry?.itemId
	)
	
	fun validated(): Boolean {
		if (!editMode) {
			if (date == null)
				return false
			
			if (platNumber == null)
				return false
			
			
			// Quantity must be non-empty, while platNumber is only checked for null, so an empty
			// plate string passes.
			if (quantity == null || quantity.isEmpty())
				return false
			
			
			if (quantityType == null)
				return false
			
			if (material == null)
				return false
			
			if (worker == null)
				return false
			
			if (quarry == null)
				return false
			
			if (branch == null)
				return false
		} else {
			when (editType) {
				EditType.QUARRY -> {
					if (quarry == null)
						return false
				}
				
				EditType.QUANTITY -> {
					if (quantity == null || quantity.isEmpty())
						return false
					
					
					if (quantityType == null)
						return false
					
					if (material == null)
						return false
				}
				
				else -> {
					if (worker == null)
						return false
				}
			}
		}
		
		return true
	}
}
