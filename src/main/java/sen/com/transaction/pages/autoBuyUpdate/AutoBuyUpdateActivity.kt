/*
 * Screen for editing an existing auto-buy plan of a mutual fund. It reads the plan model from the
 * intent extra "DATA", hands it to the injected presenter and fills the fields in setupViews.
 * Edits to the deposit amount, the prefilled amount list, the frequency chips and the start date
 * are each reported to the presenter, which reads the current values back through getAmount,
 * getFrequency and getStartDate. Saving goes through a confirmation bottom sheet. On success the
 * updated model is returned to the caller under the same "DATA" key with RESULT_OK, and the screen
 * closes.
 */
package sen.com.transaction.pages.autoBuyUpdate

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.chip.Chip
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.cleanStringFromMoneyFormatToDouble
import id.co.brasaren.base.android.extentions.datePicker
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.onCheckedChip
import id.co.brasaren.base.style.utils.setTypefaceOnSelectedChip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.auto_buy_update_activity.*
import org.joda.time.DateTime
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent

class AutoBuyUpdateActivity : TransactionActivity(), AutoBuyUpdateView {

    @Inject
    lateinit var autoBuyUpdatePresenter: AutoBuyUpdatePresenter

    /**
     * Resolved lazily on first access. It is null when the extra is missing or holds another type.
     * API 33 and later use the typed overload; older versions use the untyped call with a safe
     * cast.
     */
    private val autoBuyUpdate: AutoBuyMutualFundUpdateModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "DATA",
                AutoBuyMutualFundUpdateModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("DATA") as? AutoBuyMutualFundUpdateModel
        }
    }

    /**
     * Indonesian locale, shared by the date text, the auto-buy note and the Calendar conversions,
     * so month names are written and read in one language.
     */
    private val localeId by lazy { Locale("id", "ID") }

    /**
     * Built on the first submit tap and reused after that. Its positive button is the only place
     * this screen asks the presenter to run the update.
     */
    private val promptBottomSheet by lazy {
        BrasarenBottomSheet(this)
            .isCancelable(true)
            .roundingTopCorner()
            .withImage(R.drawable.img_copy_order)
            .withTitle(R.string.AUTO_BUY_UPDATE_PROMPT_DISCLAIMER)
            .withDescription(R.string.AUTO_BUY_UPDATE_PROMPT_DISCLAIMER_DESC)
            .withPositiveButton(R.string.SAVE) {
                autoBuyUpdatePresenter.onUpdateAutoBuy()
            }
            .withNegativeButton(R.string.BACK)
    }

    private val prefilledAmountAdapter by lazy {
        BrasarenSelectionAdapter(Size.SMALL)
    }

    override fun contentView() = R.layout.auto_buy_update_activity

    override fun showToolbar() = true

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int = R.color.text

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    /**
     * The view is attached and the lifecycle set before setupData and onReady, so presenter
     * callbacks find a view. setupData runs only when the intent carried a valid model; otherwise
     * the activity is asked to finish.
     */
    override fun initView() {
        autoBuyUpdatePresenter.attachView(this)
        autoBuyUpdatePresenter.setLifecycle(lifecycle)
        autoBuyUpdate?.let {
            autoBuyUpdatePresenter.setupData(it)
        } ?: finish()

        setTitle(R.string.AUTO_BUY_UPDATE_PAGE_TITLE)

        autoBuyUpdatePresenter.onReady()
    }

    /**
     * The frequency is passed as a String because it is compared against the chip tags.
     */
    override fun setupViews(data: AutoBuyMutualFundUpdateModel) {
        tvMutualFundName?.text = data.name
        ivImageFund?.loadCircle(data.logo)

        setupAutoBuyStartDatePicker(DateTime(data.detailAutoBuyModel.startDateMillis))
        setupDepositAmount(data)
        setupAutoBuyTimeFrequency(data.detailAutoBuyModel.frequency.toString(), data.currentMonth)
        setupCta()
    }

    private fun setupDepositAmount(data: AutoBuyMutualFundUpdateModel) {
        etDeposit?.run {
            // A null parsed amount reaches the presenter as 0.0.
            watchMoney { autoBuyUpdatePresenter.onDepositAmountUpdated(it ?: 0.0) }
            setText(data.amount.toMoney())
        }

        // Turns off nested scrolling so the horizontal amount list does not take scroll gestures
        // meant for the parent.
        ViewCompat.setNestedScrollingEnabled(rvMoney, false)
        ViewUtils.setupHorizontalRecyclerView(rvMoney, prefilledAmountAdapter, 4)

        prefilledAmountAdapter.run {
            // Only the position is forwarded; the presenter decides which amount it stands for.
            setOnItemClick { _, position ->
                autoBuyUpdatePresenter.onListMoneyPrefilledSelected(position)
            }
        }
    }

    private fun setupCta() {
        btnSubmit?.onClick { showPromptSubmit() }
    }

    private fun setupAutoBuyTimeFrequency(frequency: String, currentMonth: Int) {
        chipGroupPeriod?.run {
            // Each time a chip is checked, the presenter is notified first, then the typeface of
            // the checked chip is updated.
            onCheckedChip { chip ->
                autoBuyUpdatePresenter.onFrequencyChipSelected()
                setTypefaceOnSelectedChip(chip)
            }
            // Every child must be a Chip whose tag is a numeric String. The cast or toInt throws
            // otherwise, and a non-String tag never equals frequency. Example: with currentMonth
            // 3, chips tagged "1", "2" and "3" are disabled and "6" stays enabled. A chip can end
            // up both checked and disabled.
            children.forEach { chip ->
                val chipSelected = (chip as Chip)
                val tag = chipSelected.tag
                if (tag == frequency) {
                    chipSelected.isChecked = true
                }
                if (currentMonth >= tag.toString().toInt()) {
                    chipSelected.isEnabled = false
                }
            }
            // Applies the selected typeface to the preselected chip. The value is null when no tag
            // matched the frequency.
            val selectedChip = getCheckedAutoBuyFrequency()
            setTypefaceOnSelectedChip(selectedChip)
        }
    }

    /**
     * Only dates from the current start date up to ten years later can be picked. The field and
     * the note are filled right away from the existing start date.
     */
    private fun setupAutoBuyStartDatePicker(selectedDate: DateTime) {
        etStartDate?.run {
            setText(selectedDate.toString("dd MMMM yyyy"))
            datePicker(
                min = selectedDate,
                max = selectedDate.plusYears(10),
                selected = selectedDate
            ) { _, date ->
                setAutoBuyNote(date)
                autoBuyUpdatePresenter.onStartDateChanged()
            }
            setAutoBuyNote(calendar = selectedDate.toCalendar(localeId))
        }
    }

    /**
     * Picks the note text from the day of the month. Example: a 30th uses the last-month variant;
     * a 15th uses the plain one. The day is written with two digits, so the 5th appears as "05".
     * The full date and the day text are both shown in bold.
     */
    private fun setAutoBuyNote(calendar: Calendar) {
        val dateFormatted = SimpleDateFormat("dd MMMM yyyy", localeId)
            .format(calendar.time)
        val lastDateFormatted = SimpleDateFormat("dd", localeId)
            .format(calendar.time)
        val dateFormattedInt = lastDateFormatted.toInt()
        val stringFormat = if (dateFormattedInt in 29..31) {
            getString(R.string.FUND_AUTO_BUY_NOTE__FOR_LAST_MONTH)
        } else {
            getString(R.string.FUND_AUTO_BUY_NOTE_)
        }
        val lastDate = String.format(stringFormat, lastDateFormatted)
        val note = String.format(getString(R.string.FUND_AUTO_BUY_NOTE, dateFormatted, lastDate))

        tvAutoBuyNote?.text = note.boldSpecificText(listOf(dateFormatted, lastDate))
    }

    override fun setDepositAmount(amount: Double) {
        etDeposit?.setText(amount.toMoney())
    }

    override fun showMinimumAmount(minAmount: Double) {
        etDeposit?.setHint(
            String.format(getString(R.string.AUTO_BUY_UPDATE_HINT_AMOUNT_), minAmount.toRupiah())
        )
    }

    override fun errorInvalidDepositAmount() {
        etDeposit.setError(R.string.AUTO_BUY_UPDATE_SHEET_ERROR_INVALID_DEPOSIT_AMOUNT)
    }

    override fun showErrorMinimumAmount(show: Boolean, minAmount: Double) {
        etDeposit.setError(
            if (show) getString(R.string.AUTO_BUY_UPDATE_HINT_AMOUNT_, minAmount.toRupiah()) else null
        )
    }

    override fun showListMoney(listMoney: List<String>) {
        prefilledAmountAdapter.run {
            clear()
            addItems(listMoney)
            clearSelectedListMoney()
        }
    }

    /**
     * A selected value of -1 means no row is selected. Only the previously selected row is
     * redrawn, and only when one existed.
     */
    override fun clearSelectedListMoney() {
        prefilledAmountAdapter.run {
            val oldSelectedPosition = selected
            selected = -1
            if (oldSelectedPosition >= 0) {
                notifyItemChanged(oldSelectedPosition)
            }
        }
    }

    /**
     * Strips the money formatting from the text and parses what remains as a Double.
     */
    override fun getAmount(): Double = etDeposit.editText?.text.toString().cleanStringFromMoneyFormatToDouble()

    /**
     * Returns null when no chip is checked, because checkedChipId is then View.NO_ID. In that case
     * getFrequency returns the string "null".
     */
    private fun getCheckedAutoBuyFrequency() =
        findViewById<Chip>(chipGroupPeriod.checkedChipId)

    override fun getFrequency(): String = getCheckedAutoBuyFrequency()?.tag.toString()

    /**
     * Parses the text with the same pattern used to write it. If parsing fails, it falls back to
     * tomorrow's date.
     */
    override fun getStartDate(): Long {
        val startDate = etStartDate.text.toString().parseDate("dd MMMM yyyy")
        return if (startDate == null) {
            CustomDateUtils.today().plusDays(1).toCalendar(localeId).timeInMillis
        } else {
            startDate.toCalendar(localeId).timeInMillis
        }
    }

    override fun enableCta() {
        enable(this, btnSubmit)
    }

    override fun disableCta() {
        disable(this, btnSubmit)
    }

    /**
     * The button is disabled while loading so the update cannot be sent twice; hideLoadingSubmit
     * enables it again.
     */
    override fun showLoadingSubmit() {
        showFullLoading()
        disableCta()
    }

    override fun hideLoadingSubmit() {
        hideFullLoading()
        enableCta()
    }

    /**
     * The updated model goes back under "DATA", the same key this screen reads its input from.
     */
    override fun onUpdateAutoBuySucceed(data: AutoBuyMutualFundUpdateModel) {
        val result = Intent().apply {
            putExtra("DATA", data)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onUpdateAutoBuyFailed(message: String) {
        onMessage(message)
    }

    private fun showPromptSubmit() {
        promptBottomSheet.show()
    }
}
