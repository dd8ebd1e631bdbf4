/*
 * KYC page whose inflate builds f_kyc_general_additional_info and hands the view to a new
 * VHKYCGeneralAdditionalInfo.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCGeneralAdditionalInfo

class KYCGeneralAdditionalInfo:BasePageKYC<VHKYCGeneralAdditionalInfo>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCGeneralAdditionalInfo {
        // attachToRoot is false, so parent gives layout params but the view comes back unattached.
        return VHKYCGeneralAdditionalInfo(inflater.inflate(R.layout.f_kyc_general_additional_info, parent, false))
    }
}
