/*
 * Request body for a company: nullable name, lists of category, district and route ids, one state
 * id.
 */
package com.eldavel.rest.body

data class AddCompanyBody(
        private var company_name: String?,
        private var category_id: List<Int>,
        private var district_id: List<Int>,
        private var routes_id: List<Int>,
        private var state_id: Int
)
