/*
 * Base custom view that injects itself from a catalogue subcomponent when it is attached to a
 * window, then lets subclasses set up against the view tree's lifecycle owner. It also turns
 * navigation payloads into activity launches.
 */
package id.co.brasaren.coin.feature.catalogue.di

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.layout.component.ComponentViewSelfInit
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionCoinCatalogueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ComponentViewSelfInit(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection runs before setupView so that dependencies are ready, and it runs again with a
        // new subcomponent on each reattach.
        initInjector()
        // setupView is skipped when the view tree has no lifecycle owner.
        findViewTreeLifecycleOwner()?.let {
            setupView(it)
        }
    }

    private fun initInjector() {
        injectComponent(
            (context.applicationContext as CoinCatalogueSubComponentProvider)
                .provideCoinCatalogueSubComponentFactory().create()
        )
    }

    abstract fun injectComponent(component: CoinCatalogueSubComponent)

    abstract fun setupView(viewLifecycleOwner: LifecycleOwner)

    protected fun getActivity(): BaseActivity? {
        return context as? BaseActivity
    }

    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        if (navigation.route.isNotBlank()) {
            val result = getActivity()?.resultLauncher

            // A plain start is used when no result is needed or the context is not a BaseActivity
            // with a launcher; blank routes do nothing.
            if (!navigation.needResult || result == null) {
                openActivity(
                    navigation.route,
                    navigation.payload,
                    StartOptions(navigation.isFinishedActivity)
                )
            } else {
                this.openActivityWithLauncher(result, navigation.route, navigation.payload)
            }
        }
    }
}
