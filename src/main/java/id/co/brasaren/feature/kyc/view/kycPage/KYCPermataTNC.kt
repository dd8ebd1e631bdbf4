/*
 * KYC page binding the f_kyc_permata_tnc layout to VHKYCPermataTNC.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.permata.VHKYCPermataTNC

class KYCPermataTNC:BasePageKYC<VHKYCPermataTNC>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCPermataTNC {
        // Each call inflates a new, unattached view, using parent only for layout params.
        return VHKYCPermataTNC(inflater.inflate(R.layout.f_kyc_permata_tnc, parent, false))
    }
}
