/*
 * KYC page that inflates f_kyc_risk_profile into a new VHKYCRiskProfile each time inflate runs.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCRiskProfile

class KYCRiskProfile:BasePageKYC<VHKYCRiskProfile>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCRiskProfile {
        // Not attached to parent here; parent is passed only so that layout params resolve.
        return VHKYCRiskProfile(inflater.inflate(R.layout.f_kyc_risk_profile, parent, false))
    }
}
