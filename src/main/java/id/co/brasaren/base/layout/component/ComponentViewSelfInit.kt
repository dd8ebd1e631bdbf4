package id.co.brasaren.base.layout.component

import android.content.Context
import android.util.AttributeSet

/**
 * Component view that will self-init its layout by itself
 */
abstract class ComponentViewSelfInit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BrasarenNavigationComponentView(context, attrs, defStyleAttr) {

    /**
     * Executes when view state is fully set up
     */
    protected var onActionSetup: (() -> Unit)? = null

    /**
     * Invoke this to execute onActionSetup
     */
    fun finishSettingUp(onAction: () -> Unit) {
        // Each call replaces any earlier action, and the action stays stored for later use.
        onActionSetup = onAction
        // The action runs right away only when the view is already attached.
        if (isAttachedToWindow) {
            onAction.invoke()
        }
    }

    /**
     * Listen to onRefresh action in swipe
     * to refresh event. Override as needed
     */
    open fun onRefresh() {
        // NO-OP
    }
}
