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
	 * Builds an edit body holding only the fields of editType; fields for the other edit kinds
	 * stay unset.
	 */
	fun toEditMOFBody(orderId: Int?): EditMOFBody =
		when (editType) {
			EditType.QUARRY -> {
				EditMOFBody(
					orderId = orderId,
					quarryId = quarry?.itemId,
					action = "quarry"
				)
			}
			
			EditType.QUANTITY -> {
				EditMOFBody(
					orderId = orderId,
					materialType = material?.itemId,
					materialAmount = quantity,
					materialAmountType = quantityType,
					action = "quantity"
				)
			}
			
			else -> {
				// Every editType other than QUARRY and QUANTITY lands here and is sent as an
				// "assign" of the worker.
				EditMOFBody(
					orderId = orderId,
					workerTo = worker?.itemId,
					action = "assign"
				)
			}
		}
	
	fun toMOFBody() = MOFBody(
		date = date?.dateId ?: System.currentTimeMillis(),
		vehiclePlateNumber = platNumber,
		materialAmount = quantity,
		materialAmountType = quantityType,
		workerTo = worker?.itemId,
		branchOfice = branch?.itemId,
		materialType = material?.itemId,
		quarry = quarry?.itemId
	)
	
	/**
	 * In create mode every field must be set; in edit mode only the fields for editType are
	 * checked. An empty quantity counts as missing, but an empty platNumber passes.
	 */
	fun validated(): Boolean {
		if (!editMode) {
			if (date == null)
				return false
			
			if (platNumber == null)
				return false
			
			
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
