/*
 * Maps the numeric video event codes sent by KYCVideoActivity to KYCAnalyticManager calls.
 */
package id.co.brasaren.feature.kyc.pages.videoKYC

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import javax.inject.Inject

class KYCVideoPresenter @Inject constructor(
	private val kycAnalyticManager: KYCAnalyticManager,
) : BasePresenter<KYCVideoView>() {
	// 1 = taken, 2 = recording started, 3 = recording ended, 4 = failed
	fun sendVideoEvent(eventCode: Int, ex: Exception? = null) {
		// Unknown codes are ignored, and code 4 sends nothing when no exception is passed, as with
		// sendVideoEvent(4).
		when (eventCode) {
			2 -> {
				kycAnalyticManager.sendKYCVideoStartRecordEvent()
			}
			1 -> {
				kycAnalyticManager.sendKYCVideoTakenEvent()
			}
			3 -> {
				kycAnalyticManager.sendKYCVideoFinishRecordEvent()
			}
			4 -> {
				ex?.let {
					kycAnalyticManager.sendKYCException(it)
				}
			}
		}
	}
}
