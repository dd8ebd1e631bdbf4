/*
 * Shows one stock TIPOM offering and lets the user submit, confirm, edit or delete an order for
 * it, with the presenter deciding what happens and this activity only drawing the results.
 * initView wires the presenter, the T&C checkbox and the lot field, then passes the code from the
 * first path segment and calls presenter.onReady. The presenter answers through the view
 * callbacks. successLoadDetails first resets the layout to a common base and then applies one of
 * four screen types. The action button opens a confirmation popup through showActionConfirm, and
 * confirming leads to showSubmittingTIPOM and then the success or failure callback. Every KYC
 * outcome and every load failure calls onReady again, so the screen can be rebuilt many times in
 * one session.
 */
package sen.com.stock.pages.stockTIPOM

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.OrderTIPOM
import io.square1.richtextlib.ui.RichContentView
import io.square1.richtextlib.v2.RichTextV2
import java.math.BigDecimal
import javax.inject.Inject
import sen.com.stock.utils.KYCUtils

/**
 * Acts as both the StockTIPOMView and the KYCStatusInterface; initView hands itself to the
 * presenter as stockKYC, so KYC status callbacks arrive here as well.
 */
class StockTIPOMActivity : sen.com.stock.di.StockActivity(), StockTIPOMView, id.co.brasaren.core.kyc.utils.KYCStatusInterface {

    /**
     * Filled through injectComponent; being lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: StockTIPOMPresenter

    /**
     * Created on first access and reused across reloads. It holds the T&C bullet lines, and
     * successLoadDetails clears it before adding new items so a reload never duplicates them.
     */
    private val adapter by lazy {
        id.co.brasaren.base.android.adapters.BulletStringAdapter(sen.com.stock.R.layout.simple_string_bullet_list_item_compact).apply {
            textColor = sen.com.stock.R.color.text_secondary
        }
    }

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: sen.com.stock.di.StockComponent) = component.inject(this)

    override fun contentView(): Int = sen.com.stock.R.layout.a_stock_tipom

    /**
     * attachView runs before onReady so the callbacks triggered by loading already have a view to
     * draw on. Listeners are attached before the first load so that values the presenter pushes
     * back reach it.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.stockKYC = this
        // The FAQ icon opens the "faq_group" screen filtered by the GROUP_CODE value "IPO".
        showRightIcon(sen.com.stock.R.drawable.ic_faq) {
            openActivity(
                "faq_group",
                Bundle().apply {
                    putString("GROUP_CODE", "IPO")
                }
            )
        }
        setupRecyclerView(findViewById<RecyclerView>(sen.com.stock.R.id.rvTnC), adapter)
        // Programmatic changes through setTnCAgreed also fire this listener when the checked state
        // actually changes, so the presenter hears its own update back.
        findViewById<com.google.android.material.checkbox.MaterialCheckBox>(sen.com.stock.R.id.cbTnC).setOnCheckedChangeListener { _, isChecked ->
            presenter.onTnCUpdated(isChecked)
        }
        // Each numeric change in the lot field is forwarded to the presenter as a Double.
        findViewById<id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText>(sen.com.stock.R.id.etLot).watchNumber {
            presenter.onLotChanged(it.toDouble())
        }
        // The stock code comes from the launching path and must be set before onReady so the load
        // knows which offering to fetch.
        presenter.setCode(getFirstPathSegment())
        presenter.onReady()
    }

    /**
     * Every one of the four popup callbacks ends with presenter.onReady, so the screen reloads
     * however the dialog is left. The first also opens KYC submission and the third opens
     * "cs_chat". If getDefaultKYCPopup returns null, nothing is shown and onReady is not called
     * again from here.
     */
    override fun onKYCStatusUpdated(status: id.co.brasaren.core.kyc.utils.KYCStatusType) {
        hideFullLoading()
        val dialog = KYCUtils.getDefaultKYCPopup(
            this,
            status,
            {
                navigateToSubmitKYC("stock TIPOM")
                presenter.onReady()
            },
            { presenter.onReady() },
            {
                openActivity("cs_chat")
                presenter.onReady()
            },
            { presenter.onReady() }
        )
        dialog?.show()
    }

    /**
     * Covers the screen while the KYC status is being fetched; each of the other two KYC callbacks
     * hides it again.
     */
    override fun onKYCStatusLoading() {
        showFullLoading()
    }

    /**
     * The retry action is labelled TRY_AGAIN and restarts the whole flow through onReady.
     */
    override fun onKYCStatusFailed(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error, getString(sen.com.stock.R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun setCode(code: String) {
        findViewById<TextView>(sen.com.stock.R.id.tvCode).text = code
    }

    /**
     * A null lot leaves the field untouched. Otherwise the value is truncated, not rounded: 12.7
     * lots is shown as "12".
     */
    override fun setLot(lot: Double?) {
        lot?.let {
            findViewById<MajestyEditText>(sen.com.stock.R.id.etLot).setText(it.toInt().toString())
        }
    }

    /**
     * The error text embeds maxLot through format(); passing show = false clears any earlier
     * error.
     */
    override fun showMaxLotError(show: Boolean, maxLot: Double) {
        if (show) {
            findViewById<MajestyEditText>(sen.com.stock.R.id.etLot).setError(getString(sen.com.stock.R.string.STOCK_TIPOM_ERROR_MAX_LOT, maxLot.format()))
        } else {
            findViewById<MajestyEditText>(sen.com.stock.R.id.etLot).clearError()
        }
    }

    /**
     * A null value keeps the checkbox as it is, instead of unticking it.
     */
    override fun setTnCAgreed(agreed: Boolean?) {
        agreed?.let {
            findViewById<com.google.android.material.checkbox.MaterialCheckBox>(sen.com.stock.R.id.cbTnC).isChecked = it
        }
    }

    override fun showTotal(total: BigDecimal) {
        findViewById<TextView>(sen.com.stock.R.id.tvTotal).text = total.toRupiah()
    }

    /**
     * The main action button is enabled only while the presenter reports the input as valid.
     */
    override fun updateDataValid(valid: Boolean) {
        ViewUtils.enableIf(valid, findViewById<Button>(sen.com.stock.R.id.btnAction))
    }

    /**
     * The lot field stays disabled from here until successLoadDetails re-enables it for an
     * editable screen type.
     */
    override fun showLoadingDetails() {
        showFullLoading()
        adapter.showLoader()
        disable(findViewById<MajestyEditText>(sen.com.stock.R.id.etLot))
    }

    /**
     * Builds the screen in two stages. First it applies a base state for every type: lot disabled,
     * T&C shown, status rows hidden, click listeners removed. Then the when block turns on what
     * the given type needs. The base step matters because this method can run again after a
     * reload, and leftovers from the previous type would otherwise stay on screen.
     */
    override fun successLoadDetails(data: id.co.brasaren.core.stock.model.StockTIPOM, order: OrderTIPOM?, type: TypeTIPOM?) {
        hideFullLoading()

        // The logo is made visible only when a URL exists. Otherwise ivLogo keeps whatever
        // visibility it already had.
        data.logoUrl?.let {
            visible(findViewById<ImageView>(sen.com.stock.R.id.ivLogo))
            findViewById<ImageView>(sen.com.stock.R.id.ivLogo).loadLong(it)
        }

        adapter.hideError()
        adapter.clear()
        adapter.addItems(data.getTnC())
        findViewById<TextView>(sen.com.stock.R.id.tvCompanyName).text = data.comp
        findViewById<TextView>(sen.com.stock.R.id.tvBusiness).text = data.businessLine
        findViewById<TextView>(sen.com.stock.R.id.tvOffering).text = data.offeringDetail
        // Fills the lot from an existing order. With no order the field keeps its current text.
        order?.let {
            setLot(it.lot)
        }
        // The prospectus label and icon appear only for a non-null, non-empty URL. The click
        // handler is attached regardless, but it cannot be reached while the icon is gone.
        ViewUtils.visibleOrGone(
            !data.prospectusUrl.isNullOrEmpty(),
            findViewById<TextView>(sen.com.stock.R.id.tvLabelProspectus),
            findViewById<ImageView>(sen.com.stock.R.id.ivProspectus)
        )
        findViewById<ImageView>(sen.com.stock.R.id.ivProspectus).onClick {
            IntentUtils.link(this, data.prospectusUrl)
        }
        // This is the default price text; the phase branches below overwrite it.
        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.priceRange

        setTitle(sen.com.stock.R.string.STOCK_TIPOM_TITLE)
        // With no order, both the status and its description fall back to "-". The description is
        // rendered from HTML.
        findViewById<TextView>(sen.com.stock.R.id.tvStatus).text = order?.orderStatus ?: "-"
        findViewById<RichContentView>(sen.com.stock.R.id.tvStatusDesc).text = RichTextV2.textFromHtml(this, order?.orderStatusDesc ?: "-")
        setLot(order?.lot)
        // Read-only by default; SUBMIT_ORDER, CONFIRM_ORDER and ORDER_ACTIVE re-enable the field,
        // while CONFIRMED leaves it disabled.
        disable(findViewById<MajestyEditText>(sen.com.stock.R.id.etLot))
        // The T&C section is shown by default and hidden only for CONFIRMED.
        visible(
            findViewById<TextView>(sen.com.stock.R.id.tvSectionTnC),
            findViewById<RecyclerView>(sen.com.stock.R.id.rvTnC),
            findViewById<com.google.android.material.checkbox.MaterialCheckBox>(sen.com.stock.R.id.cbTnC)
        )
        // Drops handlers from an earlier build, so a button never keeps the action of a type it no
        // longer shows; each editable branch attaches its own handlers again.
        findViewById<Button>(sen.com.stock.R.id.btnAction).removeOnClick()
        findViewById<Button>(sen.com.stock.R.id.btnCancel).removeOnClick()
        // Status rows are hidden by default and shown again only for ORDER_ACTIVE and CONFIRMED.
        gone(
            findViewById<TextView>(sen.com.stock.R.id.tvLabelStatus),
            findViewById<TextView>(sen.com.stock.R.id.tvStatus),
            findViewById<RichContentView>(sen.com.stock.R.id.tvStatusDesc)
        )
        // The date and time of maxEditableDate fill the two placeholders separately, using the
        // patterns "d MMMM yyyy" and "HH:mm". If the date is null or parseDate yields null, the
        // disclaimer keeps its previous text.
        data.maxEditableDate?.parseDate()?.let {
            findViewById<TextView>(sen.com.stock.R.id.tvDisclaimerEdit).text = getString(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_EDIT, it.toString("d MMMM yyyy"), it.toString("HH:mm"))
        }

        // SUBMIT_ORDER and CONFIRM_ORDER share one layout: a single confirm button, an editable
        // lot and no edit disclaimer. ORDER_ACTIVE adds the status rows plus save and delete
        // buttons. CONFIRMED is read-only. A null or any other type ends in errorFlow, which
        // closes the screen.
        when (type) {
            TypeTIPOM.SUBMIT_ORDER -> {
                setTitle(sen.com.stock.R.string.STOCK_TIPOM_TITLE)
                visible(findViewById<Button>(sen.com.stock.R.id.btnAction))
                gone(
                    findViewById<Button>(sen.com.stock.R.id.btnCancel),
                    findViewById<View>(sen.com.stock.R.id.vSpacer)
                )
                findViewById<Button>(sen.com.stock.R.id.btnAction).setText(sen.com.stock.R.string.STOCK_TIPOM_BUTTON_CONFIRM)
                enable(findViewById<MajestyEditText>(sen.com.stock.R.id.etLot))
                findViewById<Button>(sen.com.stock.R.id.btnAction).onClick {
                    presenter.onActionClicked()
                }
                gone(
                    findViewById<TextView>(sen.com.stock.R.id.tvDisclaimerEdit)
                )
                // BOOK_BUILDING shows the price range with an estimated-total label. OFFERING
                // shows the fixed price in Rupiah with a plain total label. Any other phase ends
                // in the closing error popup.
                when (data.getPhase()) {
                    id.co.brasaren.core.stock.model.Phase.BOOK_BUILDING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_NO_ORDER_PHASE_BOOK_BUILDING)
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_BOOK_BUILDING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.priceRange
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL_ESTIMATION)
                    }
                    id.co.brasaren.core.stock.model.Phase.OFFERING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_NO_ORDER_PHASE_OFFERING)
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_OFFERING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.price.toRupiah()
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL)
                    }
                    else -> errorFlow(getString(sen.com.stock.R.string.STOCK_TIPOM_ERROR_SUBMIT_IN_PHASE_INACTIVE))
                }
            }
            // Same layout as SUBMIT_ORDER; only the disclaimer strings differ, using the GFORM
            // variants.
            TypeTIPOM.CONFIRM_ORDER -> {
                setTitle(sen.com.stock.R.string.STOCK_TIPOM_TITLE)
                visible(findViewById<Button>(sen.com.stock.R.id.btnAction))
                gone(
                    findViewById<Button>(sen.com.stock.R.id.btnCancel),
                    findViewById<View>(sen.com.stock.R.id.vSpacer)
                )
                findViewById<Button>(sen.com.stock.R.id.btnAction).setText(sen.com.stock.R.string.STOCK_TIPOM_BUTTON_CONFIRM)
                enable(findViewById<MajestyEditText>(sen.com.stock.R.id.etLot))
                findViewById<Button>(sen.com.stock.R.id.btnAction).onClick {
                    presenter.onActionClicked()
                }
                gone(
                    findViewById<TextView>(sen.com.stock.R.id.tvDisclaimerEdit)
                )
                when (data.getPhase()) {
                    id.co.brasaren.core.stock.model.Phase.BOOK_BUILDING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_GFORM_ORDER_PHASE_BOOK_BUILDING)
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_BOOK_BUILDING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.priceRange
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL_ESTIMATION)
                    }
                    id.co.brasaren.core.stock.model.Phase.OFFERING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_GFORM_ORDER_PHASE_OFFERING)
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_OFFERING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.price.toRupiah()
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL)
                    }
                    else -> errorFlow(getString(sen.com.stock.R.string.STOCK_TIPOM_ERROR_CONFIRM_IN_PHASE_INACTIVE))
                }
            }
            // The cancel button is labelled as delete here and routes to
            // presenter.onCancelClicked, while the action button saves changes through
            // onActionClicked.
            TypeTIPOM.ORDER_ACTIVE -> {
                setTitle(sen.com.stock.R.string.STOCK_TIPOM_TITLE_EDIT)
                visible(
                    findViewById<TextView>(sen.com.stock.R.id.tvLabelStatus),
                    findViewById<TextView>(sen.com.stock.R.id.tvStatus),
                    findViewById<RichContentView>(sen.com.stock.R.id.tvStatusDesc)
                )
                visible(findViewById<Button>(sen.com.stock.R.id.btnAction))
                visible(
                    findViewById<Button>(sen.com.stock.R.id.btnCancel),
                    findViewById<View>(sen.com.stock.R.id.vSpacer)
                )
                findViewById<Button>(sen.com.stock.R.id.btnAction).setText(sen.com.stock.R.string.STOCK_TIPOM_BUTTON_SAVE_CHANGES)
                findViewById<Button>(sen.com.stock.R.id.btnCancel).setText(sen.com.stock.R.string.STOCK_TIPOM_BUTTON_DELETE)
                enable(findViewById<MajestyEditText>(sen.com.stock.R.id.etLot))
                findViewById<Button>(sen.com.stock.R.id.btnAction).onClick {
                    presenter.onActionClicked()
                }
                findViewById<Button>(sen.com.stock.R.id.btnCancel).onClick {
                    presenter.onCancelClicked()
                }
                visible(findViewById<TextView>(sen.com.stock.R.id.tvDisclaimerEdit))
                visible(findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer))
                // Same phase split as the other editable types, but with the disclaimers for an
                // order that already exists.
                when (data.getPhase()) {
                    id.co.brasaren.core.stock.model.Phase.BOOK_BUILDING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_BOOK_BUILDING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.priceRange
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL_ESTIMATION)
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_ORDERED_PHASE_BOOK_BUILDING)
                    }
                    id.co.brasaren.core.stock.model.Phase.OFFERING -> {
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_OFFERING)
                        findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.price.toRupiah()
                        findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL)
                        visible(findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer))
                        findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).setText(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_ORDERED_PHASE_OFFERING)
                    }
                    else -> errorFlow(getString(sen.com.stock.R.string.STOCK_TIPOM_ERROR_CONFIRM_IN_PHASE_INACTIVE))
                }
            }
            // Shows no buttons and no T&C, and always shows the offering price whatever the phase.
            // The disclaimer is built from maxEditableDate with the PROCESSED text; without a
            // parsable date it keeps its earlier text.
            TypeTIPOM.CONFIRMED -> {
                setTitle(sen.com.stock.R.string.STOCK_TIPOM_TITLE_COMPLETE)
                visible(
                    findViewById<TextView>(sen.com.stock.R.id.tvLabelStatus),
                    findViewById<TextView>(sen.com.stock.R.id.tvStatus),
                    findViewById<RichContentView>(sen.com.stock.R.id.tvStatusDesc)
                )
                gone(
                    findViewById<Button>(sen.com.stock.R.id.btnAction),
                    findViewById<Button>(sen.com.stock.R.id.btnCancel),
                    findViewById<View>(sen.com.stock.R.id.vSpacer)
                )
                gone(
                    findViewById<TextView>(sen.com.stock.R.id.tvSectionTnC),
                    findViewById<RecyclerView>(sen.com.stock.R.id.rvTnC),
                    findViewById<com.google.android.material.checkbox.MaterialCheckBox>(sen.com.stock.R.id.cbTnC)
                )
                findViewById<TextView>(sen.com.stock.R.id.tvLabelPrice).setText(sen.com.stock.R.string.STOCK_TIPOM_PRICE_OFFERING)
                findViewById<TextView>(sen.com.stock.R.id.tvPrice).text = data.price.toRupiah()
                findViewById<TextView>(sen.com.stock.R.id.tvLabelTotal).setText(sen.com.stock.R.string.STOCK_TIPOM_TOTAL)
                data.maxEditableDate?.parseDate()?.let {
                    findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer).text = getString(sen.com.stock.R.string.STOCK_TIPOM_DISCLAIMER_PROCESSED, it.toString("d MMMM yyyy"), it.toString("HH:mm"))
                }
                gone(
                    findViewById<TextView>(sen.com.stock.R.id.tvDisclaimerEdit)
                )
                visible(
                    findViewById<TextView>(sen.com.stock.R.id.tvDisclaimer)
                )
            }
            else -> errorFlow(getString(sen.com.stock.R.string.STOCK_TIPOM_ERROR_CONFIRM_IN_PHASE_INACTIVE))
        }
    }

    /**
     * A failed load offers a retry that runs the whole onReady flow again.
     */
    override fun failedLoadDetails(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    /**
     * The popup cannot be cancelled, so its only exit is the Back button, which finishes the
     * activity. Every call in this class passes its own message, so the default is used only for
     * calls without an argument.
     */
    private fun errorFlow(message: String = "Ada yang salah, cobalah beberapa saat lagi.") {
        BrasarenPopUp(this)
            .withDescription(message)
            .withPositiveButton(sen.com.stock.R.string.BACK) {
                finish()
            }
            .isCancelable(false)
            .show()
    }

    /**
     * Unlike errorFlow, this popup only dismisses and leaves the activity open.
     */
    override fun showErrorInactive() {
        BrasarenPopUp(this)
            .withDescription(sen.com.stock.R.string.STOCK_TIPOM_ERROR_CONFIRM_IN_PHASE_INACTIVE)
            .withPositiveButton(sen.com.stock.R.string.UNDERSTAND)
            .isCancelable(false)
            .show()
    }

    /**
     * Also dismiss-only: the user stays on the screen and can still read the order.
     */
    override fun showErrorOverMaxSubmittedDate() {
        BrasarenPopUp(this)
            .withDescription(sen.com.stock.R.string.STOCK_TIPOM_ERROR_CONFIRM_MAX_EDIT_PASSED)
            .withPositiveButton(sen.com.stock.R.string.UNDERSTAND)
            .isCancelable(false)
            .show()
    }

    /**
     * A null or CONFIRMED type makes the when branches return from the whole method, so the popup
     * is built but never shown. Confirming calls presenter.onActionConfirmed; cancelling does
     * nothing more.
     */
    override fun showActionConfirm(type: TypeTIPOM?) {
        BrasarenPopUp(this)
            .withTitle(
                when (type) {
                    TypeTIPOM.SUBMIT_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_TITLE_SUBMIT_ORDER
                    TypeTIPOM.CONFIRM_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_TITLE_CONFIRM_ORDER
                    TypeTIPOM.ORDER_ACTIVE -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_TITLE_ORDER_ACTIVE
                    else -> return
                }
            )
            .withPositiveButton(
                when (type) {
                    TypeTIPOM.SUBMIT_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_BUTTON_POSITIVE_SUBMIT_ORDER
                    TypeTIPOM.CONFIRM_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_BUTTON_POSITIVE_CONFIRM_ORDER
                    TypeTIPOM.ORDER_ACTIVE -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_CONFIRM_BUTTON_POSITIVE_ORDER_ACTIVE
                    else -> return
                }
            ) {
                presenter.onActionConfirmed()
            }
            .withNegativeButton(sen.com.stock.R.string.CANCEL)
            .show()
    }

    /**
     * Both buttons are disabled so the order cannot be sent twice while the request runs;
     * failedSubmittingTIPOM enables them again.
     */
    override fun showSubmittingTIPOM() {
        showFullLoading()
        disable(
            findViewById<Button>(sen.com.stock.R.id.btnCancel),
            findViewById<Button>(sen.com.stock.R.id.btnAction)
        )
    }

    /**
     * Picks the title and description by type; CONFIRM_ORDER and null both fall through to the
     * confirm texts. The popup cannot be cancelled, and its button finishes the activity.
     */
    override fun successSubmittingTIPOM(type: TypeTIPOM?) {
        hideFullLoading()
        BrasarenPopUp(this)
            .withImage(sen.com.stock.R.drawable.img_kyc_completed)
            .withTitle(
                when (type) {
                    TypeTIPOM.SUBMIT_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_CREATE_TITLE
                    TypeTIPOM.ORDER_ACTIVE -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_EDIT_TITLE
                    else -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_CONFIRM_TITLE
                }
            )
            .withDescription(
                when (type) {
                    TypeTIPOM.SUBMIT_ORDER -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_CREATE_DESC
                    TypeTIPOM.ORDER_ACTIVE -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_EDIT_DESC
                    else -> sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_CONFIRM_DESC
                }
            )
            .withPositiveButton(sen.com.stock.R.string.STOCK_TIPOM_POPUP_SUCCESS_CONFIRM_BUTTON_POSITIVE) {
                finish()
            }
            .isCancelable(false)
            .show()
    }

    /**
     * Retrying calls onActionConfirmed directly, so the confirmation popup is not shown a second
     * time.
     */
    override fun failedSubmittingTIPOM(error: Throwable) {
        hideFullLoading()
        enable(
            findViewById<Button>(sen.com.stock.R.id.btnCancel),
            findViewById<Button>(sen.com.stock.R.id.btnAction)
        )
        handleDefaultError(error) {
            presenter.onActionConfirmed()
        }
    }

    /**
     * Unlike showSubmittingTIPOM, this leaves both buttons enabled while the cancellation runs.
     */
    override fun showCancelingTIPOM() {
        showFullLoading()
    }

    /**
     * Reloads through onReady so the screen is rebuilt for the new order state, then shows the
     * fixed toast text.
     */
    override fun successCancelTIPOM() {
        hideFullLoading()
        presenter.onReady()
        toast("Pesanan berhasil dibatalkan")
    }

    /**
     * Only hides loading and shows the fixed toast text; no retry is offered and the screen is not
     * reloaded.
     */
    override fun failedCancelTIPOM(error: Throwable) {
        hideFullLoading()
        toast("Pembatalan gagal")
    }
}
