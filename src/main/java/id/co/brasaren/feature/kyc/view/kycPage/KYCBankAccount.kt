/*
 * KYC page pairing the f_kyc_general_bank_account layout with VHKYCBankAccount; each inflate call
 * builds a fresh view and holder.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCBankAccount

class KYCBankAccount:BasePageKYC<VHKYCBankAccount>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCBankAccount {
        // The view is not added to parent here; parent only lends its layout params.
        return VHKYCBankAccount(inflater.inflate(R.layout.f_kyc_general_bank_account, parent, false))
    }
}
