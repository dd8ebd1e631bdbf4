/*
 * Starts the library configuration setup as a Completable and keeps the subscription in
 * initDisposable, which onSubscribe fills before either terminal callback runs. Completion and
 * error are both handled only by disposing that subscription, so an error is not logged or passed
 * on.
 */
package brasaren.co.id.initializers

import android.content.Context
import id.co.brasaren.base.android.initializers.BaseInitializer
import id.co.brasaren.base.config.ConfigFacade
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class ConfigInitializer : BaseInitializer<Unit> {
    /**
     * Assigned in onSubscribe; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var initDisposable: Disposable

    override fun create(context: Context) {
        ConfigFacade.setupLibConfig()
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    initDisposable = d
                }

                override fun onComplete() {
                    initDisposable.dispose()
                }

                override fun onError(e: Throwable) {
                    initDisposable.dispose()
                }
            })
    }
}
