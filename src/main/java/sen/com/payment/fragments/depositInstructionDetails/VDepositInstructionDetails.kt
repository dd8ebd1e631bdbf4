/*
 * View contract for that presenter, adding nothing beyond BaseView.
 */
package sen.com.payment.fragments.depositInstructionDetails

import id.co.brasaren.base.android.base.BaseView

interface VDepositInstructionDetails : BaseView {
}
