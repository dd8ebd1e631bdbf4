/*
 * KYC page that inflates f_kyc_bca_digital_signature and wraps it in a new
 * VHKYCBCADigitalSignature on each call.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.bca.VHKYCBCADigitalSignature

class KYCBCADigitalSignature:BasePageKYC<VHKYCBCADigitalSignature>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCBCADigitalSignature {
        // Passing false leaves the view unattached; parent only supplies its layout params.
        return VHKYCBCADigitalSignature(inflater.inflate(R.layout.f_kyc_bca_digital_signature, parent, false))
    }
}
