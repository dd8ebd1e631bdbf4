/*
 * KYC page for VHKYCCoinTNC, built from the f_kyc_coin_tnc layout.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.coin.VHKYCCoinTNC

class KYCCoinTNC:BasePageKYC<VHKYCCoinTNC>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): VHKYCCoinTNC {
        // Inflated detached from parent, so attaching the view is left to the caller.
        return VHKYCCoinTNC(inflater.inflate(R.layout.f_kyc_coin_tnc, parent, false))
    }
}
