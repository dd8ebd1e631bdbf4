/*
 * Binds the platform BonusAds contract to this module: each createFragment call builds a new
 * FBonusAds carrying the given version and showAt as arguments.
 */
package sen.com.bonus.fragments.bonusAds

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.platform.fragments.BonusAds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BonusAdsImpl @Inject constructor() : BonusAds {

    override fun createFragment(
        version: String,
        showAt: String,
    ): BaseFragment {
        return FBonusAds.getInstance(
            version, showAt
        )
    }


}
