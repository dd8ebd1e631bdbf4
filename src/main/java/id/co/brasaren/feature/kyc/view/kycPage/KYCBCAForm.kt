/*
 * Builds the BCA form page by inflating f_kyc_bca_form against parent, unattached, and wrapping
 * the view in VHKYCBCAForm.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.bca.VHKYCBCAForm

class KYCBCAForm:BasePageKYC<VHKYCBCAForm>(){
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VHKYCBCAForm {
        val view = inflater.inflate(R.layout.f_kyc_bca_form, parent, false)
        return VHKYCBCAForm(view)
    }
}
