/*
 * Base custom view that injects itself and sets up its content when it is attached to a window,
 * and forwards navigation to activities. onAttachedToWindow runs initInjector first, so injected
 * fields are ready before setupView uses them with the view-tree lifecycle owner.
 */
package sen.com.learn.di

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.layout.component.ComponentViewSelfInit
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionLearnView : ComponentViewSelfInit {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * This runs on every attach, so a view that is detached and re-attached is injected again and
     * setupView runs again. If no lifecycle owner is found, setupView is skipped.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initInjector()
        findViewTreeLifecycleOwner()?.let {
            setupView(it)
        }
    }

    fun initInjector() {

        // A View has no application property, so the provider is looked up through the application
        // context.
        if (context.applicationContext !is EducationSubComponentProvider) {
            throw Exception("Make application implement EducationSubComponentProvider")
        }
        injectComponent(
            (context.applicationContext as EducationSubComponentProvider)
                .provideEducationSubComponentFactory()
                .create()
        )
    }

    /**
     * This is null when the view's context is a wrapper rather than the BaseActivity itself.
     */
    protected val activity: BaseActivity?
        get() = context as? BaseActivity

    abstract fun injectComponent(component: EducationSubComponent)

    abstract fun setupView(lifecycleOwner: LifecycleOwner)

    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        if (navigation.route.isBlank()) return

        val launcher = activity?.resultLauncher

        // With no launcher, a result request falls back to a plain start, so no result comes back.
        if (navigation.needResult && launcher != null) {
            openActivityWithLauncher(launcher, navigation.route, navigation.payload)
        } else {
            openActivity(
                direction = navigation.route,
                params = navigation.payload,
                startOptions = StartOptions(
                    finishAfterOpen = navigation.isFinishedActivity
                )
            )
        }
    }
}
