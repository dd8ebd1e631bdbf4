/*
 * Generic base for KYC view holders, adding nothing to BaseViewHolder.
 */
package id.co.brasaren.feature.kyc.view

import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder

abstract class KYCAbstractViewHolder<Data>(v:View):BaseViewHolder<Data>(v)
