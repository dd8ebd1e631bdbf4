/*
 * Closed set of list states: Idle, a ResourceState wrapping a Resource of UnrealBonusViewParams
 * rows, or a NavigationState carrying a Bundle payload.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter.UnrealBonusViewParams

sealed class CoinUnrealBonusListState {

    object Idle : CoinUnrealBonusListState()

    data class ResourceState(
        val resource: Resource<List<UnrealBonusViewParams>>
    ) : CoinUnrealBonusListState()

    data class NavigationState(
        val navigation: NavigationPayload<Bundle>
    ) : CoinUnrealBonusListState()

    companion object {
        /**
         * Wraps Resource.loading() in a ResourceState, the same type that carries loaded rows.
         */
        fun loading() = ResourceState(Resource.loading())
    }

}
