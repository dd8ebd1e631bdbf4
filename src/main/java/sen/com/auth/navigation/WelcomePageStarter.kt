/*
 * Gives the Starter base AWelcome's Class object as its only override.
 */
package sen.com.auth.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.welcome.AWelcome

class WelcomePageStarter : Starter<AWelcome>() {
    override fun getClassToken(): Class<AWelcome> = AWelcome::class.java
}
