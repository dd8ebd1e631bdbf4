/*
 * Builds the additional-info page. It inflates f_kyc_additional_info using parent for layout
 * params without attaching it, then passes the view and page to VHKYCAdditionalInfo.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.VHKYCAdditionalInfo

class KYCAdditionalInfo(val page: String):BasePageKYC<VHKYCAdditionalInfo>(){
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VHKYCAdditionalInfo {
        val view = inflater.inflate(R.layout.f_kyc_additional_info, parent, false)
        return VHKYCAdditionalInfo(view, page)
    }
}
