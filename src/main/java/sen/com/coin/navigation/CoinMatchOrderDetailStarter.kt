/*
 * Gives the generic Starter its class token for ACoinMatchOrderDetail, keeping the returned Class
 * aligned with the type argument.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinMatchOrderDetail.ACoinMatchOrderDetail

class CoinMatchOrderDetailStarter: Starter<ACoinMatchOrderDetail>() {
    override fun getClassToken(): Class<ACoinMatchOrderDetail> {
        return ACoinMatchOrderDetail::class.java
    }
}
