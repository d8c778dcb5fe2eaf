/*
 * Collects a new company's name, chosen scope, district and route ids, and a state id.
 */
package com.eldavel.ui.state

data class CreateCompanyState(
    val companyName: String? = null,
    val scopeOfWorks: List<Int> = emptyList(),
    val districts: List<Int> = emptyList(),
    val stateId : Int = 0,
    val routes:List<Int> = emptyList()
)
