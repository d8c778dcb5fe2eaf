/*
 * Shows a company card's number and expiry date in a bottom sheet, with close and ok buttons that
 * both just dismiss it. newInstance stores the card in the arguments, and onViewCreated reads it
 * back and fills the two items. Button clicks arrive as RxBinding streams held in a
 * CompositeDisposable, which is disposed when the fragment is destroyed.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetCompanyDetailBinding
import com.eldavel.entity.CompanyCard
import com.eldavel.util.Util
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks
import java.util.Date

class CompanyDetailBottomSheet : BaseBottomSheetDialogFragment<BottomSheetCompanyDetailBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetCompanyDetailBinding =
        { inflater, parent, attachToRoot ->
            BottomSheetCompanyDetailBinding.inflate(inflater, parent, attachToRoot)
        }

    companion object {
        fun newInstance(card: CompanyCard?): CompanyDetailBottomSheet {
            val bundle = Bundle().apply {
                putParcelable("extra-company-card", card)
            }
            return CompanyDetailBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // dispose, unlike clear, also makes the composite dispose anything added to it afterwards.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 has a typed getter; older versions read a plain Parcelable and safe-cast it, so a
        // missing or differently typed value leaves both items unset.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("extra-company-card", CompanyCard::class.java)
            } else {
                bundle.getParcelable<Parcelable>("extra-company-card") as? CompanyCard
            }?.let { companyCard ->
                binding.numberItem.setSubTitle(companyCard.cardNumber)
                // cardExpired is passed to Date(long), so it is read as milliseconds since the
                // epoch.
                binding.expireItem.setSubTitle(Util.simpleFormattedDate(Date(companyCard.cardExpired)))
            }
        }

        // click streams of the close and ok buttons
        compositeDisposable.add(
            binding.closeButton.clicks().subscribe { dismiss() }
        )

        compositeDisposable.add(
            binding.okButton.clicks().subscribe { dismiss() }
        )

    }

}
