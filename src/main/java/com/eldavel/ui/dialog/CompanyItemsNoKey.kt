/*
 * Supplies a per-company selector that returns null for every company.
 */
package com.eldavel.ui.dialog

import com.eldavel.entity.FilterCompany

private object CompanyItemsNoKey : (FilterCompany) -> Any? {
    override fun invoke(company: FilterCompany) = null
}
