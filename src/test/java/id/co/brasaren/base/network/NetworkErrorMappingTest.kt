/*
 * Checks mapNetworkErrors on Single and Observable, and BaseErrorStrategy.extract. The mapping
 * turns connection failures into numbered user messages, ends the session on HTTP 401, and keeps
 * other HTTP errors and app errors as they are. Anything else gets a generic message. extract
 * reads the server's message out of an error body.
 */
package id.co.brasaren.base.network

import id.co.brasaren.base.android.error.BaseErrorStrategy
import id.co.brasaren.base.network.errors.BrasarenException
import id.co.brasaren.base.network.errors.SessionTimeOutException
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NetworkErrorMappingTest {

    /**
     * Wraps an error Response with a JSON body in Retrofit's HttpException, the type Retrofit
     * raises for non-2xx replies.
     */
    private fun httpError(code: Int, body: String) = HttpException(
        Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"), body))
    )

    /**
     * single() fails the test unless the mapped stream ended with exactly one error.
     */
    private fun Single<Any>.failure(): Throwable = mapNetworkErrors().test().errors().single()

    @Test
    fun connectionFailuresBecomeNumberedMessagesAndAppErrorsPassThrough() {
        // A failed host lookup gets error code 002 on a second line.
        assertEquals(
            "Koneksi kamu terganggu, silahkan coba lagi.\n(error 002)",
            Single.error<Any>(UnknownHostException()).failure().message
        )
        // showCode = false drops the code line.
        assertEquals(
            "Koneksi kamu terganggu, silahkan coba lagi.",
            Single.error<Any>(UnknownHostException()).mapNetworkErrors(showCode = false).test().errors().single().message
        )
        // A socket timeout gets code 001.
        assertTrue(Single.error<Any>(SocketTimeoutException()).failure().message!!.endsWith("(error 001)"))
        val appError = BrasarenException("Saldo tidak cukup")
        // The same instance comes out, so app errors keep their type and message.
        assertSame(appError, Single.error<Any>(appError).failure())
        // Anything unrecognised, here two errors at once, gets the generic message.
        assertEquals(
            "Ada yang salah, cobalah beberapa saat lagi.",
            Single.error<Any>(CompositeException(Exception("a"), Exception("b"))).failure().message
        )
    }

    @Test
    fun observableErrorsAreMappedAsSingleErrorsAre() {
        assertEquals(
            "Koneksi kamu terganggu, silahkan coba lagi.\n(error 002)",
            Observable.error<Any>(UnknownHostException()).mapNetworkErrors().test().errors().single().message
        )
    }

    @Test
    fun unauthorizedEndsTheSessionAndOtherStatusesKeepTheirCode() {
        assertTrue(Single.error<Any>(httpError(401, "{}")).failure() is SessionTimeOutException)
        // A 404 stays an HttpException with its status.
        assertEquals(404, (Single.error<Any>(httpError(404, "{}")).failure() as HttpException).code())
    }

    @Test
    fun errorStrategyReadsTheServersMessageOrFallsBack() {
        val strategy = BaseErrorStrategy()
        // The text of err_message in the JSON body becomes the message.
        assertEquals("Saldo tidak cukup", strategy.extract(httpError(400, """{"err_message":"Saldo tidak cukup"}""")).message)
        // A body that is not JSON falls back to the generic message.
        assertEquals("Ada yang salah, cobalah beberapa saat lagi.", strategy.extract(httpError(500, "<html>")).message)
    }
}
