/*
 * Renders the rows of a KYC resubmission form in a RecyclerView, one cell per KYCFormItem, with
 * the item's FormType picking both the view type and the layout. Binding runs in two steps:
 * onBindView first applies the shared title, hint, error and error colouring, then a per-type
 * setup method wires the inputs. Text, dropdown and date cells write what the user enters straight
 * into the item's newValue (and value, for dropdowns). Picker cells instead clear the error and
 * call one of the on*Pick callbacks with the item and its bound position, so the caller must set
 * those callbacks and update the items list itself.
 */
package id.co.brasaren.feature.kyc.pages.resubmitKYC

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.datePicker
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.VideoThumbnail
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.unObserve
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.kyc.model.KYCFormItem
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.FormInputType
import id.co.brasaren.core.kyc.utils.FormType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.setupPairChoices

class AdaResubmitFormItem(
    private val items: ArrayList<KYCFormItem>
) : RecyclerView.Adapter<AdaResubmitFormItem.ViewHolder>() {

    /**
     * Shared by the KTP and signature-image cells; the CameraKYC argument tells the caller which
     * one was tapped. A null callback makes the tap only clear the error.
     */
    var onImagePick: ((KYCFormItem, pos: Int, CameraKYC) -> Unit)? = null
    var onVideoPick: ((KYCFormItem, pos: Int) -> Unit)? = null
    var onSignaturePick: ((KYCFormItem, pos: Int) -> Unit)? = null
    var onCityPick: ((KYCFormItem, pos: Int) -> Unit)? = null
    var onBankPick: ((KYCFormItem, pos: Int) -> Unit)? = null
    var onDropDownPick: ((KYCFormItem, pos: Int) -> Unit)? = null

    /**
     * Indexes the list directly, so a stale position from a callback throws
     * IndexOutOfBoundsException if the list has since shrunk.
     */
    internal fun getItem(pos: Int) = items[pos]

    /**
     * The view type is the FormType's typeNumber; an item whose getType() is null falls back to
     * the base value, which getItemLayout matches against the same typeNumbers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.getType()?.typeNumber ?: super.getItemViewType(position)
    }

    /**
     * Reverse lookup of a view type over every FormType; a number that matches no type inflates
     * the empty cell, which onBindViewHolder pairs with its else branch.
     */
    private fun getItemLayout(viewType: Int): Int {
        val type = types.find { it.typeNumber == viewType }
        return when (type) {
            FormType.TEXT -> R.layout.cell_resubmit_form_text
            FormType.KTP -> R.layout.cell_resubmit_form_ktp
            FormType.VIDEO -> R.layout.cell_resubmit_form_video
            FormType.SIGNATURE -> R.layout.cell_resubmit_form_signature
            FormType.SIGNATURE_IMAGE -> R.layout.cell_resubmit_form_signature_image
            FormType.DROPDOWN -> R.layout.cell_resubmit_form_dropdown
            FormType.DATE_PICKER -> R.layout.cell_resubmit_form_date_picker
            FormType.BANK -> R.layout.cell_resubmit_form_bank
            FormType.CITY -> R.layout.cell_resubmit_form_city
            else -> R.layout.cell_resubmit_form_empty
        }
    }

    /**
     * Derived from the item key's hash, so two items with equal keys, or keys whose hashes
     * collide, get the same id.
     */
    override fun getItemId(position: Int) = getItem(position).key.hashCode().toLong()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
        )
    }

    /**
     * onBindView must run before the per-type setup, because the setup methods rely on or override
     * the shared error and text state it sets.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        onBindView(holder, item)
        when (item.getType()) {
            FormType.TEXT -> setupTextLayout(holder.v, item)
            FormType.KTP -> setupKTPLayout(holder.v, item, position)
            FormType.VIDEO -> setupVideoLayout(holder.v, item, position)
            FormType.SIGNATURE -> setupSignatureLayout(holder.v, item, position)
            FormType.SIGNATURE_IMAGE -> setupSignatureImageLayout(holder.v, item, position)
            FormType.DROPDOWN -> setupDropdownLayout(holder.v, item, position)
            FormType.DATE_PICKER -> setupDatePickerLayout(holder.v, item, position)
            FormType.BANK -> setupBankLayout(holder.v, item, position)
            FormType.CITY -> setupCityLayout(holder.v, item, position)
            else -> item.required = false
        }
    }

    /**
     * Every lookup is null-safe, so each layout styles only the views it has. hasError() turns the
     * hint colour, icon tint and container stroke red together.
     */
    private fun onBindView(holder: ViewHolder, item: KYCFormItem) {
        holder.v.findTextView(R.id.tvTitle)?.text = item.title
        holder.v.findTextView(R.id.tvError)?.run {
            text = item.getError()
            ViewUtils.visibleOrGone(item.hasError(), this)
        }

        holder.v.findTextView(R.id.tvHint)?.run {
            // When the item has no hint, the text already in the view is left as it is.
            if (!item.hint.isNullOrEmpty()) text = item.hint
            updateTextColor(if (item.hasError()) R.color.color_error else R.color.colorPrimary)
        }

        holder.v.findImageView(R.id.ivIcon)
            ?.updateTint(if (item.hasError()) R.color.color_error else R.color.colorPrimary)

        holder.v.findView(R.id.vContainer)?.updateBackgroundDrawable(
            if (item.hasError()) R.drawable.bg_red_error_stroke_rounded
            else R.drawable.bg_grey_stroke_rounded
        )
        // Select-all is switched off here; setupTextLayout turns it back on only while the value
        // is empty.
        holder.v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setHint(item.hint)
            setTitle(item.title)
            setError(item.getError())
            editText?.setSelectAllOnFocus(false)
        }
    }

    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * unObserve comes before setText so that filling a recycled view with this item's value does
     * not reach a listener left over from an earlier bind. The new observer then copies every edit
     * into item.newValue.
     */
    private fun setupTextLayout(v: View, item: KYCFormItem) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setToggleable(false)
            // A null maxChar is passed as -1.
            setMaxValue(item.maxChar ?: -1)
            setSelectAllOnFocus(item.newValue.isNullOrEmpty())
            unObserve()
            setText(item.newValue)
            observe({
                setSelectAllOnFocus(it.isEmpty())
                item.newValue = it
            }, {})
            editText?.run {
                // Maps the item's formInputType string to the enum by exact, case-sensitive name.
                // For example, "NUMERIC" gives digits only, while "numeric", null, an empty string
                // or an unknown name makes valueOf throw or be skipped, so the field falls to the
                // plain letters-and-space case.
                val type = try {
                    if (!item.formInputType.isNullOrEmpty()) {
                        FormInputType.valueOf(item.formInputType!!)
                    } else null
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Setting inputType replaces the key listener, so the letter sets go on after it.
                when (type) {
                    FormInputType.NUMERIC -> {
                        setLines(1)
                        keyListener = DigitsKeyListener.getInstance(NUMERIC)
                        inputType = InputType.TYPE_CLASS_NUMBER
                        this.gravity = Gravity.CENTER_VERTICAL
                    }
                    FormInputType.ALPHANUMERIC -> {
                        setLines(1)
                        inputType = InputType.TYPE_CLASS_TEXT
                        keyListener = DigitsKeyListener.getInstance(ALPHANUMERIC)
                        this.gravity = Gravity.CENTER_VERTICAL
                    }
                    // Four lines with top gravity; the key listener still allows only letters and
                    // spaces.
                    FormInputType.TEXT_MULTILINE -> {
                        setLines(4)
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        keyListener = DigitsKeyListener.getInstance(ALPHA)
                        this.gravity = Gravity.TOP
                    }
                    else -> {
                        setLines(1)
                        inputType = InputType.TYPE_CLASS_TEXT
                        keyListener = DigitsKeyListener.getInstance(ALPHA)
                        this.gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }
        }
    }

    /**
     * TYPE_NULL stops keyboard input, so only a choice from the list changes the field. The field
     * shows item.value, the display title, while newValue holds the chosen id as a string: picking
     * id 3 titled "Other" stores newValue "3" and value "Other".
     */
    private fun setupDropdownLayout(v: View, item: KYCFormItem, pos: Int) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setToggleable(true)
            editText?.inputType = InputType.TYPE_NULL
            unObserve()
            setText(item.value)
            val choice = (item.choices ?: emptyList()).map { it.id to it.text }
            setupPairChoices(choice, null) {
                setText(it.title)
                getItem(pos).run {
                    newValue = it.id.toString()
                    value = it.title
                }
                // Called after the item is updated, so the caller sees the new values.
                onDropDownPick?.invoke(item, pos)
            }
        }
    }

    /**
     * Visibility follows newValue: the empty picker is shown while newValue is empty, and the
     * preview is shown once it is set. The image itself loads from uriFile. The picker and the
     * change button behave the same way.
     */
    private fun setupKTPLayout(v: View, item: KYCFormItem, pos: Int) {
        val tvError = v.findTextView(R.id.tvError)
        v.findView(R.id.vPicker)?.run {
            ViewUtils.visibleOrGone(item.newValue.isNullOrEmpty(), this)
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onImagePick?.invoke(item, pos, CameraKYC.KTP)
            }
        }
        v.findView(R.id.btnChange)?.run {
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onImagePick?.invoke(item, pos, CameraKYC.KTP)
            }
        }
        ViewUtils.visibleOrGone(!item.newValue.isNullOrEmpty(), v.findView(R.id.vDisplay))
        v.findImageView(R.id.ivImage)?.loadLong(item.uriFile)
    }

    /**
     * Unlike the KTP cell, visibility here follows hasFile() rather than newValue.
     */
    private fun setupVideoLayout(v: View, item: KYCFormItem, pos: Int) {
        val tvError = v.findTextView(R.id.tvError)
        v.findView(R.id.vPicker)?.run {
            ViewUtils.visibleOrGone(!item.hasFile(), this)
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onVideoPick?.invoke(item, pos)
            }
        }
        v.findView(R.id.btnChange)?.run {
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onVideoPick?.invoke(item, pos)
            }
        }
        item.hasFile()
        ViewUtils.visibleOrGone(item.hasFile(), v.findView(R.id.vDisplay))
        v.findViewById<VideoThumbnail>(R.id.videoThumb)?.setResource(item.uriFile)
        // Re-applies the error text and visibility after the shared binding in onBindView.
        v.findTextView(R.id.tvError)?.run {
            ViewUtils.visibleOrGone(item.hasError(), this)
            text = item.getError()
        }
    }

    /**
     * Tapping the container or the change button both request a camera capture in SIGNATURE mode.
     * Once the item has a file, the hint is hidden and the signature preview and change button are
     * shown.
     */
    private fun setupSignatureImageLayout(v: View, item: KYCFormItem, pos: Int) {
        val tvError = v.findTextView(R.id.tvError)
        v.findView(R.id.vContainer)?.run {
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onImagePick?.invoke(item, pos, CameraKYC.SIGNATURE)
            }
        }
        item.uriFile?.let {
            v.findImageView(R.id.ivSignature)?.loadLong(it)
        }
        ViewUtils.visibleOrGone(!item.hasFile(), v.findView(R.id.tvHint))
        v.findView(R.id.btnChange)?.run {
            ViewUtils.visibleOrGone(
                item.hasFile(),
                v.findImageView(R.id.ivSignature),
                this
            )
            onClick {
                item.clearError()
                ViewUtils.gone(tvError)
                onImagePick?.invoke(item, pos, CameraKYC.SIGNATURE)
            }
        }
    }

    /**
     * Unlike the other picker cells, this one only hides the error text and leaves the item's
     * error set; the caller handles drawing through onSignaturePick.
     */
    private fun setupSignatureLayout(v: View, item: KYCFormItem, pos: Int) {
        val tvError = v.findTextView(R.id.tvError)
        v.findView(R.id.vContainer)?.run {
            onClick {
                ViewUtils.gone(tvError)
                onSignaturePick?.invoke(item, pos)
            }
        }
        item.uriFile?.let {
            v.findImageView(R.id.ivSignature)?.loadLong(it)
        }
        // The picker is hidden once a file exists; the preview and the change button are shown in
        // its place.
        ViewUtils.visibleOrGone(!item.hasFile(), v.findView(R.id.vPicker))
        v.findView(R.id.btnChange)?.run {
            ViewUtils.visibleOrGone(
                item.hasFile(),
                v.findView(R.id.ivSignature),
                this
            )
            onClick {
                ViewUtils.gone(tvError)
                onSignaturePick?.invoke(item, pos)
            }
        }
    }

    /**
     * A read-only field that shows item.value; tapping it clears the field's displayed error and
     * hands selection to onBankPick.
     */
    private fun setupBankLayout(v: View, item: KYCFormItem, pos: Int) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setToggleable(true)
            editText?.inputType = InputType.TYPE_NULL
            unObserve()
            setText(item.value)
            onClick {
                clearError()
                onBankPick?.invoke(item, pos)
            }
        }
    }

    /**
     * Same behaviour as the bank cell, but tapping it calls onCityPick.
     */
    private fun setupCityLayout(v: View, item: KYCFormItem, pos: Int) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setToggleable(true)
            editText?.inputType = InputType.TYPE_NULL
            unObserve()
            setText(item.value)
            onClick {
                clearError()
                onCityPick?.invoke(item, pos)
            }
        }
    }

    /**
     * The picked date is stored in newValue through getItem(pos). The field shows newValue
     * converted from the yyyy-MM-dd pattern to dd MMMM yyyy, and shows nothing when newValue is
     * empty.
     */
    private fun setupDatePickerLayout(v: View, item: KYCFormItem, pos: Int) {
        v.findViewById<MajestyEditText>(R.id.etForm)?.run {
            setToggleable(true)
            editText?.run {
                inputType = InputType.TYPE_NULL
                datePicker { date: String ->
                    clearError()
                    getItem(pos).newValue = date
                }
            }
            unObserve()
            setText(
                if (!item.newValue.isNullOrEmpty()) {
                    item.newValue?.formatDate("yyyy-MM-dd", "dd MMMM yyyy")
                } else null
            )
        }
    }

    /**
     * Character sets given to DigitsKeyListener, which accepts only the characters listed.
     */
    companion object {
        private const val NUMERIC = "1234567890"
        private const val ALPHA = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz "
        private const val SPACE = " "
        /**
         * Letters, space and digits; the space appears twice, which has no effect on what is
         * accepted.
         */
        private const val ALPHANUMERIC =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz " +
                    "$NUMERIC$SPACE"

        private const val ALPHA_LOWER = "abcdefghijklmnopqrstuvwxyz"
        private const val ALPHA_UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * Cached once so that getItemLayout does not build a new values() array on every view
         * creation.
         */
        private val types = FormType.values()
    }

}
