/*
 * Inflates a notification card layout into itself and configures it from XML attributes. A numeric
 * type picks an InformationBoxType, whose colours and icon are applied to the card, text views,
 * icon and close button. Non-empty title, description and button texts are filled in and made
 * visible. The public with*, setType and click-listener methods repeat or extend those steps at
 * runtime, always reaching the views through view.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp

/**
 * View untuk melakukan pesan error / informasi tertentu
 *
 * Example:
 *
 * ```
   <id.co.brasaren.base.layout.customView.InformationBox
       android:layout_width="match_parent"
       android:layout_height="wrap_content"
       app:informationTitle="Title"
       app:informationDesc="Desc"
       app:actionButtonText="Button"
       app:showCloseButton="true"
       app:customBoxHeight="120" />
 * ```
 *
 *
 *
 *
 *
 * @property view [View]
 * @property type [Int] type information box (info, warning, critical)
 * @property title [String] text title dari informasi box
 * @property description [String] text description dari informasi box
 * @property actionButton [String] text action button dari informasi box
 * @property showCloseButton [Boolean] menentukan apakan menampilkan close button atau tidak
 * @property customIcon [Int] mengatur icon yang digunakan pada view
 * @property customHeight [Int] mengatur tinggi dari card view
 * @property showInformationIcon [Boolean] menampilkan icon pada sisi kiri dari information box
 * @property DEFAULT_LAYOUT [Int] layout view dari informationBox
 * @property DEFAULT_TYPE [InformationBoxType] default type yang akan digunakan pada information box
 */
@Suppress("unused")
class InformationBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with this as the parent attaches the layout and returns the parent, so this is the
     * InformationBox itself and lookups search the inflated children.
     */
    lateinit var view : View
    @LayoutRes private val DEFAULT_LAYOUT: Int = R.layout.notification_view_layout
    private val DEFAULT_TYPE = InformationBoxType.INFO
    /**
     * This holds the raw attribute value, which initialize maps to an InformationBoxType.
     */
    private var type: Int = 0
    private var title: String = ""
    private var description: String = ""
    private var actionButton: String = ""
    private var showCloseButton: Boolean = false
    @DrawableRes
    private var customIcon: Int = 0
    /**
     * The height is in dp, converted with getDp. A value of 0 keeps the card height from the
     * inflated layout.
     */
    private var customHeight: Int = 0
    /**
     * This is read before setupNotification runs, and every later setType call also uses it to
     * decide the icon's visibility.
     */
    private var showInformationIcon: Boolean = true

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)

        // The attributes are read with no default style attribute or resource, so only XML and
        // theme values apply. The array is recycled once every value has been copied into a field.
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.InformationBox,
            0,
            0
        )
        type = attributeArray.getInteger(R.styleable.InformationBox_type, 0)
        title = attributeArray.getString(R.styleable.InformationBox_informationTitle).orEmpty()
        description = attributeArray.getString(R.styleable.InformationBox_informationDesc).orEmpty()
        actionButton = attributeArray.getString(R.styleable.InformationBox_actionButtonText).orEmpty()
        showCloseButton = attributeArray.getBoolean(R.styleable.InformationBox_showCloseButton, false)
        customIcon = attributeArray.getResourceId(R.styleable.InformationBox_customIcon, 0)
        customHeight = attributeArray.getInteger(R.styleable.InformationBox_customBoxHeight, 0)
        showInformationIcon = attributeArray.getBoolean(R.styleable.InformationBox_showInformationIcon, true)
        attributeArray.recycle()

        // Only 0, 1 and 2 are mapped. Any other value gives DEFAULT_TYPE.
        val infoType = when (type) {
            0 -> InformationBoxType.INFO
            1 -> InformationBoxType.WARNING
            2 -> InformationBoxType.CRITICAL
            else -> DEFAULT_TYPE
        }

        if (customHeight != 0) {
            // The card's layout params are replaced, so its width becomes match-parent along with
            // the custom height. For example, customBoxHeight="120" becomes a height of
            // getDp(120).
            view.findViewById<MaterialCardView>(R.id.cvNotification).layoutParams =
                LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(customHeight))
        }

        // Type colours and the type icon are applied first. withCustomIcon runs last, so its
        // clearColorFilter removes the type tint from a custom icon.
        setupNotification(infoType)
        withTitle(title)
        withDescription(description)
        withActionButton(actionButton)
        // Here the close button can only be shown, not hidden. When the attribute is false, its
        // visibility is whatever the layout declares.
        if (showCloseButton) withCloseButton()
        withCustomIcon(customIcon)
    }

    /**
     * Every call resets the icon image and tint to the type's. Calling setType after
     * withCustomIcon therefore replaces the custom icon with the type icon.
     */
    private fun setupNotification(informationBoxType: InformationBoxType = InformationBoxType.INFO) {
        view.findViewById<ImageView>(R.id.ivIcon)
            .setImageResource(informationBoxType.icon)
        // When showInformationIcon is false, the icon is set to gone even though its image and
        // tint were just updated.
        ViewUtils.visibleOrGone(showInformationIcon, view.findViewById<ImageView>(R.id.ivIcon))
        view.findViewById<TextView>(R.id.tvNotificationTitle)
            .setTextColor(ContextCompat.getColor(context, informationBoxType.texColor))
        view.findViewById<TextView>(R.id.tvNotificationDesc)
            .setTextColor(ContextCompat.getColor(context, informationBoxType.texColor))
        view.findViewById<TextView>(R.id.tvNotificationButton)
            .setTextColor(ContextCompat.getColor(context, informationBoxType.buttonColor))
        view.findViewById<ImageView>(R.id.ivIcon)
            .setColorFilter(ContextCompat.getColor(context, informationBoxType.tint))
        view.findViewById<ImageView>(R.id.btnClose)
            .setColorFilter(ContextCompat.getColor(context, informationBoxType.tint))

        view.findViewById<MaterialCardView>(R.id.cvNotification)
            .setCardBackgroundColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, informationBoxType.background))
            )

        view.findViewById<MaterialCardView>(R.id.cvNotification)
            .setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(context, informationBoxType.border)))
    }

    fun setType(informationBoxType: InformationBoxType) {
        setupNotification(informationBoxType)
    }

    fun withTitle(title: CharSequence) {
        // Empty text is ignored rather than clearing or hiding the view. These setters can make a
        // field visible but never remove it.
        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvNotificationTitle).text = title
            ViewUtils.visible(view.findViewById<TextView>(R.id.tvNotificationTitle))
        }
    }

    fun withDescription(description: CharSequence) {
        if (description.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvNotificationDesc).text = description
            ViewUtils.visible(view.findViewById<TextView>(R.id.tvNotificationDesc))
        }
    }

    fun withActionButton(buttonText: CharSequence) {
        if (buttonText.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvNotificationButton).text = buttonText
            ViewUtils.visible(view.findViewById<TextView>(R.id.tvNotificationButton))
        }
    }

    fun onActionButtonClicked(onClick: () -> Unit) {
        // This replaces the handler on the action text. It does not change visibility, so a
        // handler can be attached while the button is still hidden.
        view.findViewById<TextView>(R.id.tvNotificationButton).onClick {
            onClick()
        }
    }

    fun withCloseButton() {
        ViewUtils.visible(view.findViewById<ImageView>(R.id.btnClose))
    }

    fun onCloseButtonClicked(onClick: () -> Unit) {
        view.findViewById<ImageView>(R.id.btnClose).onClick {
            onClick()
        }
    }

    fun withCustomIcon(customIconImage: Int) {
        if (customIconImage.isNullOrZero().not()) {
            // The type tint is cleared so the custom drawable keeps its own colours.
            view.findViewById<ImageView>(R.id.ivIcon).apply {
                clearColorFilter()
                setImageResource(customIconImage)
            }
        }
    }
}
