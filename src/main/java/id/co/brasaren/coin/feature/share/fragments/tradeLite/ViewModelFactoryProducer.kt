/*
 * Chooses the ViewModel factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one, and otherwise falls back to this fragment's default factory.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(val ownerProducer: () -> Any?, val thisFragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only at this point, when the factory is requested.
        val ownerValue = ownerProducer()
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisFragment.defaultViewModelProviderFactory
    }

}
