/*
 * A compound view that toggles between the Lite and Pro versions, where a checked switch means
 * Pro. During construction it inflates its binding, sets the switch thumb, and colours the two
 * labels from the initial checked state. A checked-change listener then keeps the colours in sync
 * and reports the new Version to the callback registered with setOnChangeListener. The callback is
 * not invoked for the initial state, only on later changes.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.databinding.ComponentProliteSwitchViewBinding

class ProLiteSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: ComponentProliteSwitchViewBinding? = null
    /**
     * This is non-null from the end of init onward, because initViews assigns it before anything
     * else reads binding.
     */
    private val binding get() = _binding!!

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        _binding = ComponentProliteSwitchViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        onViewInflated()
    }

    private fun onViewInflated() {
        binding.apply {
            swProLite.setThumbResource(R.drawable.prolite_switch_thumb)
            // The active side gets the primary colour: the left label when unchecked (Lite), the
            // right label when checked (Pro).
            tvLeftText.updateTextColor(
                if (swProLite.isChecked) R.color.v3_text_subdued else R.color.v3_text_primary
            )
            tvRightText.updateTextColor(
                if (swProLite.isChecked) R.color.v3_text_primary else R.color.v3_text_subdued
            )
            swProLite.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onVersionChangeListener?.invoke(Version.PRO)
                    tvLeftText.updateTextColor(R.color.v3_text_subdued)
                    tvRightText.updateTextColor(R.color.v3_text_primary)
                } else {
                    onVersionChangeListener?.invoke(Version.LITE)
                    tvLeftText.updateTextColor(R.color.v3_text_primary)
                    tvRightText.updateTextColor(R.color.v3_text_subdued)

                }
            }
        }
    }

    /**
     * This initializer runs after the init block, which is harmless here: the lambda reads the
     * field only when the switch is toggled later.
     */
    private var onVersionChangeListener: ((Version) -> Unit)? = null

    fun setOnChangeListener(onVersionChangeListener: ((Version) -> Unit)) {
        this.onVersionChangeListener = onVersionChangeListener
    }

    /**
     * This is derived from the switch on every read, so it always matches what is displayed.
     */
    val currentVersion: Version get() = if (binding.swProLite.isChecked) Version.PRO else Version.LITE

    /**
     * Setting the state fires the change listener, with its colour update and callback, only when
     * the value actually changes. The method returns its argument unchanged.
     */
    fun isChecked(check: Boolean): Boolean {
        binding.swProLite.isChecked = check
        return check
    }

    enum class Version(val label: String) {
        LITE("Lite"),
        PRO("Pro");

        companion object {
            /**
             * This matches the enum name exactly, so "PRO" works and the label "Pro" does not; any
             * other string gives null.
             */
            fun typeOf(type: String) = values().find { it.name == type }
        }
    }
}
