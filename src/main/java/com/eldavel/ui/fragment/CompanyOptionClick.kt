/*
 * Handles the company option click: nothing happens without a user, users who may view all
 * companies get the company picker, and others open their own company's view screen.
 */
package com.eldavel.ui.fragment

import com.eldavel.entity.User

class CompanyOptionClick(val userData: User?, val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        userData?.let {
            if (it.viewAllCompany) {
                fragment.showCompanyOption()
            } else {
                fragment.startActivity(fragment.intentFactory.createIntentCompanyViewActivity(fragment.requireContext(), it.companyId))
            }
        }
    }
}
