package sen.com.discovery.di

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView

/**
 * List form of InjectionDiscoverySection: injects itself when attached to a window, then sets
 * itself up against the view tree's lifecycle owner.
 */
abstract class InjectionDiscoveryListSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MinimalListSectionView(context, attrs) {
    abstract fun setupSection(lifecycleOwner: LifecycleOwner)
    abstract fun injectComponent(component: DiscoverySubComponent)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        injectComponent(
            (context.applicationContext as DiscoverySubComponentProvider)
                .provideDiscoverySubComponentFactory()
                .create()
        )
        findViewTreeLifecycleOwner()?.let { setupSection(it) }
    }
}
