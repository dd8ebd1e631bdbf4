/*
 * Builds and shows a bottom-sheet comment composer with a text field, an optional reply target, up
 * to three image attachments and cash-tag suggestions, and reports the draft back to the caller
 * through listener lambdas. The caller sets it up with chained with* methods and then calls
 * show(), which inflates the layout, wires every view and returns the dialog it displayed. The
 * fields commentText, replyId and replyTo change as the user types or removes the reply, and the
 * cancel and submit callbacks receive them together with the non-null attached images. The helper
 * methods find their views again through the dialog field, so they only act after show() has
 * created it. A window-insets listener on the activity resizes the input to fit above the keyboard
 * and is removed when the sheet is dismissed.
 */
package sen.com.learn.fragments.feed.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.BrasarenPopupImageV2
import id.co.brasaren.base.style.utils.ViewUtils

import sen.com.learn.R
import sen.com.learn.pages.feedCreatePost.cashTagAttachmentList.CashTagAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.imageAttachmentList.ImageAttachmentListAdapter
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

/**
 * A positive prevKeyboardHeight caps the input height as soon as the sheet opens. onKeyboardHeight
 * receives the height computed for the input each time insets arrive while the keyboard is
 * visible.
 */
class PostCommentBottomSheetDialog(private val context: Context, private val prevKeyboardHeight: Int = 0, private val onKeyboardHeight: ((Int) -> Unit)? = null) {
    /**
     * Both callbacks receive text, reply id, reply name and images. onCancel fires when the sheet
     * is cancelled and also when the reply target is removed.
     */
    private var onCancel: ((String, Int?, String?, List<PickedImageModel>) -> Unit)? = null
    private var onSubmit: ((String, Int?, String?, List<PickedImageModel>) -> Unit)? = null
    private var onCashTagClicked: (() -> Unit)? = null
    private var onCashTagAutoComplete: ((String) -> Unit)? = null
    private var onAddImageClicked: (() -> Unit)? = null
    private val mTheme = R.style.TransparentBackgroundInputDialog
    private val layoutRes = R.layout.comment_input_bottom_sheet
    /**
     * Seeded by withDefaultCommentText and then overwritten by the text watcher on every edit, so
     * it holds the latest typed text.
     */
    private var commentText = ""
    private var replyId: Int? = null
    private var replyTo: String? = null
    /**
     * Read only in show(), where a non-null list replaces the adapter contents.
     */
    private var listOfImage: List<PickedImageModel>? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Sets the counter denominator, the 1..max range that enables submit, and the cap on the text
     * produced when a cash tag is appended.
     */
    private var commentTextMaxLength = 5_000
    /**
     * Guards against repeated submit taps within one showing.
     */
    private var isSubmitClickable = true
    /**
     * Lazy and tied to this instance, so items stay across later show() calls. Removing an item
     * re-checks submit because images alone can enable it.
     */
    private val imageAttachmentListAdapter by lazy {
        ImageAttachmentListAdapter().apply {
            setOnItemClick { _, position ->
                onHandleAddImageClick(position)
            }
            onItemRemoved = {
                onHandleSubmitButton()
            }
        }
    }
    /**
     * Tapping a suggestion inserts its code into the comment text.
     */
    private val cashTagAttachmentListAdapter by lazy {
        CashTagAttachmentListAdapter().apply {
            setOnItemClick { item, _ ->
                onHandleAddCashTagClick(item)
            }
        }
    }
    /**
     * Applied in show() to both back-press cancel and touch-outside cancel.
     */
    private var cancelable = true

    /**
     * Read by show() and the helpers, so set it before show() for the first counter text to match.
     */
    fun withInputMaxLength(maxLength: Int): PostCommentBottomSheetDialog {
        commentTextMaxLength = maxLength
        return this
    }

    fun withDefaultCommentText(commentText: String): PostCommentBottomSheetDialog {
        this.commentText = commentText
        return this
    }

    /**
     * A non-null replyId makes show() reveal the reply container and use the reply button label.
     */
    fun withReply(replyId: Int?, replyTo: String?): PostCommentBottomSheetDialog {
        this.replyId = replyId
        this.replyTo = replyTo
        return this
    }

    fun withListOfImage(listOfImage: List<PickedImageModel>?): PostCommentBottomSheetDialog {
        this.listOfImage = listOfImage
        return this
    }

    fun withCancelListener(onCancel: ((String, Int?, String?, List<PickedImageModel>) -> Unit)?): PostCommentBottomSheetDialog {
        this.onCancel = onCancel
        return this
    }

    fun withSubmitListener(onSubmit: ((String, Int?, String?, List<PickedImageModel>) -> Unit)?): PostCommentBottomSheetDialog {
        this.onSubmit = onSubmit
        return this
    }

    fun withCashTagListener(onCashTagClicked: (() -> Unit)?): PostCommentBottomSheetDialog {
        this.onCashTagClicked = onCashTagClicked
        return this
    }

    fun withCashTagAutoCompleteListener(onCashTagAutoComplete: ((String) -> Unit)?): PostCommentBottomSheetDialog {
        this.onCashTagAutoComplete = onCashTagAutoComplete
        return this
    }

    fun withAddImageListener(onAddImageClicked: (() -> Unit)?): PostCommentBottomSheetDialog {
        this.onAddImageClicked = onAddImageClicked
        return this
    }

    /**
     * Each call creates a new BottomSheetDialog and stores it in dialog, so helpers act on the
     * latest sheet. It also re-enables submit.
     */
    fun show(): BottomSheetDialog {

        isSubmitClickable = true
        dialog = BottomSheetDialog(context, mTheme)
        val dialogView = LayoutInflater.from(context).inflate(layoutRes, null)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(dialogView)

            // Start fully expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            // Passes the draft at cancel time so the caller can keep it for the next opening.
            setOnCancelListener {
                onCancel?.invoke(
                    commentText,
                    replyId,
                    replyTo,
                    imageAttachmentListAdapter.allItems.mapNotNull { it }
                )
            }
            // No dimmed background behind the sheet
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Requires the context to be a BaseActivity; any other context throws ClassCastException
        // here.
        val activity = context as BaseActivity
        val etComment = dialogView.findViewById<MajestyEditText>(R.id.etComment)
        val tvCharCounter = dialogView.findViewById<TextView>(R.id.tvCharCounter)
        val vReplyContainer = dialogView.findViewById<LinearLayout>(R.id.vReplyContainer)
        val btnAction = dialogView.findViewById<MaterialButton>(R.id.btnAction)
        val tvReplyTo = dialogView.findViewById<TextView>(R.id.tvReplyTo)
        val ivRemoveReply = dialogView.findViewById<AppCompatImageView>(R.id.ivRemoveReply)
        val progress = dialogView.findViewById<ProgressBar>(R.id.progress)
        val ivCashTag = dialogView.findViewById<AppCompatImageView>(R.id.ivCashTag)
        val ivAddImage = dialogView.findViewById<AppCompatImageView>(R.id.ivAddImage)
        val rvImages = dialogView.findViewById<RecyclerView>(R.id.rvImages)
        val rvCashTags = dialogView.findViewById<RecyclerView>(R.id.rvCashTags)

        etComment?.setText(commentText)
        tvReplyTo.text = dialogView.context.getString(
            R.string.COMMENT_REPLY_TO_BOTTOM_SHEET,
            replyTo
        )
        // For a default text "hello" and a max of 5000, the counter shows "5/5000".
        tvCharCounter?.text = "${etComment?.editText?.text?.length}/$commentTextMaxLength"
        btnAction?.isEnabled = etComment?.editText?.text?.length in 1..commentTextMaxLength

        etComment?.watchText { text ->
            commentText = text
            tvCharCounter?.text = "${commentText.length}/$commentTextMaxLength"

            onHandleSubmitButton()

            // Texts shorter than two characters cannot hold "$" plus a character, so no suggestion
            // is requested.
            if (text.length < 2) return@watchText
            // Suggest cash tags while one to three characters follow the last "$"
            val lastCash = text.lastIndexOf("\$")
                .takeIf { it > -1 && it <= text.length - 2 && text.length - 4 <= it }
            // For "hi $AB" (length 6) the last "$" is at 3, and 3 <= 4 and 2 <= 3 hold, so "AB" is
            // sent. For "$ABCD" the index 0 fails 1 <= 0, and for "hi $" the index 3 fails 3 <= 2,
            // so nothing is sent.
            if (lastCash != null) {
                onCashTagAutoComplete?.invoke(text.substring(lastCash + 1))
            }
        }
        if (replyId != null) {
            vReplyContainer?.visibility = View.VISIBLE
            btnAction?.text = dialogView.context.getString(
                R.string.COMMENT_REPLY_BUTTON_TEXT
            )
        } else {
            vReplyContainer?.visibility = View.GONE
            btnAction?.text = dialogView.context.getString(
                R.string.COMMENT_COMMENT_BUTTON_TEXT
            )
        }
        // Clears the reply state and reports it through onCancel with null reply fields, so the
        // caller can drop the reply target while the sheet stays open.
        if (ivRemoveReply != null) {
            onClick(ivRemoveReply) {
                replyId = null
                replyTo = null
                vReplyContainer?.visibility = View.GONE
                btnAction?.text = dialogView.context.getString(
                    R.string.COMMENT_COMMENT_BUTTON_TEXT
                )
                onCancel?.invoke(
                    commentText,
                    replyId,
                    replyTo,
                    imageAttachmentListAdapter.allItems.mapNotNull { it }
                )
            }
        }
        if (btnAction != null) {
            onClick(btnAction) {
                if (!isSubmitClickable) return@onClick
                onSubmit?.invoke(
                    commentText,
                    replyId,
                    replyTo,
                    imageAttachmentListAdapter.allItems.mapNotNull { it }
                )
                // After one tap the label is cleared, the spinner shows and later taps are
                // ignored. The next show() sets isSubmitClickable back to true.
                btnAction.text = ""
                isSubmitClickable = false
                progress.visibility = View.VISIBLE
            }
        }

        onClick(ivCashTag) {
            onCashTagClicked?.invoke()
        }
        onClick(ivAddImage) {
            // Stops at three attachments: a snackbar warns and onAddImageClicked is not invoked.
            if (imageAttachmentListAdapter.itemCount >= 3) {
                onShowSuccessSnackBar(R.string.COMMUNITY_PICKED_IMAGE_WARNING_MESSAGE)
                return@onClick
            }
            onHandleAddImage()
        }
        with(ViewUtils) {
            rvImages.setupHorizontalRecyclerView(imageAttachmentListAdapter, 14)
        }
        // When listOfImage is null, the adapter keeps any items from an earlier show() on this
        // instance.
        listOfImage?.let {
            rvImages.visibility = View.VISIBLE
            imageAttachmentListAdapter.clear()
            imageAttachmentListAdapter.addItems(it)
        }
        with(ViewUtils) {
            rvCashTags.setupHorizontalRecyclerView(cashTagAttachmentListAdapter, 14)
        }

        // Limit the input height to the last known keyboard height
        if (prevKeyboardHeight > 0) {
            etComment?.editText?.maxHeight = prevKeyboardHeight
        }

        // When the keyboard is visible, the input's max height becomes screen height minus
        // keyboard height minus the reply container and button heights. For example, 2400 - 900 -
        // 120 - 150 = 1230. The same value is reported to onKeyboardHeight.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            val isKeyboardVisible =
                insets.isVisible(WindowInsetsCompat.Type.ime())

            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // API 30 and above read the current window bounds; older versions fall back to the
            // display metrics height.
            val screenHeight = if (Build.VERSION.SDK_INT >= 30) {
                activity.windowManager.currentWindowMetrics.bounds.bottom
            } else {
                val currentMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(currentMetrics)
                currentMetrics.heightPixels
            }

            val nonKeyboardHeight = vReplyContainer.measuredHeight + btnAction.measuredHeight
            if (isKeyboardVisible) {
                etComment?.editText?.maxHeight = screenHeight - keyboardHeight - nonKeyboardHeight
                onKeyboardHeight?.invoke(screenHeight - keyboardHeight - nonKeyboardHeight)
            }

            // Forwards the insets so the decor view still applies its default handling.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        // Removes the decor-view listener so a closed sheet no longer resizes input or reports
        // heights.
        dialog?.setOnDismissListener {
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, null)
        }

        etComment.editText?.requestFocus()
        dialog?.show()
        return dialog as BottomSheetDialog
    }

    private fun onHandleAddImage() {
        onAddImageClicked?.invoke()
    }

    /**
     * Opens an image viewer over all attached images, starting at the tapped position.
     */
    internal fun onHandleAddImageClick(position: Int) {
        val images = imageAttachmentListAdapter.allItems.map {
            Uri.fromFile(it?.image)
        }
        BrasarenPopupImageV2(context)
            .withImages(images)
            .withDefaultPosition(position)
            .show()
    }

    /**
     * Replaces a partial tag at the end of the text, or appends the tag otherwise. For "buy $BB"
     * the last "$" is at 4 and passes both checks, so with code "BBCA" the text becomes "buy $BBCA
     * " with a trailing space and the cursor at the end.
     */
    internal fun onHandleAddCashTagClick(item: CashTagAutoCompleteModel) {
        val etComment = dialog?.findViewById<MajestyEditText?>(R.id.etComment)
        val clPopupCashTagContainer = dialog?.findViewById<Group?>(R.id.cashTagGroup)
        val tvCharCounter = dialog?.findViewById<TextView?>(R.id.tvCharCounter)

        // Hides the suggestion group and empties the suggestion list once a choice is made.
        ViewUtils.gone(clPopupCashTagContainer)
        val oldText = etComment?.editText?.text.toString()

        cashTagAttachmentListAdapter.clear()
        // Checking if the text is still doing autocomplete for cash tag / type of cash tag.
        // Fewer than two characters cannot hold a partial tag, so the code is appended.
        val lastCash = if (oldText.length < 2) null else oldText.lastIndexOf("\$")
            .takeIf { it > -1 && it <= oldText.length - 2 && oldText.length - 4 <= it }
        if (lastCash != null) {
            val newText = oldText.replaceRange(lastCash, oldText.length, "\$${item.code} ")
            etComment?.setText(newText)
            etComment?.setSelection(newText.length)
        } else if (etComment != null) {
            // "" becomes "$BBCA" and "nice" becomes "nice $BBCA". The text is only set when the
            // result fits commentTextMaxLength; otherwise the tap changes nothing in the field.
            val newText = oldText + (if (oldText.isEmpty()) "\$" else " \$") + item.code
            if (newText.length <= commentTextMaxLength) {
                etComment.setText(newText)
                tvCharCounter?.text = "${newText.length}/$commentTextMaxLength"
                onHandleSubmitButton()
            }
        }
    }

    /**
     * Any attached image enables submit even when the text is empty. Otherwise the text length
     * must be within 1..commentTextMaxLength, read from the field rather than from commentText.
     */
    internal fun onHandleSubmitButton() {
        val btnAction = dialog?.findViewById<MaterialButton?>(R.id.btnAction)
        val etComment = dialog?.findViewById<MajestyEditText?>(R.id.etComment)

        val commentText = etComment?.editText?.text.toString()
        val listOfImages = imageAttachmentListAdapter.allItems

        btnAction?.isEnabled = when {
            listOfImages.isNotEmpty() -> true
            else -> commentText.length in 1..commentTextMaxLength
        }
    }

    /**
     * Takes a string resource id and shows a three-second success-style alert. It does nothing
     * when there is no dialog or the snackbar container is absent.
     */
    private fun onShowSuccessSnackBar(message: Int) {
        dialog?.findViewById<View?>(R.id.snackbarContainer)?.let {
            Alert(it).withMessage(dialog?.context?.getString(message).orEmpty())
                .withDuration(3000).withType(AlertSnackbarType.SUCCESS).show()
        }
    }
}
