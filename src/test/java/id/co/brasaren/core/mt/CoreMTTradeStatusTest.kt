/*
 * Reads a CoreMTTradeStatus with the app's snake-case, lenient Gson set-up and checks that the
 * nested buy and sell statuses come out as the suspendBuy and suspendSell flags.
 */
package id.co.brasaren.core.mt

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import id.co.brasaren.core.mt.repository.model.CoreMTTradeStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class CoreMTTradeStatusTest {

    @Test
    fun aTradeStatusReadFromTheServiceKeepsItsSuspendedSide() {
        // The same Gson set-up as the app's Retrofit converter.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setLenient().create()
        val status = gson.fromJson(
            """{"code":"BBCA","status_margin":"ACTIVE","stock_mt":{"status_trade_buy":"SUSPEND_BUY","status_trade_sell":"ACTIVE"}}""",
            CoreMTTradeStatus::class.java
        )
        // SUSPEND_BUY in status_trade_buy gives suspendBuy true, and ACTIVE in status_trade_sell
        // gives suspendSell false.
        assertEquals(listOf(true, false), listOf(status.suspendBuy, status.suspendSell))
    }
}
