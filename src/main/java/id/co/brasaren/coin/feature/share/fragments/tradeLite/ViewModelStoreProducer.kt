/*
 * Resolves the owner on each call and returns its ViewModelStore. A null owner, or one that is not
 * a ViewModelStoreOwner, makes the cast throw.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
