/*
 * Binds the Starter base to VAConfirmActivity by returning its Java class as class token.
 */
package sen.com.transaction.navigation

import id.co.brasaren.base.navigation.Starter

import sen.com.transaction.pages.vaConfirm.VAConfirmActivity

class VAConfirmStarter : Starter<VAConfirmActivity>() {
    override fun getClassToken() = VAConfirmActivity::class.java
}
