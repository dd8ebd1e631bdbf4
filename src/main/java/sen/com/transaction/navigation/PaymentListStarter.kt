/*
 * Binds the Starter base to PaymentListActivity by returning its Java class as the class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.paymentList.PaymentListActivity

class PaymentListStarter : Starter<PaymentListActivity>() {
    override fun getClassToken() = PaymentListActivity::class.java
}
