/*
 * KYC page that creates a KYCIdentityPhotoViewHolder over a freshly inflated f_kyc_identity_photo
 * view.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.KYCIdentityPhotoViewHolder

class KYCIdentityPhoto:BasePageKYC<KYCIdentityPhotoViewHolder>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): KYCIdentityPhotoViewHolder {
        // The third argument, false, keeps the view out of parent; only parent's layout params are
        // used.
        return KYCIdentityPhotoViewHolder(inflater.inflate(R.layout.f_kyc_identity_photo, parent, false))
    }
}
