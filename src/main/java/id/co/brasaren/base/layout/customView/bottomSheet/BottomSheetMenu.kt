/*
 * Collects menu settings through chained builder calls, and on each show builds a new
 * BottomSheetDialog that inflates layoutRes and configures the header atom and the list from the
 * stored fields. The adapter given to withCustomAdapter fills the list. A tap on an item, the back
 * button or the close button runs the matching callback and then dismisses the dialog. Settings
 * are read only inside show, so builder calls made after show affect only the next show. The
 * dialog is returned so callers can dismiss it themselves.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class BottomSheetMenu<T, A : BaseAdapter2<T>>(
    private val context: Context,
    private val layoutRes: Int = R.layout.bottom_sheet_menu,
) {

    private var mTheme = R.style.TransparentBackgroundSheetDialog
    /**
     * Because this is lateinit, withCustomAdapter must be called before show, or reading adapter
     * there throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: A
    private var onItemClick: ((item: T, index: Int) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onBackButtonClicked: (() -> Unit)? = null
    private var onCloseButtonClicked: (() -> Unit)? = null
    /**
     * This one flag drives both setCancelable and setCanceledOnTouchOutside in show.
     */
    private var cancelable: Boolean = true
    private var selectedPosition: Int = -1

    private var title: String = ""
    private var subTitle: String = ""
    private var showBackButton: Boolean = false
    private var showCloseButton: Boolean = false
    private var showPeekView: Boolean = false

    private var disableDim = false

    fun withTitle(title: String): BottomSheetMenu<T, A> {
        this.title = title
        return this
    }

    fun withTitle(@StringRes res: Int): BottomSheetMenu<T, A> {
        return withTitle(context.getString(res))
    }

    fun withSubtitle(subTitle: String): BottomSheetMenu<T, A> {
        this.subTitle = subTitle
        return this
    }

    fun withSubtitle(@StringRes res: Int): BottomSheetMenu<T, A> {
        return withSubtitle(context.getString(res))
    }

    fun withPeekView(): BottomSheetMenu<T, A> {
        showPeekView = true
        return this
    }

    fun withBackButton(): BottomSheetMenu<T, A> {
        // The no-argument form stores an empty callback, so the button still dismisses the sheet.
        return withBackButton {}
    }

    fun withBackButton(onBackButtonClicked: () -> Unit): BottomSheetMenu<T, A> {
        showBackButton = true
        this.onBackButtonClicked = onBackButtonClicked
        return this
    }

    fun withCloseButton(): BottomSheetMenu<T, A> {
        return withCloseButton {}
    }

    fun withCloseButton(onCloseButtonClicked: () -> Unit): BottomSheetMenu<T, A> {
        showCloseButton = true
        this.onCloseButtonClicked = onCloseButtonClicked
        return this
    }


    fun isCancelable(cancelable: Boolean): BottomSheetMenu<T, A> {
        this.cancelable = cancelable
        return this
    }

    fun withCancelListener(onCancel: (() -> Unit)?): BottomSheetMenu<T, A> {
        this.onCancel = onCancel
        return this
    }

    fun withDismissListener(onDismiss: (() -> Unit)?): BottomSheetMenu<T, A> {
        this.onDismiss = onDismiss
        return this
    }

    fun withCustomAdapter(
        adapter: A,
        onItemClick: ((item: T, index: Int) -> Unit)?
    ): BottomSheetMenu<T, A> {
        this.adapter = adapter
        this.onItemClick = onItemClick
        return this
    }

    fun show(): BottomSheetDialog {
        // A fresh dialog is made on every call, and nothing from an earlier show is reused except
        // the adapter.
        val mBottomSheetDialog = BottomSheetDialog(context, mTheme)
        val layoutInflater = LayoutInflater.from(context)
        // The view is inflated with no parent, because setContentView below places it inside the
        // dialog.
        val view = layoutInflater.inflate(layoutRes, null)
        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, the drawable set on the view below is the only
        // background drawn behind the content.
        mBottomSheetDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        mBottomSheetDialog.setContentView(view)
        mBottomSheetDialog.setCancelable(cancelable)
        mBottomSheetDialog.setCanceledOnTouchOutside(cancelable)

        // A cancel, from the back key or an outside tap when cancelable, also dismisses the
        // dialog, so both onCancel and onDismiss run.
        mBottomSheetDialog.setOnCancelListener { onCancel?.invoke() }
        if (disableDim) {
            mBottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        mBottomSheetDialog.setOnDismissListener { onDismiss?.invoke() }

        view.updateBackgroundDrawable(R.drawable.v3_bg_surface_primary_top_rounded_bottom_sheet_16)
        val layout = view.findViewById<BottomSheetHeaderAtom>(R.id.layoutHeader)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvList)

        ViewUtils.setupRecyclerView(
            recyclerView,
            adapter,
            true,
            R.drawable.v3_divider_border_secondary,
            false
        )
        // Records the tapped index, runs the caller's callback and then dismisses, which also
        // fires onDismiss.
        adapter.setOnItemClick { item, index ->
            selectedPosition = index
            onItemClick?.invoke(item, index)
            mBottomSheetDialog.dismiss()
        }

        // The header ignores an empty title or subtitle, so unset values leave those views as the
        // layout defines them.
        layout.withTitle(title)
        layout.withSubtitle(subTitle)
        if (showBackButton) {
            layout.withBackButton()
        }
        if (showCloseButton) {
            layout.withCloseButton()
        }
        if (showPeekView) {
            layout.withPeekView()
        }
        // Handlers are attached even when the buttons were not enabled, and each one runs the
        // stored callback, if any, before dismissing.
        layout.onBackButtonClicked {
            onBackButtonClicked?.invoke()
            mBottomSheetDialog.dismiss()
        }
        layout.onCloseButtonClicked {
            onCloseButtonClicked?.invoke()
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.show()
        return mBottomSheetDialog
    }


}
