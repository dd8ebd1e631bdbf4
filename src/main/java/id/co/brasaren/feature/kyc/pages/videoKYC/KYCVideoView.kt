/*
 * Marker view contract for the KYC video screen, adding nothing to BaseView.
 */
package id.co.brasaren.feature.kyc.pages.videoKYC

import id.co.brasaren.base.android.base.BaseView

interface KYCVideoView : BaseView
