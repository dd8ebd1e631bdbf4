/*
 * Camera screen contract with nothing beyond BaseView.
 */
package id.co.brasaren.feature.kyc.pages.cameraKYC

import id.co.brasaren.base.android.base.BaseView

interface KYCNewCameraView : BaseView
