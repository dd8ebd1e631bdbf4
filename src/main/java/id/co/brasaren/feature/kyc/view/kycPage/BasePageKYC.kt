/*
 * Contract for a KYC page that inflates its layout and wraps it in T.
 */
package id.co.brasaren.feature.kyc.view.kycPage

import android.view.LayoutInflater
import android.view.ViewGroup
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

abstract class BasePageKYC<T:BaseKYCViewHolder>{
    abstract fun inflate(inflater: LayoutInflater, parent:ViewGroup): T
}
