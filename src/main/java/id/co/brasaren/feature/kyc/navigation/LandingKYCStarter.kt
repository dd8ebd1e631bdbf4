/*
 * Gives the generic Starter the ALandingKYC class as its class token.
 */
package id.co.brasaren.feature.kyc.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC

class LandingKYCStarter : Starter<ALandingKYC>() {
    override fun getClassToken(): Class<ALandingKYC> {
        return ALandingKYC::class.java
    }
}
