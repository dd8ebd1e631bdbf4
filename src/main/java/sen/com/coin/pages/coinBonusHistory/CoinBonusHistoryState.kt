/*
 * Screen state type: idle, or a Resource holding one CoinBonusHistory. The companion builders make
 * a loading state, or an error state with no data from either a Throwable or a message.
 */
package sen.com.coin.pages.coinBonusHistory

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory

sealed class CoinBonusHistoryState {
    object Idle : CoinBonusHistoryState()
    data class ResourceState(val resource: Resource<CoinBonusHistory>) : CoinBonusHistoryState()

    companion object {

        fun loading(): ResourceState {
            return ResourceState(Resource.loading())
        }

        fun error(error: Throwable): ResourceState {
            return ResourceState(Resource.error(null, error))
        }

        fun error(message: String): ResourceState {
            return ResourceState(Resource.error(null, message))
        }
    }
}
