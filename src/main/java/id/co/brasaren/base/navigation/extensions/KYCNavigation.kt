package id.co.brasaren.base.navigation.extensions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment
import id.co.brasaren.base.navigation.constants.onelink.BrasarenCoin
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import id.co.brasaren.base.network.objects.NavigationPayload
import java.io.Serializable

/**
 * Centralized Submit KYC flow.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "submit_on_submit_early"
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToCentralizedSubmitKYC(
    pageSource: String = "",
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    // Fragment overloads pass themselves as context. Context callers fall back to this, so the
    // mapper always gets a non-null caller.
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openKYCCentralizedSubmitPage(
            pageSource,
            onResult
        )
}

/**
 * Submit KYC flow.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "submit_on_submit_early"
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToSubmitKYC(
    pageSource: String = "",
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openKYCSubmitPage(
            pageSource,
            onResult
        )
}

/**
 * Re Submit KYC flow.
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToReSubmitKYC(
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openKYCReSubmitPage(
            onResult
        )
}

/**
 * Submit KYC flow for Margin Trading.
 * onSuccessRoute: route for KYC mapper for margin trading.
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToSubmitMarginTradingKYC(
    onSuccessRoute: String,
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openMTSubmitPage(
            onSuccessRoute,
            onResult
        )
}

/**
 * Update Bank Account flow.
 * data: data from previous page to be used in next page (Update Bank Account page).
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToUpdateKYCBankAccount(
    data: Serializable? = null,
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openUpdateBankAccountPage(
            data, onResult
        )
}

/**
 * Submit COIN KYC flow for Cross Sell entry point.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "thankyou_page_coin".
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToSubmitCoinCrossSellKYC(
    pageSource: String = "",
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openKYCCoinCrossSellSubmitPage(
            pageSource,
            onResult
        )
}

/**
 * Open KYC coin on board page.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "submit_on_submit_early"
 * context: caller when the function is called from something that is not a Context, for ex a fragment,
 * onResult: a callback when the KYC is completed.
 * */
fun Context.navigateToKYCCoinOnBoard(
    pageSource: String = "",
    context: Any? = null,
    onResult: ((Int) -> Unit)? = null
) {
    getNavigationComponent(this)
        .getKYCNavigationMapper(context ?: this)
        .openKYCCoinOnBoardPage(
            pageSource,
            onResult
        )
}

/**
 * open kyc coin on board page.
 * pageSource information about where the kyc page opened from.
 * please use the string page name e.g "submit_on_submit_early", "coin_transaction"
 */
fun Fragment.navigateToKYCCoinOnBoard(
    pageSource: String = "",
    onResult: ((Int) -> Unit)? = null
) {
    // If the fragment is detached, context is null and the call is dropped without error, so
    // onResult is never invoked.
    context?.navigateToKYCCoinOnBoard(
        pageSource,
        this,
        onResult
    )
}

/**
 * Submit KYC flow.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "submit_on_submit_early"
 * onResult: a callback when the KYC is completed.
 * */
fun Fragment.navigateToSubmitKYC(
    pageSource: String = "",
    onResult: ((Int) -> Unit)? = null
) {
    // Detached fragment: nothing opens and onResult never fires.
    context?.navigateToSubmitKYC(
        pageSource,
        this,
        onResult
    )
}

/**
 * Re Submit KYC flow.
 * onResult: a callback when the KYC is completed.
 * */
fun Fragment.navigateToReSubmitKYC(
    onResult: ((Int) -> Unit)? = null
) {
    // Detached fragment: nothing opens and onResult never fires.
    context?.navigateToReSubmitKYC(
        this,
        onResult
    )
}

/**
 * Submit KYC flow for Margin Trading.
 * onSuccessRoute: route for KYC mapper for margin trading.
 * onResult: a callback when the KYC is completed.
 * */
fun Fragment.navigateToSubmitMarginTradingKYC(
    onSuccessRoute: String,
    onResult: ((Int) -> Unit)? = null
) {
    // Detached fragment: nothing opens and onResult never fires.
    context?.navigateToSubmitMarginTradingKYC(
        onSuccessRoute,
        this,
        onResult
    )
}

/**
 * Submit KYC flow.
 * pageSource information about where the KYC page is opened from.
 * pass a string for the page name e.g "homepage" or "submit_on_submit_early"
 * onResult: a callback when the KYC is completed.
 * */
fun BottomSheetDialogFragment.navigateToSubmitKYC(
    pageSource: String = "",
    onResult: ((Int) -> Unit)? = null
) {
    // A dialog with no context drops the call, so onResult never fires.
    context?.navigateToSubmitKYC(
        pageSource,
        this,
        onResult
    )
}

/**
 * Re Submit KYC flow.
 * onResult: a callback when the KYC is completed.
 * */
fun BottomSheetDialogFragment.navigateToReSubmitKYC(
    onResult: ((Int) -> Unit)? = null
) {
    // A dialog with no context drops the call, so onResult never fires.
    context?.navigateToReSubmitKYC(
        this,
        onResult
    )
}

/**
 * navigate first coin transaction to buy page or coin detail or kyc coin cross sell submit
 * it will be based from NavigationPayload<Any>
 */
fun BrasarenNavigationActivity.navigateFirstCoinTransaction(
    kycSource: String = "",
    source: String? = null,
    coinCode: String? = null,
    coinCurrency: String? = null,
    data: NavigationPayload<Any>
) {
    // Only these three routes act. Any other route opens nothing and gives no error.
    when (data.route) {
        "COIN_APP_DEEP_LINK" -> {
            // The coin detail page needs both code and currency. If either is null or empty, coin
            // home opens instead.
            if (coinCode.isNullOrEmpty() || coinCurrency.isNullOrEmpty()) {
                openActivity(BrasarenCoin.buildCoinHomeUrl())
            } else {
                openActivity(
                    BrasarenCoin.buildCoinDetailUrl(
                        coinCode, coinCurrency, source
                    )
                )
            }
        }
        "COIN_BUY_PAGE" -> {
            // Only coinCode is checked here. coinCurrency and source are not used on this route.
            if (coinCode.isNullOrEmpty()) {
                openActivity(BrasarenCoin.buildCoinHomeUrl())
            } else {
                openActivity(
                    // buy page
                    direction = "coin_trade_share",
                    params = Bundle().apply {
                        putString("ASSET_ID", coinCode)
                        // The quote currency is always IDR, whatever coinCurrency holds.
                        putString("quote_currency", "IDR")
                    }
                )
            }
        }
        "SUBMIT_COIN_CROSS_SELL_KYC" -> {
            // Only kycSource is used here, and no onResult is passed, so the KYC outcome is not
            // reported back to the caller.
            navigateToSubmitCoinCrossSellKYC(kycSource)
        }
    }
}

/**
 * navigate first coin transaction to buy page or coin detail or kyc coin cross sell submit
 * it will be based from NavigationPayload<Any>
 */
fun BrasarenNavigationFragment.navigateFirstCoinTransaction(
    kycSource: String = "",
    source: String? = null,
    coinCode: String? = null,
    coinCurrency: String? = null,
    data: NavigationPayload<Any>
) {
    // Runs only when context is an BrasarenNavigationActivity. A null or other context does nothing.
    // The explicit cast below repeats the check, since context is not smart-cast.
    if (context is BrasarenNavigationActivity) {
        (context as BrasarenNavigationActivity).navigateFirstCoinTransaction(
            kycSource,
            source,
            coinCode,
            coinCurrency,
            data
        )
    }
}
