/*
 * KYC page that pairs VHKYCPermataVideo with the f_kyc_permata_video2 layout.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.permata.VHKYCPermataVideo

class KYCPermataVideo:BasePageKYC<VHKYCPermataVideo>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCPermataVideo {
        // Inflating with false returns the view detached; parent only provides layout params.
        return VHKYCPermataVideo(inflater.inflate(R.layout.f_kyc_permata_video2, parent, false))
    }
}
