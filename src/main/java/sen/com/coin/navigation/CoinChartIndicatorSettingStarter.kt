/*
 * Parameterizes the generic Starter with CoinChartIndicatorSettingActivity, and getClassToken
 * returns the matching Class object so the type argument and the token agree.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingActivity

class CoinChartIndicatorSettingStarter: Starter<CoinChartIndicatorSettingActivity>() {
    override fun getClassToken(): Class<CoinChartIndicatorSettingActivity> {
        return CoinChartIndicatorSettingActivity::class.java
    }
}
