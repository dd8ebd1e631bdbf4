/*
 * A two-choice questionnaire widget: it inflates a layout with a title, a footer, an error line
 * and two image buttons, and tracks which button is selected. setOptionsText needs exactly two
 * choices and copies each choice's id onto its button view. The selection is therefore just a view
 * id held in selectedId, which getSelectedOption looks up in the stored list. Taps and setOption
 * both go through onButtonClicked, which styles one button as selected and the other as
 * unselected; only taps invoke the registered callback.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.utils.onClick as safeOnClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.style.utils.ViewUtils

@Suppress("MagicNumber")
class QuestionnaireView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val view by lazy {
        LayoutInflater.from(context).inflate(R.layout.questionnaire_view, this, true)
    }

    private val tvTitle by lazy {
        view.findViewById<TextView>(R.id.tvTitle)
    }

    private val tvFooter by lazy {
        view.findViewById<TextView>(R.id.tvFooter)
    }

    private val ivPositive by lazy {
        view.findViewById<ImageView>(R.id.ivPositive)
    }

    private val tvPositive by lazy {
        view.findViewById<TextView>(R.id.tvPositive)
    }

    private val ivNegative by lazy {
        view.findViewById<ImageView>(R.id.ivNegative)
    }

    private val tvNegative by lazy {
        view.findViewById<TextView>(R.id.tvNegative)
    }

    // Reading this during construction forces the lazy inflation early. It keeps the layout's
    // original icon so setOptionsText can restore it after swapping in the check icon.
    private val defaultNegativeIcon: Drawable? = ivNegative.drawable

    private val tvError by lazy {
        view.findViewById<TextView>(R.id.tvError)
    }

    private var options: List<DynamicFormChoiceModel> = emptyList()

    // -1 means nothing is selected, and getSelectedOption then returns null.
    private var selectedId: Int = -1

    private var onClick: (option: DynamicFormChoiceModel?) -> Unit = {}

    init {
        init()
    }

    private fun init() {
        ivPositive.safeOnClick {
            // it is the tapped view, whose id was copied from its option. Tapping the already
            // selected button changes nothing and does not fire the callback.
            if (selectedId == it.id) return@safeOnClick
            onButtonClicked(isPositiveButton = true)
            onClick(getSelectedOption())
        }

        ivNegative.safeOnClick {
            if (selectedId == it.id) return@safeOnClick
            onButtonClicked(isPositiveButton = false)
            onClick(getSelectedOption())
        }
    }

    // Restyles the buttons like a tap but never invokes the callback.
    fun setOption(isPositiveButton: Boolean) {
        onButtonClicked(isPositiveButton)
    }

    private fun onButtonClicked(isPositiveButton: Boolean) {
        onClicked(ivPositive, isPositiveButton)
        onClicked(ivNegative, !isPositiveButton)
    }

    private fun onClicked(imageView: ImageView, isClick: Boolean) {
        if (isClick) {
            imageView.background = ContextCompat.getDrawable(
                imageView.context,
                R.drawable.bg_questionnaire_selected_rounded
            )
            // Only the selected branch writes selectedId, so after onButtonClicked it holds the id
            // of the one button styled as selected.
            selectedId = imageView.id
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.bg_stroke_radio_selected
                ),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            imageView.background = ContextCompat.getDrawable(
                imageView.context,
                R.drawable.bg_questionnaire_unselected_rounded
            )
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.close_card_on_boarding
                ),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    fun getSelectedOption(): DynamicFormChoiceModel? {
        if (selectedId == -1) return null
        // Example: with option ids 7 and 9 and selectedId 9, this returns the second option; an id
        // matching neither option gives null.
        return options.find { it.id == selectedId }
    }

    fun setOnClickListener(onClick: (option: DynamicFormChoiceModel?) -> Unit) {
        this.onClick = onClick
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setFooter(footer: String?) {
        ViewUtils.visibleOrGone(!footer.isNullOrEmpty(), tvFooter)
        tvFooter.text = footer
    }

    fun setOptionsText(
        options: List<DynamicFormChoiceModel>,
        selectedChoiceId: Int
    ) {
        // A list of any other size is ignored, leaving the previous options, button ids and
        // selection as they were.
        if (options.size != 2) return

        this.options = options

        ivPositive.id = options[0].id
        tvPositive.text = options[0].text

        ivNegative.id = options[1].id
        // A non-blank value on the second option shows the check icon; otherwise the icon captured
        // at construction is put back.
        if (options[1].value.isNotBlank()) {
            ivNegative.setImageResource(R.drawable.ic_check_follow)
        } else {
            ivNegative.setImageDrawable(defaultNegativeIcon)
        }
        tvNegative.text = options[1].text
        // The id is stored even when it matches neither button; the else branch then shows both
        // buttons unselected.
        selectedId = selectedChoiceId
        when (selectedChoiceId) {
            // These branches compare against the ids just assigned above, so if both options share
            // an id the positive branch wins.
            ivPositive.id -> onButtonClicked(isPositiveButton = true)
            ivNegative.id -> onButtonClicked(isPositiveButton = false)
            else -> {
                onClicked(ivPositive, isClick = false)
                onClicked(ivNegative, isClick = false)
            }
        }
    }

    fun setError(errorMessage: String) {
        tvError.text = errorMessage
        // An empty message hides the error line, and isErrorField then returns false because the
        // text is empty.
        ViewUtils.visibleOrGone(errorMessage.isNotEmpty(), tvError)
    }

    fun getError(): String {
        return tvError.text.toString()
    }

    fun isErrorField(): Boolean {
        return tvError.text.isNotEmpty()
    }
}
