/*
 * Ties the generic Starter to ALandingKYC by returning that class as its token.
 */
package brasaren.co.id.navigation.kyc

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC

class LandingKYCStarter : Starter<ALandingKYC>() {
    override fun getClassToken(): Class<ALandingKYC> = ALandingKYC::class.java
}
