/*
 * Runs the screen for depositing into a mutual fund, with an optional recurring auto-buy plan.
 * Fund and bundle ids come from intent extras or the launching URI and are handed to the
 * presenter. initView then wires inputs for the amount, preset chips, promo code and payment
 * method to presenter calls, and the presenter answers through the MutualFundDepositView overrides
 * below. The auto-buy switch, period chips and start-date picker keep presenter.autoBuy up to
 * date, with its end date derived from the start date and frequency. A normal deposit continues to
 * a confirmation route picked by payment gateway code, while auto-buy goes through
 * confirmMFLauncher and its result handler.
 */
package sen.com.payment.pages.fundDeposit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.datePicker
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.isGreaterThan
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundConfirmationModel
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.DetailAutoBuyModel
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.platform.utils.getAvailableCash
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.base.style.utils.onCheckedChip
import id.co.brasaren.base.style.utils.setTypefaceOnSelectedChip
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.core.fund.model.payment.PaymentType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.mutual_fund_deposit_activity.*

import org.joda.time.DateTime

import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.fragments.paymentPickerBts.PaymentPickerBtsFragment

class MutualFundDepositActivity : PaymentActivity(), MutualFundDepositView {

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.mutual_fund_deposit_activity

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarElevation(): Int? = 0

    /**
     * Created once and reused for every payment pick; toSelectPaymentPage overwrites its fields
     * before each show.
     */
    private val paymentPicker by lazy { PaymentPickerBtsFragment() }

    @Inject
    lateinit var presenter: MutualFundDepositPresenter
    /**
     * Indonesian locale, used both to format the auto-buy note dates and to build Calendars from
     * DateTime values.
     */
    private val localeId by lazy { Locale("id", "ID") }

    /**
     * Read once on first access. An extra that is present but null or not numeric gives -1. A
     * non-numeric path segment throws NumberFormatException here.
     */
    private val fundId: Int by lazy {
        if (intent.hasExtra("fund_id")) {
            // get fund_id from intent
            intent.getStringExtra("fund_id")?.toIntOrNull().orDefault(-1)
        } else {
            // get fund_id from uri
            getThirdPathSegment().toInt()
        }
    }

    /**
     * Unlike fundId, a present but null or non-numeric extra falls back through orZero instead of
     * -1; the URI branch throws NumberFormatException on a non-numeric segment.
     */
    private val fundBundleId: Int by lazy {
        if (intent.hasExtra("fund_bundle_id")) {
            // get fund_bundle_id from intent
            intent.getStringExtra("fund_bundle_id")?.toIntOrNull().orZero()
        } else {
            // get fund_bundle_id from uri
            getSecondPathSegment().toInt()
        }
    }

    /**
     * Assigned only in initView; submitAutoBuy reads it, so it must not run before initView has
     * finished.
     */
    private lateinit var confirmMFLauncher: ActivityResultLauncher<Intent>

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    /**
     * The intent's fund name and minimum are applied before the presenter is attached so the
     * screen shows them while fund data is still loading. The ids, fund type and auto-buy model
     * are all set before presenter.onReady is called last.
     */
    override fun initView() {
        intent?.let {
            it.getStringExtra("fund_name")?.let { fundName ->
                setFundName(fundName)
            }

            // A missing extra yields 0.0, which setMinAmount ignores, leaving the minimum to come
            // later from successLoadFundData.
            setMinAmount(it.getDoubleExtra("fund_min_amount", 0.0))
        }

        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Reading fundId here triggers its lazy parse, so a malformed URI segment fails at this
        // point.
        presenter.setFundID(fundId)
        presenter.setFundBundleID(fundBundleId)
        presenter.setFundType(intent.getStringExtra("fund_type"))

        vPromoCode.toggledView = etPromoCode
        vPromoCode.onToggleCompleted = { etPromoCode.requestFocus() }
        etPromoCode.watchText { presenter.onPromoCodeUpdated(it) }

        // Each parsed amount goes to the presenter for validation, and the bottom total mirrors
        // the typed value immediately.
        etDeposit.watchDouble {
            presenter.onDepositAmountUpdated(it)
            tvBottomTotal.text = it.toRupiah()
        }

        btnDeposit.onClick {
            presenter.onDepositClicked()
        }

        vPaymentMethod.onClick {
            presenter.onPaymentMethodClicked()
        }

        setupAutoBuyViews()
        // registerPickerToActivityForResult returns a Lazy; reading value forces the registration
        // here, inside initView, rather than on first use.
        confirmMFLauncher = registerPickerToActivityForResult().value
        presenter.onReady()
    }

    private fun setMinAmount(minAmount: Double) {
        // Only positive minimums are applied, so 0.0 or a negative value leaves both the presenter
        // minimum and the hint unchanged; 50000.0 sets the hint to the minimum-amount text with
        // 50000.0 formatted by toRupiah.
        if (minAmount.isGreaterThan(0.0)) {
            presenter.setMinAmount(minAmount)
            etDeposit.setHint(getString(R.string.DEPOSIT_SECTION_MINIMUM_AMOUNT, minAmount.toRupiah()))
        }
    }

    private fun setupAutoBuyViews() {
        // Tomorrow is the earliest allowed start date; the same value seeds the switch's default
        // model, the picker range and the first note.
        val dateTimeTomorrow = CustomDateUtils.today().plusDays(1)
        val calTomorrow = dateTimeTomorrow.toCalendar(localeId)

        setupAutoBuyExpandableLayout()
        setupAutoBuySwitch(calTomorrow)
        setupAutoBuyTimePeriod()
        setupAutoBuyStartDatePicker(dateTimeTomorrow, calTomorrow)
    }

    private fun setupAutoBuyExpandableLayout() {
        // The body visibility starts in step with the switch. Tapping the header flips the switch,
        // so expanding and collapsing always go through the switch listener set in
        // setupAutoBuySwitch.
        elAutoBuy?.let { expandable ->
            swAutoBuyHeader?.let { sw ->
                expandable.setBodyVisibility(sw.isChecked)
                expandable.onHeaderClickListener = {
                    swAutoBuyHeader?.isChecked = !swAutoBuyHeader.isChecked
                }
            }
        }
    }

    private fun setupAutoBuyTimePeriod() {
        // Each period chip's tag holds a month count as an integer string. On a new pick, the end
        // date is recomputed from the stored start date with the new frequency, and the result is
        // written back to presenter.autoBuy, which stays null while auto-buy is off.
        chipGroupPeriod?.let { chipGroup ->
            getCheckedAutoBuyPeriod().apply {
                chipGroup.setTypefaceOnSelectedChip(this)
            }

            chipGroup.onCheckedChip {
                presenter.autoBuy?.also { autoBuy ->
                    val frequency = it.tag.toString().toInt()
                    autoBuy.frequency = frequency

                    Calendar.getInstance().apply {
                        timeInMillis = autoBuy.startDateMillis
                    }.also { startCal ->
                        autoBuy.endDateMillis = getEndDate(startCal, frequency).timeInMillis
                    }
                }.also { presenter.autoBuy = it }

                chipGroup.setTypefaceOnSelectedChip(it)
            }
        }
    }

    /**
     * Set after the first successful spacing pass so later switch toggles do not recompute it.
     */
    private var isChipSpacingSet = false

    /**
     * Chip widths are zero until layout, so the measurement waits for the next global layout and
     * removes its own listener first so it runs once. Leftover width is shared equally between the
     * gaps: a 1000 px group with four 200 px chips leaves 200 px, and 200 / 3 gives spacing 66
     * after integer division.
     */
    private fun calculateChipWidth(chipGroup: ChipGroup) {
        if (isChipSpacingSet) return

        chipGroup.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                chipGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val chipIds = arrayOf(
                    R.id.chip3Month,
                    R.id.chip6Month,
                    R.id.chip9Month,
                    R.id.chip12Month
                )

                var totalChipWidth = 0
                for (chipId in chipIds) {
                    val chip = chipGroup.findViewById<Chip>(chipId)
                    val chipWidth = chip.width
                    totalChipWidth += chipWidth
                }

                val availableSpace = chipGroup.width - totalChipWidth
                val spacing = availableSpace / (chipGroup.childCount - 1)
                chipGroup.chipSpacingHorizontal = spacing
                isChipSpacingSet = true
            }
        })
    }

    /**
     * The displayed date uses the pattern "dd MMMM yyyy", which the switch listener parses back
     * when auto-buy is turned on. Picks are limited to between tomorrow and ten years after it.
     * Each pick refreshes the note and moves the start date, recomputing the end date with the
     * current frequency.
     */
    private fun setupAutoBuyStartDatePicker(dateTimeTomorrow: DateTime, calTomorrow: Calendar) {
        etStartDate?.let { etAutobuyStartDate ->
            etAutobuyStartDate.setText(dateTimeTomorrow.toString("dd MMMM yyyy"))
            etAutobuyStartDate.datePicker(
                min = dateTimeTomorrow,
                max = dateTimeTomorrow.plusYears(10),
                selected = dateTimeTomorrow
            ) { _, cal ->
                setAutoBuyNote(cal)

                presenter.autoBuy?.also { autoBuy ->
                    autoBuy.startDateMillis = cal.timeInMillis
                    autoBuy.endDateMillis = getEndDate(cal, autoBuy.frequency).timeInMillis
                }.also { presenter.autoBuy = it }
            }

            // Shows the note for the default start date before the user picks anything.
            setAutoBuyNote(calTomorrow)
        }

        // Tapping the calendar icon behaves like tapping the date field itself.
        ivCalendar.onClick { etStartDate.performClick() }
    }

    /**
     * Only RESULT_OK with a "RESULT" extra equal to "SUCCESS" acts; any other result leaves this
     * screen open. When the caller set fund_auto_buy, the success is passed back to it as this
     * activity's result; otherwise the auto_buy_mf route is opened. The activity finishes in both
     * cases.
     */
    private fun registerPickerToActivityForResult() = lazy {
        registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.getStringExtra("RESULT")
                if (data == "SUCCESS") {
                    val isFirstTime = intent.getBooleanExtra("fund_auto_buy", false)
                    if (isFirstTime) {
                        val refreshIntent = Intent().apply { putExtra("RESULT", "SUCCESS") }
                        setResult(Activity.RESULT_OK, refreshIntent)
                    } else {
                        if (!isFirstTime) {
                            openActivity("auto_buy_mf")
                        }
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Turning the switch on builds a fresh model from the checked chip and the date in the field,
     * falling back to tomorrow if the text cannot be parsed. It also asks the presenter whether to
     * show first-time guidance. Turning it off clears presenter.autoBuy to null. In both cases the
     * presenter is notified afterwards, the promo section is reset, and chip spacing is measured.
     */
    private fun setupAutoBuySwitch(calTomorrow: Calendar) {
        swAutoBuyHeader?.let { sw ->
            sw.setOnCheckedChangeListener { _, isAutoBuySwitchOn ->
                elAutoBuy?.toggle()

                presenter.autoBuy = (
                    if (isAutoBuySwitchOn) {
                        val frequency = getCheckedAutoBuyPeriodTag()

                        val startCal = etStartDate.text
                            .toString()
                            .parseDate("dd MMMM yyyy")
                            ?.toCalendar(localeId)
                            ?: calTomorrow

                        checkAutoBuyFirstTimeGuidance()

                        createDetailAutoBuyModel(frequency, startCal)
                    } else {
                        null
                    }
                )

                presenter.onAutoBuySwitchChange()

                // reset Promo Code Section's visibility
                checkAutoBuyState()

                calculateChipWidth(chipGroupPeriod)
            }

            // The initial model uses tomorrow directly because the date field is filled only
            // later, by setupAutoBuyStartDatePicker.
            presenter.autoBuy = (
                if (sw.isChecked) {
                    val frequency = getCheckedAutoBuyPeriodTag()
                    val startCal = calTomorrow
                    createDetailAutoBuyModel(frequency, startCal)
                } else {
                    null
                }
            )

            checkAutoBuyState()
        }
    }

    /**
     * With frequency 3 and a start on the 15th, the end date falls on the 15th two months later;
     * see getEndDate.
     */
    private fun createDetailAutoBuyModel(
        frequency: Int,
        pickedCalendar: Calendar
    ): DetailAutoBuyModel {
        return DetailAutoBuyModel(
            frequency = frequency,
            startDateMillis = pickedCalendar.timeInMillis,
            endDateMillis = getEndDate(pickedCalendar, frequency).timeInMillis
        )
    }

    /**
     * True only when the auto-buy section is visible, which updatePaymentMethod allows only for
     * gateway code "102", and the switch is checked.
     */
    override fun isAutoBuySwitchEnabled(): Boolean {
        return vSectionAutoBuy.isVisible &&
                swAutoBuyHeader.isChecked
    }

    private fun checkAutoBuyFirstTimeGuidance() {
        presenter.onCheckFirstTimeGuidanceStateAutoBuy()
    }

    /**
     * After showing the sheet, the presenter is told it was shown. The negative button opens the
     * learn-more flow through the presenter.
     */
    override fun showAutoBuyFirstTimeGuidance() {
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .roundingTopCorner()
            .withImage(R.drawable.v3_illustration_new_no_event)
            .withTitle(R.string.FUND_AUTO_BUY_FIRST_TIME_GUIDANCE_TITLE)
            .withDescription(R.string.FUND_AUTO_BUY_FIRST_TIME_GUIDANCE_DESC)
            .withPositiveButton(R.string.FUND_AUTO_BUY_FIRST_TIME_GUIDANCE_BUTTON_POSITIVE)
            .withNegativeButton(
                stringRes = R.string.FUND_AUTO_BUY_FIRST_TIME_GUIDANCE_BUTTON_NEGATIVE,
                onClick = { presenter.onLearnMoreClicked() }
            )
            .show()
        presenter.onFirstTimeGuidanceStateAutoBuyShown()
    }

    private fun getCheckedAutoBuyPeriod() = findViewById<Chip>(chipGroupPeriod.checkedChipId)

    /**
     * Parses the checked chip's tag as the month count used for frequency.
     */
    private fun getCheckedAutoBuyPeriodTag() = getCheckedAutoBuyPeriod().tag.toString().toInt()

    /**
     * Copies the time into a new Calendar so the caller's calendar is not changed. It adds
     * frequency - 1 months, counting the start month as the first instalment: 12 months from the
     * 10th ends on the 10th eleven months later. Calendar.add clamps the day, so the 31st plus one
     * month lands on the last day of a shorter month.
     */
    private fun getEndDate(pickedCalendar: Calendar, frequency: Int): Calendar {
        val endCal = Calendar.getInstance()
        endCal.apply {
            timeInMillis = pickedCalendar.timeInMillis
            add(Calendar.MONTH, frequency - 1)
        }
        return endCal
    }

    /**
     * The day of month is formatted as two digits and parsed as an int, so "05" becomes 5. Days 29
     * to 31 pick the last-month wording, because those days do not occur in every month. The full
     * date and the extra sentence are then set in bold within the note.
     */
    private fun setAutoBuyNote(calendar: Calendar) {
        val strDate = SimpleDateFormat("dd MMMM yyyy", localeId).format(calendar.time)
        val startDate = SimpleDateFormat("dd", localeId).format(calendar.time)
        val intDate = startDate.toInt()

        // days 29-31 do not exist in every month, so they get the last-month note
        val extraInformation = getString(
            if (intDate in 29..31) {
                R.string.FUND_AUTO_BUY_NOTE__FOR_LAST_MONTH
            } else {
                R.string.FUND_AUTO_BUY_NOTE_
            }
        ).format(startDate)

        tvAutoBuyNote?.text = getString(
            R.string.FUND_AUTO_BUY_NOTE,
            strDate,
            extraInformation
        ).format().boldSpecificText(listOf(strDate, extraInformation))
    }

    /**
     * The presenter reads back the note exactly as it is displayed.
     */
    override fun getBottomNote(): String {
        return tvAutoBuyNote?.text.toString()
    }

    /**
     * While channels load, the payment row is disabled and its amount and chevron are hidden but
     * keep their space.
     */
    override fun showLoadingData() {
        visible(vLoaderPaymentMethod)
        ViewUtils.invisible(tvPaymentMethod, ivChevronRight)
        disable(vPaymentMethod)
    }

    /**
     * Restores the chevron and the row but not tvPaymentMethod; that text becomes visible again
     * only in updatePaymentMethod for code "102".
     */
    override fun successLoadData() {
        gone(vLoaderPaymentMethod)
        visible(ivChevronRight)
        enable(vPaymentMethod)
    }

    /**
     * Same UI restore as success; the error itself is not shown here.
     */
    override fun failedLoadData(error: Throwable?) {
        gone(vLoaderPaymentMethod)
        visible(ivChevronRight)
        enable(vPaymentMethod)
    }

    /**
     * The error text is shown only when funds are insufficient, falling back to "Dana" when pgName
     * is null. The row border switches between the secondary and critical drawables.
     */
    override fun showAvailableCashSufficient(sufficient: Boolean, pgName: String?) {
        ViewUtils.visibleOrGone(!sufficient, tvPaymentMethodError)
        tvPaymentMethodError.text = "${pgName ?: "Dana"} tidak mencukupi."

        vPaymentMethod.updateBackgroundDrawable(
            if (sufficient) R.drawable.v3_bg_border_secondary_stroke_rounded_12
            else R.drawable.v3_bg_border_critical_stroke_rounded_12
        )
    }

    /**
     * One chip is inflated per preset and appended in list order, so a chip's child index equals
     * its position in listMoney. When the selection is cleared, checkedId is View.NO_ID, the
     * lookup returns null, and the presenter receives -1.
     */
    override fun showListMoney(listMoney: List<String>) {
        listMoney.forEach {
            val chip = layoutInflater.inflate(R.layout.v3_default_chip, cgMoney, false) as Chip
            chip.text = it
            cgMoney.addView(chip)
        }

        cgMoney.setOnCheckedChangeListener { group, checkedId ->
            val currentChip = group.findViewById<View>(checkedId)
            val index = group.indexOfChild(currentChip)

            presenter.onListMoneySelected(index)
        }
    }

    /**
     * The field uses toMoney formatting while the bottom total uses toRupiah.
     */
    override fun showDepositAmount(depositAmount: Double) {
        etDeposit.setText(depositAmount.toMoney())
        tvBottomTotal.text = depositAmount.toRupiah()
    }

    override fun errorInvalidDepositAmount() {
        etDeposit.setError(R.string.DEPOSIT_SHEET_ERROR_INVALID_DEPOSIT_AMOUNT)
    }

    @Deprecated("unused because change flow")
    override fun showConfirmDeposit(
        fee: Double,
        depositAmount: Double,
        themeName: String?,
        paymentChannel: PaymentChannelModel?
    ) {
        // Grand total is amount plus fee, e.g. 100000 + 2500 shows 102500. Confirm calls the
        // presenter before dismissing the sheet.
        BrasarenBottomSheet(this)
            .withTitle("Konfirmasi Setor Reksa Dana", Gravity.START)
            .withCustomView(R.layout.cell_deposit_confirm_bos) { v, dialog ->
                v.findTextView(R.id.tvPaymentMethod)?.text = paymentChannel?.pgName ?: "-"
                v.findTextView(R.id.tvFundName)?.text = themeName ?: "-"
                v.findTextView(R.id.tvSubTotal)?.text = depositAmount.toRupiah()
                v.findTextView(R.id.tvFee)?.text = fee.toRupiah()
                v.findTextView(R.id.tvGrandTotal)?.text = (depositAmount + fee).toRupiah()
                v.findButton(R.id.btnConfirm)?.onClick {
                    presenter.onDepositConfirmed()
                    dialog?.dismiss()
                }
            }
            .show()
    }

    /**
     * Blocks editing during submission; showErrorPromoCode and failedSubmitDeposit re-enable these
     * same four views.
     */
    override fun showSubmittingDeposit() {
        hideKeyboard()
        showFullLoading()
        ViewUtils.disable(btnDeposit, hsvMoney, etDeposit, etPromoCode)
    }

    override fun successSubmitDeposit(
        id: String,
        type: String,
        hasPromoCode: Boolean,
        promoAmount: Double,
        createdOrderID: String?,
        pgCode: String
    ) {
        hideFullLoading()

        // The promo sheet cannot be cancelled, so the user leaves only through its button, which
        // continues to toNextPage just like the no-promo branch.
        if (hasPromoCode) {
            val getAmountDescription = getString(R.string.DEPOSIT_SECTION_PROMO_CODE_SUCCESS_DESC, promoAmount.toMoney())
            BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
                .roundingTopCorner()
                .isCancelable(false)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withTitle(R.string.DEPOSIT_SECTION_PROMO_CODE_SUCCESS_TITLE)
                .withDescription(getAmountDescription)
                .withPositiveButton(
                    stringRes = R.string.DEPOSIT_SECTION_PROMO_CODE_SUCCESS_BUTTON,
                    onClick = { toNextPage(type, id, createdOrderID, pgCode) }
                )
                .withImage(R.drawable.v3_illustration_new_gift_box)
                .show()
        } else {
            toNextPage(type, id, createdOrderID, pgCode)
        }
    }

    override fun submitAutoBuy(autoBuyMutualFundConfirmationModel: AutoBuyMutualFundConfirmationModel) {
        hideKeyboard()

        // The confirmation model travels as a Parcelable under "DATA"; the outcome returns through
        // the confirmMFLauncher handler.
        val extra = Bundle().apply {
            putParcelable("DATA", autoBuyMutualFundConfirmationModel)
        }
        openActivityWithLauncher("auto_buy_confirmation", confirmMFLauncher, extra)
    }

    /**
     * RESULT_OK is set before the next screen opens and this one finishes. Gateway code "102"
     * routes with type and id in the path plus ORDER_ID, "812" sends only ORDER_ID, and any other
     * code goes to deposit_confirm with fund_first_time set to true.
     */
    private fun toNextPage(type: String, id: String, createdOrderID: String?, pgCode: String) {
        setResult(Activity.RESULT_OK)
        if (pgCode == "102") {
            openActivity(
                "rdn_confirm/$type/$id/",
                bundleOf("ORDER_ID" to createdOrderID)
            )
        } else if (pgCode == "812") {
            openActivity(
                "va_confirm",
                bundleOf("ORDER_ID" to createdOrderID)
            )
        } else {
            openActivity(
                "deposit_confirm/$type/$id/",
                bundleOf("fund_first_time" to true)
            )
        }

        finish()
    }

    /**
     * Re-enables the inputs blocked by showSubmittingDeposit. The positive button hands the
     * decision back to the presenter, while the dismiss button only closes the sheet.
     */
    override fun showErrorPromoCode(message: String) {
        hideFullLoading()
        ViewUtils.enable(btnDeposit, hsvMoney, etDeposit, etPromoCode)

        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v3)
            .roundingTopCorner()
            .isCancelable(false)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withTitle(R.string.DEPOSIT_SECTION_PROMO_CODE_FAILED_TITLE)
            .withDescription(message)
            .withPositiveButton(
                stringRes = R.string.DEPOSIT_SECTION_PROMO_CODE_FAILED_POSITIVE_BUTTON,
                onClick = {
                    presenter.onPromoCodeFailedConfirmed()
                }
            )
            .withDismissButton(R.string.DEPOSIT_SECTION_PROMO_CODE_FAILED_NEGATIVE_BUTTON)
            .withImage(R.drawable.v3_illustration_failed)
            .show()
    }

    override fun failedSubmitDeposit(message: String) {
        hideFullLoading()
        ViewUtils.enable(btnDeposit, hsvMoney, etDeposit, etPromoCode)
        alert(message)
    }

    /**
     * The fragment tag embeds the fund id, e.g. "PAYMENT_CHANNEL_12", or "PAYMENT_CHANNEL_null"
     * when fundId is null.
     */
    override fun toSelectPaymentPage(paymentChannel: PaymentChannelModel?, fundId: Int?) {
        val onPaymentSelected: (PaymentChannelModel) -> Unit = { presenter.onPaymentMethodSelected(it) }
        paymentPicker.fundId = fundId
        paymentPicker.onPaymentSelected = onPaymentSelected
        paymentPicker.selectedPaymentChannel = paymentChannel
        paymentPicker.paymentType = PaymentType.THEME
        paymentPicker.show(supportFragmentManager, "PAYMENT_CHANNEL_$fundId")
    }

    override fun clearSelectedListMoney() {
        // The cast holds because showListMoney adds only Chip views to cgMoney.
        for (i in 0 until cgMoney.childCount) {
            (cgMoney.getChildAt(i) as Chip).isChecked = false
        }
    }

    /**
     * Passing null clears the field error; this method and showErrorValidMultipleValue share the
     * same error slot, so the later call decides what is shown.
     */
    override fun showErrorMinimumAmount(show: Boolean, minAmount: Double) {
        etDeposit.setError(
            when {
                show -> {
                    getString(R.string.DEPOSIT_SECTION_MINIMUM_AMOUNT, minAmount.toRupiah())
                }

                else -> null
            }
        )
    }

    override fun showErrorValidMultipleValue(show: Boolean) {
        etDeposit.setError(
            when {
                show -> getString(R.string.DEPOSIT_SECTION_MUST_MULTIPLE_OF_10K)
                else -> null
            }
        )
    }

    /**
     * A null logo leaves the previously loaded logo in place. Code "102" shows the available cash
     * and the auto-buy section, while any other code hides both. Because hiding the section makes
     * isAutoBuySwitchEnabled false, checkAutoBuyState then brings back the promo section even if
     * the switch stays checked.
     */
    override fun updatePaymentMethod(channel: PaymentChannelModel) {
        channel.pgLogo?.let {
            ivPaymentMethodLogo.load(it)
            visible(ivPaymentMethodLogo)
        }

        if (channel.pgCode == "102") {
            visible(tvLabelPaymentMethod, tvPaymentMethod, vSectionAutoBuy)
            tvPaymentMethod.text = channel.getAvailableCash().toRupiah()
            tvLabelPaymentMethod.text = channel.pgName
        } else {
            visible(tvLabelPaymentMethod)
            gone(vSectionAutoBuy, tvPaymentMethod)
            tvLabelPaymentMethod.text = channel.pgName
        }

        checkAutoBuyState()
    }

    /**
     * When auto-buy is in effect and the promo field is open, it is collapsed first, then the
     * whole promo section is hidden. The promo section is shown only when auto-buy is not in
     * effect, and the auto-buy body is kept in step.
     */
    private fun checkAutoBuyState() {
        if (isAutoBuySwitchEnabled()) {
            if (etPromoCode.isVisible) {
                vPromoCode.toggle()
            }
        }
        ViewUtils.visibleOrGone(!isAutoBuySwitchEnabled(), vPromoCode)
        elAutoBuy.setBodyVisibility(isAutoBuySwitchEnabled())
    }

    override fun updateValidation(valid: Boolean) {
        btnDeposit.isEnabled = valid
    }

    /**
     * Focus is cleared before the text so the field ends empty and unfocused.
     */
    override fun clearPromoCode() {
        etPromoCode.clearFocus()
        etPromoCode.setText(null)
    }

    override fun onOpenFAQPage(faqItem: FAQItem) {
        startActivity(
            "faq_detail",
            Bundle().apply { putSerializable("DATA", faqItem) }
        )
    }

    /**
     * The popup cannot be cancelled, so the back button, which carries an empty action, is the
     * only way out; the two popups below follow the same pattern.
     */
    override fun showMustKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_NOT_KYC_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_NOT_KYC_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK, {})
            .show()
    }

    override fun showKYCVerifying() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK, {})
            .show()
    }

    override fun showRejectedKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK, {})
            .show()
    }

    override fun showLoadingFundData() {
        visible(vLoaderFundData)
        gone(fundDetailsContent)
    }

    /**
     * Blank names are ignored, so a blank server name never overwrites the one taken from the
     * intent. The presenter's themeName is kept equal to the displayed name.
     */
    private fun setFundName(name: String) {
        if (name.isNotBlank()) {
            tvFundName.text = name
            presenter.themeName = name
        }
    }

    /**
     * A null pocketPlus hides the badge. A positive minimum from the server replaces the hint and
     * presenter minimum set from the intent.
     */
    override fun successLoadFundData(
        name: String,
        type: String,
        image: String?,
        pocketPlus: Boolean?,
        minimumAmount: Double
    ) {
        setFundName(name)

        gone(vLoaderFundData)
        visible(fundDetailsContent)
        tvFundCategory.text = type

        ivFundLogo.load(image)

        ViewUtils.visibleOrGone(pocketPlus == true, vPocketPlusBadge)

        setMinAmount(minimumAmount)
    }

    /**
     * Only the loader is hidden; fundDetailsContent stays gone because showLoadingFundData hid it.
     */
    override fun failedLoadFundData(it: Throwable?) {
        gone(vLoaderFundData)
    }

    override fun showToolbar(): Boolean = true
}
