/*
 * Bottom sheet offering crypto withdrawal according to the user's coin verification status. On
 * initView it ties the presenter to its lifecycle, attaches itself and calls onReady. The
 * presenter then either calls setupPage directly or first shows a full-screen loader and later
 * calls setupPage or the failure alert. setupPage sets the coin description text and colour and
 * wires the coin row. A verified status opens the withdrawal screen, an unverified one leads to
 * KYC resubmission, and rejected or verifying states remove the click.
 */
package brasaren.co.id.fragments.withdraw

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragmentBottomSheet
import android.os.Bundle
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.navigation.extensions.navigateToReSubmitKYC
import id.co.brasaren.core.user.model.UserStatus
import javax.inject.Inject
import kotlinx.android.synthetic.main.f_withdraw_list_bos.*

class FWithdrawBoS :
	AppFragmentBottomSheet(),
	VWithdrawBoS {
	
	@Inject lateinit var presenter: PWithdrawBoS
	override fun injectComponent(component: AppComponent) { component.inject(this) }
	override fun contentView(): Int = R.layout.f_withdraw_list_bos
	
	override fun initView() {
		// Lifecycle and view must be set before onReady, which calls straight back into this view.
		presenter.setLifecycle(lifecycle)
		presenter.attachView(this)
		presenter.onReady()
	}
	
	
	override fun setupPage(userStatus: UserStatus) {
		hideFullLoading()
		
		ivClose.onClick {
			dismissAllowingStateLoss()
		}
		
		tvDescCoin.apply {
			// Checked in order, so rejected wins over verifying and verified if several flags are
			// true.
			when {
				/** rejected */
				userStatus.coinRejected -> {
					text = getString(R.string.TOPUP_LIST_COIN_KYC_REJECTED_DESC)
					updateTextColor(R.color.rdn_status_failed)
					vCoin.removeOnClick()
				}
				
				/** verifying */
				userStatus.coinVerifying -> {
					text = getString(R.string.POPUP_WITHDRAW_CRYPTO_KYC_VERIFYING_DESC)
					updateTextColor(R.color.yellowPrimaryDark)
					vCoin.removeOnClick()
				}
				
				/** verified */
				userStatus.coinVerified -> {
					text = getString(R.string.POPUP_WITHDRAW_CRYPTO_DESC)
					updateTextColor(R.color.text_secondary)
					vCoin.onClick {
						openActivity("crypto_withdraw", Bundle().apply { putString("SOURCE", "FWithdrawBos") })
						dismissAllowingStateLoss()
					}
				}
				
				/** unverified */
				else -> {
					text = getString(R.string.POPUP_WITHDRAW_CRYPTO_KYC_INACTIVE_DESC)
					updateTextColor(R.color.bluePrimary)
					vCoin.onClick {
						navigateToReSubmitKYC()
						dismissAllowingStateLoss()
					}
				}
				
			}
		}
	}
	
	override fun showLoadUserStatus() {
		showFullLoading()
	}
	
	override fun failedLoadUserStatus(message: String) {
		hideFullLoading()
		// Retry reruns onReady, which uses the saved status if it is verified and otherwise
		// fetches again.
		alert(message, getString(R.string.TRY_AGAIN)) {
			presenter.onReady()
		}
	}
}
