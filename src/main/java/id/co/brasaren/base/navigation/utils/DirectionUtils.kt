/*
 * Rewrites and checks navigation routes: validateRoute maps older route prefixes to current ones,
 * directionIsInRoute compares a direction's host or first segment against a route, and
 * checkIfUrlIsInWhitelist accepts a URL only when its host fully matches one of the given regex
 * patterns.
 */
package id.co.brasaren.base.navigation.utils

import android.net.Uri
import android.webkit.URLUtil
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

object DirectionUtils {
    fun validateRoute(ctaRoute: String): String {
        var route = ctaRoute
        // Only the first matching branch applies, so order matters: "transaction/MF/AUTO_BUY" is
        // kept out of the plain MF branch so it reaches the auto_buy_mf branch, and "main/1/2/x"
        // becomes "main/1/1/x" without being remapped again. Unmatched routes return unchanged.
        when {
            route.startsWith("main/1/1") -> {
                route = route.replaceFirst("main/1/1", "main/1/0")
            }
            route.startsWith("main/1/2") -> {
                route = route.replaceFirst("main/1/2", "main/1/1")
            }
            route.startsWith("chat_homepage") -> {
                route = route.replaceFirst("chat_homepage", "main/chat")
            }
            route.startsWith("kyc_switch") -> {
                route = route.replaceFirst("kyc_switch", "kyc_landing/1")
            }
            route.startsWith("kyc_resubmit") -> {
                route = route.replaceFirst("kyc_resubmit", "kyc_landing/2")
            }
            // Case-insensitive, and the whole route is replaced by an order tab route, dropping
            // any further segments or query.
            route.contains("main/3", true) -> {
                route = validateTransactionRoute(route)
            }
            route.contains("transaction/STOCK/0") -> {
                route = route.replaceFirst("transaction/STOCK/0", "main/portfolio/ORDER/STOCK")
            }
            route.contains("transaction/STOCK/1") -> {
                route = route.replaceFirst("transaction/STOCK/1", "main/portfolio/ORDER/STOCK")
            }
            route.contains("transaction/MF") && !route.contains("transaction/MF/AUTO_BUY") -> {
                route = route.replaceFirst("transaction/MF", "main/portfolio/ORDER/MF")
            }
            route.contains("transaction/MT/0") -> {
                route = route.replaceFirst("transaction/MT/0", "main/portfolio/ORDER/MT")
            }
            route.contains("transaction/ODT/0") -> {
                route = route.replaceFirst("transaction/ODT/0", "main/portfolio/ORDER/ODT")
            }
            route.contains("transaction/MT/1") -> {
                route = route.replaceFirst("transaction/MT/1", "auto_order_history/margin")
            }
            route.contains("transaction/MF/AUTO_BUY") -> {
                route = route.replaceFirst(
                    oldValue = "transaction/MF/AUTO_BUY",
                    newValue = "auto_buy_mf",
                )
            }

            route.contains("deposito_withdraw") -> {
                route = route.replaceFirst("deposito_withdraw", "stock_withdrawal")
            }

            route.contains("main/news") -> {
                route = route.replaceFirst("main/news", "main/insight/news")
            }
        }

        return route
    }

    /**
     * Picks MF only for exactly three segments ending in "1": "main/3/1" gives the MF route, while
     * "main/3/1/x" or "main/3/0" give STOCK.
     */
    private fun validateTransactionRoute(ctaRoute: String): String {
        val routeNavigation = ctaRoute.split("/")

        return if (routeNavigation.size == 3) {
            if (routeNavigation[2] != "0" && routeNavigation[2] == "1") { // the last segment decides the order type
                "main/portfolio/ORDER/MF"
            } else {
                "main/portfolio/ORDER/STOCK"
            }
        } else {
            "main/portfolio/ORDER/STOCK"
        }
    }

    fun directionIsInRoute(direction: String, route: String): Boolean {
        // Uri.parse gives no authority for a bare route like "detail/5", so the first segment
        // "detail" is used instead.
        val authority = try {
            Uri.parse(direction).authority ?: getDomainAndPath(direction)
        } catch (e: Exception) {
            val message = cleanPercentageToEscapeFormatter(null)
            if (LogWrapper.hasSetTag()) {
                Timber.tag(with(LogWrapper) { LogWrapper.TAG }).wtf(e, message)
            } else {
                Timber.wtf(e, null)
            }
            getDomainAndPath(direction)
        }

        return authority.equals(
            route.split("/").first().ifBlank { route },
            ignoreCase = true
        )
    }

    /**
     * A leading "/" makes the first segment blank, so the whole string is used and only its query
     * is cut: "/a/b?x=1" gives "/a/b".
     */
    private fun getDomainAndPath(direction: String): String {
        return direction.split("/").first().ifBlank { direction }.split("?").first()
    }

    fun checkIfUrlIsInWhitelist(whiteList: List<String>, url: String): Uri? =
        if (URLUtil.isValidUrl(url)) {
            val uri = Uri.parse(url)
            uri?.host?.takeIf { it.isNotBlank() }?.let { host ->
                if (whiteList.any { Regex(it).matches(host) }) {
                    uri
                } else {
                    null
                }
            }
        } else {
            null
        }
}
