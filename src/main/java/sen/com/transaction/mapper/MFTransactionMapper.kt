/*
 * Turns an auto-buy response into an `AutoBuyMF`, then turns that `AutoBuyMF` into either an
 * update model or a display model. `mapToAutoBuyMF` runs first and replaces missing values with
 * fixed defaults, so the other mappers work on non-null fields. The update path also builds a
 * detail model from the schedule fields. The display path formats dates and money and picks
 * localized status texts from the enable flag.
 */
package sen.com.transaction.mapper

import android.content.Context
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.android.parseDateToIdLocale
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.DetailAutoBuyModel
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyMFResponse
import sen.com.transaction.R
import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.model.MAutoBuyMF

/**
 * Arguments are positional, so their order must follow the constructor's parameters. Each id
 * conversion catches any exception, so "42" becomes 42 and "abc" becomes 0.
 */
fun AutoBuyMF.toAutoBuyMutualFundUpdateModel(): AutoBuyMutualFundUpdateModel {
    return AutoBuyMutualFundUpdateModel(
        // Ids that are not numeric fall back to 0
        try {
            id.toInt()
        } catch (e: Exception) {
            0
        },
        try {
            fundId.toInt()
        } catch (e: Exception) {
            0
        },
        name,
        logo,
        amount,
        minimumAmount,
        paymentMethod,
        constructAutoBuyDetailModel(),
        currentMonth
    )
}

/**
 * The end date is parsed with the pattern "dd MMM yyyy", and a null parse result gives 0 millis.
 * The start millis come from `nextRun`, not from `startDuration`. The period is sent as the enum
 * constant's name, for example "MONTHLY".
 */
fun AutoBuyMF.constructAutoBuyDetailModel(): DetailAutoBuyModel {
    val endDurationDateTime = endDuration.parseDate("dd MMM yyyy")
    return DetailAutoBuyModel(
        frequency = frequency,
        period = period.name,
        startDateMillis = nextRun.orZero(),
        endDateMillis = endDurationDateTime?.millis.orZero()
    )
}


/**
 * Missing strings become "", missing numbers become zero through `orZero`, `every` defaults to 0
 * and `isCompleted` defaults to false. `userId`, `id`, `fundId`, `name` and `enable` are copied as
 * they are.
 */
fun AutoBuyMFResponse.mapToAutoBuyMF() = AutoBuyMF(
    userId = userId,
    id = id,
    fundId = fundId,
    name = name,
    minimumAmount = minimumAmount.orZero(),
    currentMonth = currentMonth.orZero(),
    logo = logo ?: "",
    amount = amount.orZero(),
    every = every.orDefault(0),
    frequency = frequency.orZero(),
    enable = enable,
    nextRun = nextRun.orZero(),
    paymentMethod = paymentMethod ?: "",
    period = when {
        // A null or empty period defaults to monthly. Otherwise `enumValueOf` needs an exact,
        // case-sensitive constant name, so "monthly" throws and also falls back to MONTHLY.
        period.isNullOrEmpty() -> AutoBuyMF.Period.MONTHLY
        else -> try {
            enumValueOf<AutoBuyMF.Period>(period.orEmpty())
        } catch (e: IllegalArgumentException) {
            AutoBuyMF.Period.MONTHLY
        }
    },
    deletedAt = deletedAt.orZero(),
    isCompleted = isCompleted ?: false,
    startDuration = startDuration ?: "",
    endDuration = endDuration ?: ""
)

/**
 * `date` joins both localized dates as "start - end", while `nextRun` epoch is formatted as "d MMM
 * yyyy". `status` and `nextRunLabel` both depend only on `enable`.
 */
fun AutoBuyMF.toAutoBuyMFModel(context: Context?) = MAutoBuyMF(
    id = id,
    date = startDuration.parseDateToIdLocale() + " - " + endDuration.parseDateToIdLocale(),
    productName = name,
    isEnable = enable,
    status = generateStatus(enable, context),
    nextRunLabel = generateNextRunLabel(enable, context),
    nextRunDate = CustomDateUtils.formatEpochDate(nextRun, "d MMM yyyy"),
    amount = amount.toRupiah()
)

/**
 * Picks the next-run label or the finished label by the flag. A null context gives "" instead of a
 * resource string.
 */
private fun generateNextRunLabel(isEnable: Boolean, context: Context?): String {
    return if (isEnable) {
        context?.getString(R.string.AUTO_BUY_NEXT_RUN_LABEL).orEmpty()
    } else {
        context?.getString(R.string.AUTO_BUY_NEXT_RUN_FINISH_LABEL).orEmpty()
    }
}

/**
 * Picks the ongoing or the finished status text by the flag, and a null context gives "".
 */
private fun generateStatus(isEnable: Boolean, context: Context?): String {
    return if (isEnable) {
        context?.getString(R.string.AUTO_BUY_STATUS_ON_GOING).orEmpty()
    } else {
        context?.getString(R.string.AUTO_BUY_STATUS_FINISH).orEmpty()
    }
}
