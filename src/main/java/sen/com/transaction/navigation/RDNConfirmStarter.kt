/*
 * Binds the Starter base to RDNConfirmActivity by returning its Java class as the class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.rdnConfirm.RDNConfirmActivity

class RDNConfirmStarter : Starter<RDNConfirmActivity>() {
    override fun getClassToken() = RDNConfirmActivity::class.java
}
