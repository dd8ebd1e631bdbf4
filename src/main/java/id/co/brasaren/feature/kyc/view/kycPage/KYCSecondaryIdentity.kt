/*
 * Builds the secondary identity page. It inflates kyc_secondary_identity_fragment against parent,
 * leaving it unattached, and returns it wrapped in KYCSecondaryIdentityViewHolder.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.general.KYCSecondaryIdentityViewHolder

class KYCSecondaryIdentity:BasePageKYC<KYCSecondaryIdentityViewHolder>(){
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): KYCSecondaryIdentityViewHolder {
        return KYCSecondaryIdentityViewHolder(inflater.inflate(R.layout.kyc_secondary_identity_fragment, parent, false))
    }

}
