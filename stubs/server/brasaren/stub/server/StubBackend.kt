// Stand-in for the backend, which can't be had here: a plain REST server on 127.0.0.1, built on
// okhttp3's MockWebServer, whose Dispatcher routes each call by method and path to a handler that
// answers from the in-memory State (State.kt) and from what the call sends.
//
// Seeded user:
//   email    demo@brasaren.test
//   phone    081234567890
//   password Demo1234!
//   PIN      1234 (the app takes four digits)
//   OTP      a sent code is printed ("OTP for <email>: <code>") and kept in state.userByLogin(email)!!.otp
//
// Other seeded state: IDR 10.000.000; 0,0025 BTC, 0,4 ETH, 3 SOL held; 0,1 ETH staked; watchlist
// BTC, ETH, SOL; one BCA bank account; two coin bonuses. A second user, rdn@brasaren.test (same
// password and PIN), has a stock account whose RDN at BCA holds Rp25.000.000 for instant deposits.
// Tests can move a price with state.setPrice(asset, price) (open orders, stop-losses and
// take-profits it reaches are filled) and credit a transfer with state.topUp(user, amount).
//
// Start: StubBackend().start(port) (0 = a free port); url() is the REST base URL ("http://127.0.0.1:<port>/api/")
// and streamUrl() the websocket base URL; shutdown() stops it. main(args) runs it on args[0] (default 0)
// and prints both URLs. MockWebServer needs JUnit at run time (it is on the test class path).
package brasaren.stub.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class StubBackend(val state: State = State.seeded()) {
    /**
     * MockWebServer extends JUnit's ExternalResource, and JUnit is only on the test class path
     * (the app's compile class path lacks it), so the server is reached through reflection; at run
     * time JUnit must be on the class path (it is under Robolectric tests).
     */
    private val server: Any = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance()
    private val router = Router(state)

    /** The screener calls, whose user screeners a test can seed and read. */
    val screener = ScreenerRoutes(state)

    private fun server(method: String, vararg args: Pair<Class<*>, Any?>): Any? =
        server.javaClass.getMethod(method, *args.map { it.first }.toTypedArray()).invoke(server, *args.map { it.second }.toTypedArray())

    init {
        AuthRoutes(state).register(router)
        UserRoutes(state).register(router)
        ContentRoutes(state).register(router)
        MarketRoutes(state).register(router)
        TradeRoutes(state).register(router)
        PortfolioRoutes(state).register(router)
        StreamRoutes(state).register(router)
        screener.register(router)
        BankRoutes(state).register(router)
        PaymentRoutes(state).register(router)
        CustodyRoutes(state).register(router)
        ReferralRoutes(state).register(router)
        KycRoutes(state).register(router)
        AssetRoutes().register(router)
        CityRoutes().register(router)

    }

    fun start(port: Int = 0): StubBackend {
        Logger.getLogger(server.javaClass.name).level = Level.WARNING
        server("setDispatcher", Dispatcher::class.java to router)
        server("start", InetAddress::class.java to InetAddress.getByName("127.0.0.1"), Int::class.javaPrimitiveType!! to port)
        Assets.base = "http://127.0.0.1:${port()}/assets/"
        return this
    }

    fun port(): Int = server("getPort") as Int

    /** REST base URL, for the first argument of BaseUrl.init. */
    fun url(): String = "http://127.0.0.1:${port()}/api/"

    /** Websocket base URL, for the second argument of BaseUrl.init. */
    fun streamUrl(): String = "ws://127.0.0.1:${port()}/ws/"

    fun shutdown() {
        server("shutdown")
    }

    companion object {
        /** When a REST call last came in or was answered: a test's driver waits while the app is still talking to the backend. */
        @Volatile var lastCallAt = 0L
    }
}

fun main(args: Array<String>) {
    val backend = StubBackend().start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("REST   ${backend.url()}")
    println("STREAM ${backend.streamUrl()}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    Thread.currentThread().join()
}

/** One incoming call: its path parameters, query, form or JSON body and headers. */
class Call(val request: RecordedRequest, val params: Map<String, String>, private val state: State) {
    private val url = request.requestUrl
    private val bodyText: String by lazy { request.body.clone().readUtf8() }

    val form: Map<String, String> by lazy {
        if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
        else bodyText.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    val json: JsonElement? by lazy {
        if (request.getHeader("Content-Type")?.contains("json") != true || bodyText.isBlank()) null
        else runCatching { JsonParser.parseString(bodyText) }.getOrNull()
    }

    fun query(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotEmpty() }
    fun queryInt(name: String, default: Int) = query(name)?.toIntOrNull() ?: default
    fun header(name: String): String? = request.getHeader(name)
    fun param(name: String): String = params.getValue(name)

    /** A field of the form or of the JSON object body. */
    fun field(name: String): String? = form[name] ?: (json as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun fieldDouble(name: String): Double? = field(name)?.toDoubleOrNull()
    fun required(name: String): String = field(name)?.takeIf { it.isNotBlank() }
        ?: throw StubError(400, "$name wajib diisi", "EC0000400")

    fun user(): User = state.userOf(header("Authorization"), "access", "pin")
    fun pinUser(): User = state.userOf(header("Authorization"), "pin")
}

typealias Handler = (Call) -> MockResponse

/** The Dispatcher: routes by method and path (relative to /api/, with {name} segments). */
class Router(private val state: State) : Dispatcher() {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()
    fun on(method: String, path: String, handler: Handler) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        StubBackend.lastCallAt = System.currentTimeMillis()
        try {
            return route(request)
        } finally {
            StubBackend.lastCallAt = System.currentTimeMillis()
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val path = request.requestUrl.encodedPath().removePrefix("/").removePrefix("api/").trim('/')
        val segments = if (path.isEmpty()) emptyList() else path.split('/')
        val match = routes.asSequence().filter { it.method == request.method && it.segments.size == segments.size }
            .mapNotNull { r ->
                val params = HashMap<String, String>()
                val ok = r.segments.zip(segments).all { (p, s) ->
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = URLDecoder.decode(s, "UTF-8"); true } else p == s
                }
                if (ok) r to params else null
            }
            // A literal segment beats a {parameter} at the same place.
            .maxByOrNull { (r, _) -> r.segments.count { !it.startsWith("{") } }
            ?: return Json.error(404, "Not served by the stand-in backend: ${request.method} /$path", "EC0000404")
        // MockWebServer serves connections on several threads; one call at a time keeps the state consistent.
        return try {
            synchronized(state) { match.first.handler(Call(request, match.second, state)) }
        } catch (e: StubError) {
            Json.error(e.code, e.message, e.errCode)
        } catch (e: NumberFormatException) {
            Json.error(400, "Nilai tidak valid: ${e.message}", "EC0000400")
        } catch (e: RuntimeException) {
            Json.error(500, "Stand-in backend error: $e", "EC0000500")
        }
    }
}

/** JSON replies in the envelopes the app's Gson models read. */
object Json {
    val gson = GsonBuilder().disableHtmlEscaping().create()

    fun raw(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    /** BaseResponse: {"err_code": the success code, "result": ...}. */
    fun result(result: Any?) = raw(mapOf("err_code" to SUCCESS, "result" to result))

    /** BaseListResponse: {"err_code": the success code, "results": [...]}. */
    fun results(results: List<Any?>) = raw(mapOf("err_code" to SUCCESS, "results" to results))

    /** The err_code of a call that succeeded, which the app's response mappers check. */
    const val SUCCESS = "EC0000000"

    /** BaseResponse<BaseResponsePaginate>: one page of items. */
    fun page(items: List<Any?>, call: Call, sizeName: String = "page_size") = result(paginate(items, call, sizeName))

    fun paginate(items: List<Any?>, call: Call, sizeName: String = "page_size"): Map<String, Any?> {
        val page = call.queryInt("page", 1).coerceAtLeast(1)
        val size = call.queryInt(sizeName, 20).coerceAtLeast(1)
        val slice = items.drop((page - 1) * size).take(size)
        return mapOf(
            "results" to slice, "count" to items.size,
            "next" to if (page * size < items.size) "?page=${page + 1}&$sizeName=$size" else null,
            "previous" to if (page > 1) "?page=${page - 1}&$sizeName=$size" else null
        )
    }

    /** BaseAndrewResponse: {"result": ...} with camelCase error keys; errCode is the success code the mapper checks. */
    fun andrew(result: Any?) = raw(mapOf("result" to result, "errCode" to SUCCESS))

    fun empty(): MockResponse = raw(emptyMap<String, Any>())

    fun error(code: Int, message: String, errCode: String): MockResponse =
        raw(mapOf("result" to null, "err_message" to message, "err_code" to errCode,
            "non_field_errors" to listOf(message), "errMessage" to message, "errCode" to errCode), code)
}

/** Shorthand for JSON objects built in handlers. */
fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
