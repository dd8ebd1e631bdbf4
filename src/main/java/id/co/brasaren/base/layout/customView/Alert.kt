/*
 * Builds and shows a Snackbar whose default look is replaced by an inflated custom layout styled
 * from an AlertSnackbarType. Callers chain the with* methods to store settings in private fields,
 * then call show, which reads them once to build the bar. Close and action taps both end in
 * snackbar.dismiss, so the dismiss callback runs after either. Each show call creates a new
 * Snackbar, so one Alert can be shown again with the same settings.
 */
package id.co.brasaren.base.layout.customView

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor

class Alert(
    private val parent: View,
    @LayoutRes private val layoutId: Int = R.layout.alert
) {

    /**
     * Settings read only inside show; calling a with* method afterwards does not change a bar
     * already on screen.
     */
    private var message: String = ""
    private var actionText: String = ""
    private var duration: Int = BaseTransientBottomBar.LENGTH_SHORT
    private var type: AlertSnackbarType = AlertSnackbarType.SUCCESS
    private var onActionButtonClicked: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var anchor: View? = null
    private var accessibilityId: String? = null

    /**
     * Each with* method only stores its argument and returns this so calls can be chained before
     * show.
     */
    fun withMessage(msg: String): Alert {
        this.message = msg
        return this
    }

    fun withActionButton(actionText: String, onActionButtonClicked: () -> Unit): Alert {
        this.actionText = actionText
        this.onActionButtonClicked = onActionButtonClicked
        return this
    }

    fun withDuration(duration: Int): Alert {
        this.duration = duration
        return this
    }

    fun withType(type: AlertSnackbarType): Alert {
        this.type = type
        return this
    }

    fun withAnchor(anchor: View): Alert {
        this.anchor = anchor
        return this
    }

    fun withContainerContentDescription(accessibilityId: String): Alert {
        this.accessibilityId = accessibilityId
        return this
    }

    fun withCallBack(onDismiss: () -> Unit): Alert {
        this.onDismiss = onDismiss
        return this
    }

    /**
     * The Snackbar's own text is empty because the message is drawn by the inflated layout
     * instead.
     */
    fun show(): Snackbar {
        // Make snackbar
        val snackbar = Snackbar.make(parent, "", duration)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0) // no padding when using cust.snackbar
        // Transparent so only the inflated card's stroke and fill colors are visible.
        updateBackgroundColor(snackbarLayout, R.color.transparent)

        anchor?.let { view -> snackbar.setAnchorView(view) }
        // Runs onDismiss for every dismissal, including the close and action taps set up below.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                onDismiss?.invoke()
            }
        })

        // Inflate custom view
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no root, so the layout's own root params are dropped; the next lines set
        // full width and content height instead.
        val view = inflater.inflate(layoutId, null) as View
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each lookup may return null, so a custom layoutId can leave out any of these views and
        // that step is skipped.
        val container = view.findView(R.id.snackbarContainer) as MaterialCardView?
        val icon = view.findImageView(R.id.snackbarIcon)
        val closeButton = view.findImageView(R.id.snackbarClose)
        val tvMessage = view.findTextView(R.id.snackbarMessage)
        val tvActionButton = view.findTextView(R.id.snackbarAction)

        //set container
        container?.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(parent.context, type.borderColor)))
        container?.setCardBackgroundColor(ContextCompat.getColor(parent.context, type.backgroundColor))
        if (accessibilityId != null && container != null) {
            container.contentDescription = accessibilityId
        }

        // set icon
        icon?.run {
            // Visibility follows whether the type has an icon; GENERAL has none.
            ViewUtils.visibleOrGone(type.icon != null, this)
            type.icon?.let {
                load(it)
            }
        }

        // set message
        tvMessage?.run {
            text = message
            setTextColor(ContextCompat.getColor(context, type.textColor))
        }

        // set close button
        closeButton?.run {
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(ContextCompat.getColor(context, type.textColor))
            )
            onClick {
                snackbar.dismiss()
            }
        }

        // set action button
        ViewUtils.visibleOrGone(actionText.isNotEmpty(), tvActionButton)
        tvActionButton?.let { textView ->
            textView.text = actionText
            textView.onClick {
                onActionButtonClicked?.invoke()
                snackbar.dismiss()
            }
        }

        snackbarLayout.addView(view, 0) // add custom view as the first element of snackbar layout
        snackbar.show()
        return snackbar
    }

}
