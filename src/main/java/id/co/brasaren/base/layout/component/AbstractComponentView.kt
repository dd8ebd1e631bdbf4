package id.co.brasaren.base.layout.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.getNavigationComponent

/**
 * The Component type parameter is used only by injectComponent; this class never calls that method
 * itself.
 */
abstract class AbstractComponentView<Component> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Instance of View class
     */
    private lateinit var mView: View

    /**
     * Direction
     */
    private val navigation by lazy { getNavigationComponent().navigationMapper }

    /**
     * This runs while the base constructor is executing, so viewLayout() and onViewInflated() run
     * before any subclass property initializers. Overrides must not read subclass fields.
     */
    init {
        initComponentView()
    }

    /**
     * Responsible for inflating the Layout
     */
    private fun initComponentView() {
        // Passing this as the root attaches the inflated layout to this FrameLayout. The call then
        // returns this view, not the layout's own top view.
        mView = FrameLayout.inflate(context, viewLayout(), this)
        onViewInflated(mView)
    }

    /**
     * Binds the component which will be used for injection.
     */
    protected abstract fun injectComponent(component: Component)

    /**
     * Invoked after the layout got inflated.
     * You can now access your layout via `rootView` parameter.
     * Usage: `rootView.textView.text = state.data.toString()`
     */
    protected abstract fun onViewInflated(rootView: View)

    /**
     * Layout resource need to be returned here
     */
    abstract fun viewLayout(): Int

    /**
     * Called so we can setup
     */
    protected abstract fun setupView(lifecycleOwner: LifecycleOwner)

    /**
     * Called so we can set up observer
     */
    protected abstract fun setupObserver(lifecycleOwner: LifecycleOwner)

    /**
     * The context is checked as given and is not unwrapped. A context that merely wraps a
     * BaseActivity therefore yields null.
     */
    protected open val activity: BaseActivity?
        get() = if (context is BaseActivity) context as BaseActivity else null

    /**
     * When activity is null this does nothing and returns null; hideFullLoading behaves the same
     * way.
     */
    protected fun showFullLoading() = activity?.showFullLoading()

    protected fun hideFullLoading() = activity?.hideFullLoading()

    protected fun openActivity(
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions = StartOptions()
    ) {
        // The navigation mapper is looked up on the first call, not during construction.
        navigation.launchInternalRoute(context, direction, params, startOptions)
    }

    protected fun openActivityWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions = StartOptions()
    ) {
        navigation.launchInternalRouteWithLauncher(
            context,
            launcher,
            direction,
            params,
            startOptions
        )
    }
}
