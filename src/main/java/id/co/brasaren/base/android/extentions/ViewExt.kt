/*
 * Extension helpers for views: theme-resolved ripple backgrounds and foregrounds, a dim overlay, a
 * date picker opened by a click, click-to-route wiring, toggle-group styling and ViewModel lookup
 * through the view tree. Both date picker overloads lead into one implementation. It reads the
 * preset date on each click, converts between Joda's one-based months and Calendar's zero-based
 * months, and reports the pick as two strings formatted with the default locale. The ViewModel
 * delegates resolve lazily, so the view must sit in a tree holding a ViewModelStoreOwner before
 * first access.
 */
package id.co.brasaren.base.android.extentions

import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.updateBackgroundColor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime

fun View.addRipple() {
    val outValue = TypedValue()
    // Resolves the theme's selectableItemBackground to a resource id, and setting it replaces any
    // existing background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun View.removeRipple() {
    // Resource 0 clears the whole background, not only a ripple added by addRipple.
    setBackgroundResource(0)
}

/**
 * ForegroundRipple only supports from API 23
 * */

fun View.addForegroundRipple() {
    val outValue = TypedValue()
    // Below API 23 the foreground is not touched, so the call does nothing there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }
}


/**
 * add ripple effect for senter image / icon
 * */

fun View.addCircleRipple() {
    val outValue = TypedValue()
    // The borderless variant draws a ripple that may spread past the view's bounds, which suits
    // round icons.
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackgroundBorderless, outValue, true
    )
    setBackgroundResource(outValue.resourceId)
}

/**
 * dim view with a translucent black foreground (API 23+)
 * */

fun View.dim() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Replaces any existing foreground, including one set by addForegroundRipple; below API 23
        // nothing changes.
        foreground = ColorDrawable(
            ContextCompat.getColor(context, R.color.transparent_black)
        )
    }
}

fun View.showDatePicker(
    displayFormat: String,
    responseFormat: String = "yyyy-MM-dd",
    selected: DateTime? = null,
    max: DateTime? = null,
    min: DateTime? = null,
    pickerViewContentDescription: String? = null,
    positiveBtnContentDescription: String? = null,
    negativeBtnContentDescription: String? = null,
    onDatePicked: ((dateForView: String, dateForApi: String) -> Unit)?
) {
    // Forwards to the general overload; this signature only makes displayFormat the required first
    // argument.
    this.showDatePicker(
        selected,
        max,
        min,
        displayFormat = displayFormat,
        responseFormat = responseFormat,
        pickerViewContentDescription = pickerViewContentDescription,
        positiveBtnContentDescription = positiveBtnContentDescription,
        negativeBtnContentDescription = negativeBtnContentDescription,
        onDatePicked = onDatePicked,
    )
}

fun View.showDatePicker(
    selected: DateTime? = null,
    max: DateTime? = null,
    min: DateTime? = null,
    displayFormat: String = "dd MMMM yyyy",
    responseFormat: String = "yyyy-MM-dd",
    pickerViewContentDescription: String? = null,
    positiveBtnContentDescription: String? = null,
    negativeBtnContentDescription: String? = null,
    onDatePicked: ((dateForView: String, dateForApi: String) -> Unit)?
) {
    // Turned off so that a tap reaches the click handler that opens the picker rather than
    // focusing the view.
    isFocusable = false
    onClick {
        // Values are read on every click, so with no preset the dialog opens on the current date
        // at that moment.
        val calendar = Calendar.getInstance()
        val year = selected?.year ?: calendar[Calendar.YEAR]
        // Joda months run 1–12 and Calendar months run 0–11, so March gives 3 - 1 = 2.
        val month = selected?.monthOfYear?.minus(1) ?: calendar[Calendar.MONTH]
        val dayOfMonth = selected?.dayOfMonth ?: calendar[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                val cal = Calendar.getInstance()
                // The dialog's monthOfYear is already zero-based, matching Calendar.set; the
                // time-of-day fields keep the current time.
                cal.set(year, monthOfYear, dayOfMonth)
                val dateSelectedForView = SimpleDateFormat(
                    displayFormat,
                    Locale.getDefault()
                ).format(cal.time)

                // With the default patterns, the first string spells out the month name in the
                // default locale and the second is year-month-day separated by dashes.
                onDatePicked?.invoke(
                    dateSelectedForView,
                    SimpleDateFormat(
                        responseFormat,
                        Locale.getDefault()
                    ).format(cal.time)
                )
            }, year, month, dayOfMonth
        )
        calendar.set(year, month, dayOfMonth)
        max?.let {
            // Bounds are epoch milliseconds from the Joda DateTime; a null bound leaves that side
            // of the picker open.
            dialog.datePicker.maxDate = it.millis
        }
        min?.let {
            dialog.datePicker.minDate = it.millis
        }
        // The dialog is shown before the buttons are labelled because its buttons only exist once
        // it is shown; getButton returns null before that.
        dialog.show()
        pickerViewContentDescription?.let {
            dialog.datePicker.rootView?.contentDescription = it
        }
        positiveBtnContentDescription?.let {
            dialog.getButton(DatePickerDialog.BUTTON_POSITIVE)?.contentDescription = it
        }
        negativeBtnContentDescription?.let {
            dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.contentDescription = it
        }
    }
}

fun View?.routeOnClick(route: String, action: () -> Unit = {}) =
    try {
        action()
        // action runs at once, not on click. A null receiver only runs action, and any exception
        // from action or from registering the listener is swallowed.
        this?.onClick { this.context.startActivity(route) }
    } catch (e: Exception) {
        // Leave this empty
    }

fun MaterialButtonToggleGroup.setupToggleButton(onCheckedChange: (name: String, id: Int) -> Unit) {
    // The listener fires for both checking and unchecking, and each time every child is restyled
    // by comparing its id with checkedId.
    this.addOnButtonCheckedListener { group, checkedId, isChecked ->
        val view = group as ViewGroup
        for (i in 0 until view.childCount) {
            val childView = view.getChildAt(i)
            // Every child must be a MaterialButton, otherwise this cast throws inside the
            // listener.
            childView as MaterialButton
            if (checkedId == childView.id) {
                childView.updateBackgroundColor(R.color.bluePrimary)
                childView.updateTextColor(R.color.white)
                childView.setStrokeColorResource(R.color.bluePrimary)
            } else {
                childView.updateBackgroundColor(R.color.greyPrimarySoft)
                childView.updateTextColor(R.color.text_inactive)
                childView.setStrokeColorResource(R.color.greyPrimarySoft)
            }
        }
        // The callback receives only newly checked buttons, with their label text and id.
        if (isChecked) {
            val text = findViewById<Button>(checkedId).text
            onCheckedChange(text.toString(), checkedId)
        }
    }
    // Runs after the listener is registered so the first button is styled and reported at setup;
    // an empty group throws here.
    this.check(this[0].id)
}

/**
 * Returns a [Lazy] delegate to access a ViewModel from the view tree's ViewModelStoreOwner.
 */
@MainThread
inline fun <reified VM : ViewModel> View.viewModels(): Lazy<VM> {
    return lazy(mode = LazyThreadSafetyMode.NONE) {
        // Throws when neither this view nor any ancestor carries a ViewModelStoreOwner.
        val store = findViewTreeViewModelStoreOwner()!!
        val provider = ViewModelProvider(store)
        // The store keeps one instance per class, so repeated delegates of the same type share it.
        provider[VM::class.java]
    }
}


@MainThread
inline fun <reified VM : ViewModel> View.viewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> {
    // factoryProducer is called only on first access, and the factory is used only if the store
    // holds no VM yet.
    return lazy(mode = LazyThreadSafetyMode.NONE) {
        val store = findViewTreeViewModelStoreOwner()!!
        val provider = ViewModelProvider(store, factoryProducer())
        provider[VM::class.java]
    }
}
