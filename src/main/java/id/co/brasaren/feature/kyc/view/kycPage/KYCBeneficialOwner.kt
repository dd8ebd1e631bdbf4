/*
 * Builds the beneficial-owner page. It inflates f_kyc_beneficial_owner with parent supplying
 * layout params but not attached, then wraps it in VHKYCBeneficialOwner.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCBeneficialOwner

class KYCBeneficialOwner:BasePageKYC<VHKYCBeneficialOwner>(){
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VHKYCBeneficialOwner {
        val view = inflater.inflate(R.layout.f_kyc_beneficial_owner, parent, false)
        return VHKYCBeneficialOwner(view)
    }
}
