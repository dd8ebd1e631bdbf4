/*
 * Binds the shared Starter navigation helper to OnBoardingActivity by returning that activity's
 * class as its token.
 */
package id.co.brasaren.base.layout.platform.navigation

import id.co.brasaren.base.layout.platform.generic_onboarding.OnBoardingActivity
import id.co.brasaren.base.navigation.Starter

class OnBoardingStarter : Starter<OnBoardingActivity>() {
    override fun getClassToken(): Class<OnBoardingActivity> = OnBoardingActivity::class.java
}
