/*
 * Base for discovery section views that inject their own dependencies when attached to a window.
 * Each attach builds a discovery subcomponent from the application and passes it to
 * injectComponent; then, only if a view-tree lifecycle owner exists, setupSection runs, followed
 * by onActionSetup or, when that is null, setLoading. onNavigateTo sends a navigation payload
 * either to a plain activity start or to the host's result launcher.
 */
package sen.com.discovery.di

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalSectionView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionDiscoverySection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MinimalSectionView(context, attrs, defStyleAttr) {
    abstract fun setupSection(lifecycleOwner: LifecycleOwner)
    abstract fun injectComponent(component: DiscoverySubComponent)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs before setupSection so injected members exist when it runs; it repeats with a fresh
        // component on every attach.
        initInjector()
        findViewTreeLifecycleOwner()?.let { owner ->
            setupSection(owner)
            onActionSetup?.invoke() ?: setLoading()
        }
    }

    private fun initInjector() {
        // Throws ClassCastException if the application class does not implement
        // DiscoverySubComponentProvider.
        val component = (context.applicationContext as DiscoverySubComponentProvider)
            .provideDiscoverySubComponentFactory()
            .create()
        injectComponent(component)
    }

    val activity: BaseActivity?
        get() = context as? BaseActivity

    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        // Blank routes are dropped without any navigation.
        if (navigation.route.isBlank()) return
        val launcher = activity?.resultLauncher
        // Falls back to a plain start when no result is needed or the context is not a
        // BaseActivity. The launcher path casts this view to BrasarenNavigationComponentView.
        if (!navigation.needResult || launcher == null) {
            openActivity(
                navigation.route,
                navigation.payload,
                StartOptions(navigation.isFinishedActivity)
            )
        } else {
            openActivityWithLauncher(
                launcher,
                navigation.route,
                navigation.payload
            )
        }
    }
}
