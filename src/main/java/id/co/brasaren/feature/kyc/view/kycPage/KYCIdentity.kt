/*
 * Builds the identity page by inflating f_kyc_general_identity against parent without attaching
 * it, then wrapping the view in VHKYCIdentity.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCIdentity

class KYCIdentity:BasePageKYC<VHKYCIdentity>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCIdentity {
       return VHKYCIdentity(inflater.inflate(R.layout.f_kyc_general_identity, parent, false))
    }
}
