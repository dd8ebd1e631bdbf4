// Stand-in for the backend, which can't be had here: the in-memory state of the stand-in server
// (users with their password, PIN and tokens, IDR balance, coin holdings, stakes, orders,
// watchlists, coins with prices, news) and the rules that change it (sign-in, PIN, trading, staking).
//
// Seeded user (see also StubBackend.kt):
//   email    demo@brasaren.test
//   phone    081234567890
//   password Demo1234!
//   PIN      1234 (the app takes four digits)
package brasaren.stub.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class Coin(
    val id: String,
    val name: String,
    var price: Double,
    val change24h: Double,
    val supply: Double,
    val maxSupply: Double,
    val volume24h: Double,
    val decimals: Int,
    val tick: Double,
    val stakeInterest: Double?,
    val labels: List<String>,
    val description: String
) {
    val logo get() = Assets.url("coins/${id.lowercase()}.png")
    val marketCap get() = price * supply
    val open24h = price / (1 + change24h / 100)
    /** The currencies the coin is traded in, each a pair in its portfolio: IDR unless a test adds one (USDT). */
    val quotes = mutableListOf("IDR")

    /**
     * The price msAgo milliseconds back: within the last day a walk from the price 24h ago to
     * now, further back a slow swing around the 24h-ago price; equal to price at msAgo = 0.
     */
    fun priceAgo(msAgo: Long): Double {
        val day = 24 * 3600_000.0
        val phase = (id.hashCode() % 17).toDouble()
        val wave = 1 + 0.004 * sin(msAgo / 7_200_000.0 + phase) * min(1.0, msAgo / 3_600_000.0)
        if (msAgo <= day) return (price + (open24h - price) * (msAgo / day)) * wave
        val far = min(1.0, (msAgo - day) / (7 * day))
        return open24h * (1 + 0.08 * sin(2 * PI * (msAgo - day) / (30 * day) + phase) * far) * wave
    }

    fun changeSince(msAgo: Long) = price - priceAgo(msAgo)
    fun rateSince(msAgo: Long) = (price / priceAgo(msAgo) - 1) * 100
}

class Holding(var quantity: Double, var avgPrice: Double, var locked: Double = 0.0)

class Stake(var quantity: Double, var reward: Double, var accumulated: Double)

class Order(
    val id: String,
    val number: Int,
    val userId: Int,
    val assetId: String,
    val side: String,
    val type: String,
    var price: Double,
    var quantity: Double,
    var filled: Double,
    var fee: Double,
    var tax: Double,
    var status: String,
    val createdAt: Long,
    var updatedAt: Long,
    val activationPrice: Double? = null,
    val trailingDelta: Double? = null
) {
    val total get() = price * quantity
    val open get() = status == "OPEN"
}

/** A stop-loss or take-profit that sells the coins of a buy order once the price reaches trigger. */
class AdvancedOrder(
    val id: String,
    val parentId: String,
    val userId: Int,
    val assetId: String,
    val type: String,
    var triggerPrice: Double,
    var triggerPercentage: Double?,
    var quantity: Double,
    var status: String,
    val createdAt: Long,
    var updatedAt: Long,
    var resultOrderId: String? = null
) {
    val open get() = status == "WAITING" || status == "ACTIVE"
}

/** One movement of the user's IDR cash: TOP_UP, WITHDRAW, BUY_CRYPTO, CRYPTO_BUY_FEES, SELL_CRYPTO, CRYPTO_SELL_FEES. */
class CashEntry(val id: String, val type: String, val amount: Double, val status: String, val time: Long, val orderId: String?)

/** A device the user signed in from; trusted ones are the connected devices of account security. */
class Device(val id: String, val signature: String, val name: String, val platform: String, var trusted: Boolean, var seenAt: Long)

class BankAccount(val id: Int, val swiftCode: String, val accountNumber: String, val accountName: String)

/** The user's RDN: the fund account of a stock account at a bank (BCA or Permata), whose cash can move into the IDR balance. */
class Rdn(val bank: String, val accountNumber: String, var cash: Double)

/** A chain a coin moves on, with its network fee in coins. */
class Network(val id: Int, val assetId: String, val name: String, val fee: Double, val minWithdraw: Double)

class SavedAddress(val id: Long, val networkId: Int, val label: String, val address: String)

/** A coin sent out (WITHDRAWAL) or received (DEPOSIT). */
class Transfer(val id: String, val assetId: String, val type: String, val amount: Double, val networkId: Int, val address: String,
               val fee: Double, val tax: Double, val note: String?, val label: String?, val status: String, val time: Long)

/** A bonus of coins (from a referral or campaign) that matures after maturityDays. */
class Bonus(val assetId: String, val quantity: Double, val grantedAt: Long, val maturityDays: Int) {
    val maturesAt get() = grantedAt + maturityDays * DAY
}

class StakeTx(val id: String, val userId: Int, val assetId: String, val type: String, val quantity: Double,
              val interest: Double, val createdAt: Long)

class News(val id: Long, val title: String, val content: String, val source: String, val category: String,
           val assets: List<String>, val pubDate: Long)

class User(
    val id: Int,
    var email: String,
    var phone: String,
    var password: String,
    var pin: String?,
    var firstName: String,
    val referralCode: String,
    var idr: Double
) {
    val holdings = LinkedHashMap<String, Holding>()
    val stakes = LinkedHashMap<String, Stake>()
    val watchlist = mutableListOf<String>()
    val states = LinkedHashMap<String, String>()
    var pinFailures = 0
    var lockedUntil = 0L
    var otp: String? = null
    var passwordResetRequestedAt: Long? = null
    /** What the user sent for KYC (the form's fields and the documents' sizes); see KycRoutes. */
    val kycSubmission = LinkedHashMap<String, Any?>()
    /** Submitted KYC fields a reviewer asks the user to send again (WAIT_USER_RESUBMIT), each with the reason; see KycRoutes. */
    val kycAskedAgain = LinkedHashMap<String, String>()
    var otpExpiresAt = 0L
    var highRiskAgreed = mutableSetOf<String>()
    var fcmToken: String? = null
    var kyc = "ACTIVE"
    var phoneVerified = true
    var username = firstName.lowercase()
    /** When the user asked for the account to be deleted (POST v1/users/delete-account). */
    var deletionRequestedAt: Long? = null
    val readNotifications = mutableSetOf<String>()
    val bonuses = mutableListOf<Bonus>()
    /** Bonuses other than coins, each running maturityDays from grantedAt: free trading fee (quantity unused), stock
     *  (assetId the ticker, quantity its shares) and buying power (quantity its rupiah, held until it matures). */
    val freeFees = mutableListOf<Bonus>()
    val stockBonuses = mutableListOf<Bonus>()
    val buyingPowerBonuses = mutableListOf<Bonus>()
    val cash = mutableListOf<CashEntry>()
    val banks = mutableListOf<BankAccount>()
    var rdn: Rdn? = null
    val addresses = mutableListOf<SavedAddress>()
    val transfers = mutableListOf<Transfer>()
    val notificationSettings = LinkedHashMap<Int, Boolean>()
    val devices = mutableListOf<Device>()
    var referredBy: Int? = null
    /** Friends (ids) whose referral bonus the user has claimed in the carpet game. */
    val referralClaims = mutableListOf<Int>()
    var challengeStartedAt: Long? = null
    var remindedAt = 0L
    /** The profile picture's bytes, as uploaded (see UserRoutes). */
    var photo: ByteArray? = null
}

class Token(val value: String, val userId: Int, val type: String, val expiresAt: Long)

class StubError(val code: Int, override val message: String, val errCode: String = "EC${code}0000") : RuntimeException(message)

class State {
    val users = mutableListOf<User>()
    val coins = LinkedHashMap<String, Coin>()
    val orders = mutableListOf<Order>()
    val advancedOrders = mutableListOf<AdvancedOrder>()
    val stakeTxs = mutableListOf<StakeTx>()
    val news = mutableListOf<News>()
    val networks = mutableListOf<Network>()
    private val tokens = HashMap<String, Token>()
    private val orderNumbers = AtomicInteger(100000)
    private val userIds = AtomicInteger(1001)
    private val secret = UUID.randomUUID().toString().toByteArray()

    val feeRate = 0.001
    val taxRate = 0.0011
    /** From this IDR value on, a coin sent out needs the receiver's name (the address label). */
    val labelRequiredFrom = 16_000_000.0
    /** When the deposit addresses move to new ones (sweeping); the receive screen tells it until the user has read it. */
    val sweepingAt = System.currentTimeMillis() + 30 * DAY
    val accessTtl = 30 * 60 * 1000L
    val longTtl = 30L * 24 * 60 * 60 * 1000

    fun now() = System.currentTimeMillis()

    // ---- users and sign-in ----

    fun userByLogin(login: String): User? = users.firstOrNull {
        it.email.equals(login.trim(), true) || it.phone == login.trim()
    }

    fun userById(id: Int) = users.firstOrNull { it.id == id }

    fun userByReferralCode(code: String) = users.firstOrNull { it.referralCode.equals(code, true) }

    @Synchronized
    fun register(email: String, phone: String, password: String, referredCode: String?): User {
        if (userByLogin(email) != null) throw StubError(400, "Email sudah terdaftar", "EC0009000")
        val referrer = referredCode?.takeIf { it.isNotBlank() }?.let(this::userByReferralCode)
        return User(userIds.incrementAndGet(), email, phone, password, null, email.substringBefore('@'),
            "REF${userIds.get()}", 0.0).also {
            it.kyc = "INACTIVE"
            it.phoneVerified = false
            it.referredBy = referrer?.id
            users += it
        }
    }

    /** Issues a signed JWT (HS256) of the given type; the app reads its exp claim. */
    @Synchronized
    fun issue(user: User, type: String, ttl: Long): String {
        val exp = now() + ttl
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = enc.encodeToString(
            """{"user_id":${user.id},"email":"${user.email}","token_type":"$type","exp":${exp / 1000},"iat":${now() / 1000},"jti":"${UUID.randomUUID()}"}""".toByteArray()
        )
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        val sig = enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        val value = "$header.$payload.$sig"
        tokens[value] = Token(value, user.id, type, exp)
        return value
    }

    /** The user of a "jwt <token>" header value whose type is one of types; 401 otherwise. */
    @Synchronized
    fun userOf(authorization: String?, vararg types: String): User {
        val raw = authorization?.removePrefix("jwt")?.trim().orEmpty()
        val token = tokens[raw] ?: throw StubError(401, "Sesi kamu telah berakhir, silakan masuk kembali", "EC0001401")
        if (token.expiresAt < now()) throw StubError(401, "Sesi kamu telah berakhir, silakan masuk kembali", "EC0001401")
        if (token.type !in types) throw StubError(401, "Token tidak berlaku untuk permintaan ini", "EC0001402")
        return userById(token.userId) ?: throw StubError(401, "Pengguna tidak ditemukan", "EC0001403")
    }

    @Synchronized
    fun revoke(userId: Int) {
        tokens.values.removeIf { it.userId == userId }
    }

    /** Checks a PIN; five wrong tries in a row lock the PIN for 30 minutes. */
    fun checkPin(user: User, pin: String?): Boolean {
        if (user.lockedUntil > now()) return false
        if (user.pin != null && user.pin == pin) {
            user.pinFailures = 0
            return true
        }
        user.pinFailures++
        if (user.pinFailures >= 5) {
            user.lockedUntil = now() + 30 * 60 * 1000L
            user.pinFailures = 0
        }
        return false
    }

    /** Records the device a PIN sign-in came from; the first one is trusted. */
    @Synchronized
    fun seeDevice(user: User, signature: String?, name: String?) {
        val sig = signature ?: name ?: return
        val known = user.devices.firstOrNull { it.signature == sig }
        if (known != null) known.seenAt = now()
        else user.devices += Device("${user.devices.size + 1}", sig, name ?: "Android", "ANDROID", user.devices.isEmpty(), now())
    }

    fun lockedMinutes(user: User) = max(0L, (user.lockedUntil - now() + 59_999) / 60_000).toInt()

    // ---- coins and holdings ----

    fun coin(id: String?): Coin = coins[id?.uppercase()] ?: throw StubError(404, "Aset $id tidak ditemukan", "EC0004040")

    fun holding(user: User, assetId: String) = user.holdings.getOrPut(assetId) { Holding(0.0, 0.0) }

    fun available(user: User, assetId: String) = user.holdings[assetId]?.let { it.quantity - it.locked } ?: 0.0

    /** IDR held back by open buy orders. */
    fun lockedIdr(user: User) = orders.filter { it.userId == user.id && it.open && it.side == "BUY" }
        .sumOf { (it.quantity - it.filled) * it.price * (1 + feeRate + taxRate) }

    fun availableIdr(user: User) = user.idr - lockedIdr(user)

    fun portfolioValue(user: User) = user.holdings.entries.sumOf { (id, h) -> h.quantity * (coins[id]?.price ?: 0.0) }

    fun investedValue(user: User) = user.holdings.values.sumOf { it.quantity * it.avgPrice }

    fun stakeValue(user: User) = user.stakes.entries.sumOf { (id, s) -> (s.quantity + s.reward) * (coins[id]?.price ?: 0.0) }

    /**
     * The order book of a coin as (price, quantity) levels, best first: ten levels each side that a
     * market maker quotes around the current price, plus the open limit orders of every user.
     */
    @Synchronized
    fun book(coin: Coin): Pair<List<Pair<Double, Double>>, List<Pair<Double, Double>>> {
        val open = orders.filter { it.open && it.assetId == coin.id && it.type == "LIMIT" }
        fun side(sign: Int, s: String): List<Pair<Double, Double>> {
            val levels = sortedMapOf<Double, Double>()
            (1..10).forEach { i ->
                val price = Math.round(coin.price * (1 + sign * 0.0008 * i) / coin.tick) * coin.tick
                levels[price] = (levels[price] ?: 0.0) + 2_000_000.0 * i / coin.price
            }
            open.filter { it.side == s }.forEach { levels[it.price] = (levels[it.price] ?: 0.0) + it.quantity - it.filled }
            val ordered = if (sign < 0) levels.entries.reversed() else levels.entries.toList()
            return ordered.map { it.key to it.value }
        }
        return side(1, "SELL") to side(-1, "BUY")
    }

    /** Sets a coin's price (for tests and the stream) and fills the orders it reaches. */
    @Synchronized
    fun setPrice(assetId: String, price: Double) {
        val coin = coin(assetId)
        coin.price = price
        matchOrders(coin)
    }

    // ---- cash ----

    /** Credits a transfer into the user's virtual account (what the bank's callback would do). */
    @Synchronized
    fun topUp(user: User, amount: Double, ref: String = "pay-" + UUID.randomUUID().toString().take(8)) {
        user.idr += amount
        user.cash += CashEntry(ref, "TOP_UP", amount, "COMPLETED", now(), null)
    }

    /** Fee of moving amount IDR in or out: free from the threshold up, a flat fee below it. */
    fun transferFee(amount: Double) = if (amount >= 100_000) 0.0 else 4_000.0

    /** Withdraws to the user's bank account, or (type RDN) to the user's RDN, which takes no fee. */
    @Synchronized
    fun withdraw(user: User, amount: Double, type: String? = null): CashEntry {
        if (amount < 10_000) throw StubError(400, "Minimal penarikan Rp10.000", "EC0006010")
        val toRdn = type.equals("RDN", true)
        val fee = if (toRdn) 0.0 else transferFee(amount)
        if (amount + fee > availableIdr(user) + 0.5) throw StubError(400, "Saldo tidak mencukupi", "EC0002003")
        if (toRdn) (user.rdn ?: throw StubError(400, "Kamu belum punya RDN", "EC0007020")).cash += amount
        else if (user.banks.isEmpty()) throw StubError(400, "Tambahkan rekening bank terlebih dahulu", "EC0006011")
        user.idr -= amount + fee
        val entry = CashEntry("pay-" + UUID.randomUUID().toString().take(8), "WITHDRAW", amount, "COMPLETED", now(), null)
        user.cash += entry
        if (fee > 0) user.cash += CashEntry("pay-" + UUID.randomUUID().toString().take(8), "WITHDRAW_FEE", fee, "COMPLETED", now(), null)
        return entry
    }

    /** Instant deposit from the user's RDN into the IDR balance (a transfer inside the bank: no fee). */
    @Synchronized
    fun rdnDeposit(user: User, amount: Double, pin: String?): CashEntry {
        val rdn = user.rdn ?: throw StubError(400, "Kamu belum punya RDN", "EC0007020")
        if (!checkPin(user, pin)) throw StubError(400, "PIN yang kamu masukkan salah", "EC0009011")
        if (amount < RDN_DEPOSIT_MIN) throw StubError(400, "Minimal deposit Rp10.000", "EC0007021")
        if (amount > rdn.cash + 0.5) throw StubError(400, "Saldo RDN tidak mencukupi", "EC0007022")
        rdn.cash -= amount
        user.idr += amount
        return CashEntry("pay-" + UUID.randomUUID().toString().take(8), "TOP_UP", amount, "COMPLETED", now(), null).also { user.cash += it }
    }

    // ---- coin transfers ----

    fun network(id: Int?) = networks.firstOrNull { it.id == id } ?: throw StubError(404, "Jaringan tidak ditemukan", "EC0008040")

    /** The user's deposit address on a network, derived from both so it stays the same. */
    fun depositAddress(user: User, network: Network): String {
        val hex = java.security.MessageDigest.getInstance("SHA-256").digest("${user.id}:${network.id}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        return when (network.assetId) {
            "BTC" -> "bc1q" + hex.take(38)
            "SOL" -> hex.take(44)
            "XRP" -> "r" + hex.take(33)
            "ADA" -> "addr1" + hex.take(53)
            "DOGE" -> "D" + hex.take(33)
            else -> if (network.name.contains("TRC20")) "T" + hex.take(33) else "0x" + hex.take(40)
        }
    }

    /** Sends coins out: checks the PIN (when given), the network minimum, the label above its threshold and the balance, then takes amount + fee. */
    @Synchronized
    fun sendCoin(user: User, assetId: String, networkId: Int, address: String, amount: Double, pin: String?,
                 note: String?, label: String?, save: Boolean): Transfer {
        val coin = coin(assetId)
        val net = network(networkId)
        if (net.assetId != coin.id) throw StubError(400, "Jaringan tidak cocok dengan aset", "EC0008001")
        if (pin != null && !checkPin(user, pin)) throw StubError(400, "PIN yang kamu masukkan salah", "EC0009011")
        if (address.length < 20) throw StubError(400, "Alamat tujuan tidak valid", "EC0008002")
        if (amount < net.minWithdraw) throw StubError(400, "Minimal pengiriman ${Fmt.qty(net.minWithdraw, coin.id)}", "EC0008003")
        if (amount * coin.price >= labelRequiredFrom && label.isNullOrBlank()) throw StubError(400, "Nama alamat wajib diisi", "EC0008004")
        val tax = amount * taxRate
        if (amount + net.fee > available(user, coin.id) + 1e-12) throw StubError(400, "Jumlah ${coin.id} tidak mencukupi", "EC0002004")
        val h = holding(user, coin.id)
        h.quantity -= amount + net.fee
        if (h.quantity <= 1e-12) user.holdings.remove(coin.id)
        if (save && user.addresses.none { it.address == address && it.networkId == net.id })
            user.addresses += SavedAddress((user.addresses.maxOfOrNull { it.id } ?: 0) + 1, net.id, label ?: address.take(8), address)
        return Transfer("trf-" + UUID.randomUUID().toString().take(8), coin.id, "WITHDRAWAL", amount, net.id, address, net.fee, tax,
            note, label, "SUCCESS", now()).also { user.transfers += it }
    }

    // ---- trading ----

    @Synchronized
    fun placeOrder(user: User, side: String, assetId: String, type: String, price: Double?, quantity: Double?,
                   total: Double?, activationPrice: Double?, trailingDelta: Double?,
                   advanced: List<Triple<String, Double?, Double?>> = emptyList()): Order {
        val coin = coin(assetId)
        val orderType = type.uppercase()
        val limit = if (orderType == "MARKET" || price == null || price <= 0) coin.price else price
        val qty = quantity?.takeIf { it > 0 } ?: total?.takeIf { it > 0 }
            ?.let { BigDecimal.valueOf(it).divide(BigDecimal.valueOf(limit), coin.decimals, RoundingMode.FLOOR).toDouble() }
        ?: throw StubError(400, "Jumlah order tidak valid", "EC0002001")
        if (qty * limit < 10_000) throw StubError(400, "Minimal transaksi Rp10.000", "EC0002002")
        if (side == "BUY") {
            val cost = qty * limit * (1 + feeRate + taxRate)
            if (cost > availableIdr(user) + 0.5) throw StubError(400, "Saldo tidak mencukupi", "EC0002003")
        } else if (qty > available(user, coin.id) + 1e-12) {
            throw StubError(400, "Jumlah ${coin.id} tidak mencukupi", "EC0002004")
        }
        val order = Order(
            "ord-" + UUID.randomUUID().toString().take(8), orderNumbers.incrementAndGet(), user.id, coin.id,
            side, orderType, limit, qty, 0.0, 0.0, 0.0, "OPEN", now(), now(), activationPrice, trailingDelta
        )
        orders += order
        if (side == "SELL") holding(user, coin.id).locked += qty
        if (side == "BUY") advanced.forEach { (type, triggerPrice, triggerPct) ->
            val pct = triggerPct ?: triggerPrice?.let { (it / limit - 1) * 100 }
            val trigger = triggerPrice ?: pct?.let { limit * (1 + it / 100) } ?: return@forEach
            advancedOrders += AdvancedOrder("adv-" + UUID.randomUUID().toString().take(8), order.id, user.id, coin.id,
                type.uppercase().removePrefix("SELL_"), trigger, pct, qty, "WAITING", now(), now())
        }
        matchOrders(coin)
        return order
    }

    /** Fills every open order of the coin whose limit the current price has reached. */
    @Synchronized
    fun matchOrders(coin: Coin) {
        orders.filter { it.open && it.assetId == coin.id }.forEach { o ->
            val crosses = when (o.type) {
                "MARKET" -> true
                "TRAILING_STOP" -> o.activationPrice == null ||
                    (if (o.side == "BUY") coin.price <= o.activationPrice else coin.price >= o.activationPrice)
                else -> if (o.side == "BUY") coin.price <= o.price else coin.price >= o.price
            }
            if (crosses) fill(o, if (o.type == "LIMIT") o.price else coin.price)
        }
        advancedOrders.filter { it.status == "ACTIVE" && it.assetId == coin.id }.forEach { a ->
            val reached = if (a.type == "STOP_LOSS") coin.price <= a.triggerPrice else coin.price >= a.triggerPrice
            val user = userById(a.userId) ?: return@forEach
            if (!reached) return@forEach
            val qty = min(a.quantity, available(user, coin.id))
            a.updatedAt = now()
            if (qty <= 0) { a.status = "CANCELLED"; return@forEach }
            val sell = Order("ord-" + UUID.randomUUID().toString().take(8), orderNumbers.incrementAndGet(), user.id, coin.id,
                "SELL", "MARKET", coin.price, qty, 0.0, 0.0, 0.0, "OPEN", now(), now())
            orders += sell
            holding(user, coin.id).locked += qty
            fill(sell, coin.price)
            a.status = "TRIGGERED"
            a.resultOrderId = sell.id
            // The other half of a stop-loss/take-profit pair is no longer needed.
            advancedOrders.filter { it.parentId == a.parentId && it.open }.forEach { it.status = "CANCELLED"; it.updatedAt = now() }
        }
    }

    private fun fill(o: Order, at: Double) {
        val user = userById(o.userId) ?: return
        val qty = o.quantity - o.filled
        val gross = qty * at
        val fee = gross * feeRate
        val tax = gross * taxRate
        val h = holding(user, o.assetId)
        if (o.side == "BUY") {
            user.idr -= gross + fee + tax
            h.avgPrice = (h.avgPrice * h.quantity + gross) / (h.quantity + qty)
            h.quantity += qty
        } else {
            user.idr += gross - fee - tax
            h.locked = max(0.0, h.locked - qty)
            h.quantity -= qty
            if (h.quantity <= 1e-12) user.holdings.remove(o.assetId)
        }
        val kind = if (o.side == "BUY") "BUY" else "SELL"
        user.cash += CashEntry("pay-" + UUID.randomUUID().toString().take(8), "${kind}_CRYPTO", gross, "COMPLETED", now(), o.id)
        user.cash += CashEntry("pay-" + UUID.randomUUID().toString().take(8), "CRYPTO_${kind}_FEES", fee + tax, "COMPLETED", now(), o.id)
        o.price = at
        o.filled = o.quantity
        o.fee += fee
        o.tax += tax
        o.status = "MATCHED"
        o.updatedAt = now()
        advancedOrders.filter { it.parentId == o.id && it.status == "WAITING" }.forEach { it.status = "ACTIVE"; it.quantity = qty; it.updatedAt = now() }
    }

    @Synchronized
    fun cancel(user: User, orderId: String): Order {
        val o = orders.firstOrNull { it.id == orderId && it.userId == user.id }
            ?: throw StubError(404, "Order tidak ditemukan", "EC0002040")
        if (!o.open) throw StubError(400, "Order sudah tidak bisa dibatalkan", "EC0002005")
        if (o.side == "SELL") user.holdings[o.assetId]?.let { it.locked = max(0.0, it.locked - (o.quantity - o.filled)) }
        o.status = "CANCELLED"
        o.updatedAt = now()
        advancedOrders.filter { it.parentId == o.id && it.open }.forEach { it.status = "CANCELLED"; it.updatedAt = now() }
        return o
    }

    @Synchronized
    fun advancedOrder(user: User, id: String) = advancedOrders.firstOrNull { it.id == id && it.userId == user.id }
        ?: throw StubError(404, "Order tidak ditemukan", "EC0002040")

    /** Moves the trigger of an open stop-loss/take-profit; a stop-loss must stay under the price, a take-profit over it. */
    @Synchronized
    fun updateAdvanced(user: User, id: String, triggerPrice: Double?, triggerPercentage: Double?): AdvancedOrder {
        val a = advancedOrder(user, id)
        if (!a.open) throw StubError(400, "Order sudah tidak aktif", "EC0002006")
        val base = orders.first { it.id == a.parentId }.price
        val trigger = triggerPrice ?: triggerPercentage?.let { base * (1 + it / 100) } ?: throw StubError(400, "trigger_price wajib diisi", "EC0000400")
        val price = coin(a.assetId).price
        if (a.type == "STOP_LOSS" && trigger >= price) throw StubError(400, "Harga stop loss harus di bawah harga pasar", "EC0002007")
        if (a.type == "TAKE_PROFIT" && trigger <= price) throw StubError(400, "Harga take profit harus di atas harga pasar", "EC0002008")
        a.triggerPrice = trigger
        a.triggerPercentage = triggerPercentage ?: (trigger / base - 1) * 100
        a.updatedAt = now()
        return a
    }

    @Synchronized
    fun deleteAdvanced(user: User, id: String) {
        val a = advancedOrder(user, id)
        if (!a.open) throw StubError(400, "Order sudah tidak aktif", "EC0002006")
        a.status = "CANCELLED"
        a.updatedAt = now()
    }

    @Synchronized
    fun amend(user: User, orderId: String, price: Double?, quantity: Double?): Order {
        val o = orders.firstOrNull { it.id == orderId && it.userId == user.id && it.open }
            ?: throw StubError(404, "Order tidak ditemukan", "EC0002040")
        if (o.side == "SELL" && quantity != null) {
            val h = holding(user, o.assetId)
            if (quantity - o.quantity > h.quantity - h.locked + 1e-12) throw StubError(400, "Jumlah ${o.assetId} tidak mencukupi", "EC0002004")
            h.locked += quantity - o.quantity
        }
        price?.takeIf { it > 0 }?.let { o.price = it }
        quantity?.takeIf { it > 0 }?.let { o.quantity = it }
        o.updatedAt = now()
        matchOrders(coin(o.assetId))
        return o
    }

    // ---- staking ----

    @Synchronized
    fun stake(user: User, assetId: String, quantity: Double): StakeTx {
        val coin = coin(assetId)
        coin.stakeInterest ?: throw StubError(400, "${coin.id} tidak bisa di-stake", "EC0003001")
        if (quantity <= 0 || quantity > available(user, coin.id) + 1e-12) throw StubError(400, "Jumlah ${coin.id} tidak mencukupi", "EC0003002")
        val h = holding(user, coin.id)
        h.quantity -= quantity
        if (h.quantity <= 1e-12) user.holdings.remove(coin.id)
        user.stakes.getOrPut(coin.id) { Stake(0.0, 0.0, 0.0) }.quantity += quantity
        return StakeTx("stk-" + UUID.randomUUID().toString().take(8), user.id, coin.id, "STAKE", quantity, coin.stakeInterest, now())
            .also { stakeTxs += it }
    }

    @Synchronized
    fun unstake(user: User, assetId: String, quantity: Double): StakeTx {
        val coin = coin(assetId)
        val s = user.stakes[coin.id]
        if (s == null || quantity <= 0 || quantity > s.quantity + 1e-12) throw StubError(400, "Jumlah stake ${coin.id} tidak mencukupi", "EC0003003")
        s.quantity -= quantity
        val h = holding(user, coin.id)
        h.avgPrice = if (h.quantity + quantity > 0) (h.avgPrice * h.quantity + coin.price * quantity) / (h.quantity + quantity) else coin.price
        h.quantity += quantity + s.reward
        s.reward = 0.0
        if (s.quantity <= 1e-12) user.stakes.remove(coin.id)
        return StakeTx("stk-" + UUID.randomUUID().toString().take(8), user.id, coin.id, "UNSTAKE", quantity, coin.stakeInterest ?: 0.0, now())
            .also { stakeTxs += it }
    }

    companion object {
        const val RDN_DEPOSIT_MIN = 10_000.0
        const val RDN_DEPOSIT_MAX = 500_000_000.0

        /** The seeded world: the demo user, eight coins and a few news items. */
        fun seeded(): State = State().apply {
            listOf(
                Coin("BTC", "Bitcoin", 1_650_000_000.0, 2.35, 19_700_000.0, 21_000_000.0, 410_000_000_000_000.0, 8, 1000.0, null,
                    listOf("Top Market"), "Bitcoin adalah aset kripto pertama yang berjalan di jaringan terdesentralisasi."),
                Coin("ETH", "Ethereum", 58_000_000.0, -1.12, 120_200_000.0, 0.0, 190_000_000_000_000.0, 6, 500.0, 3.2,
                    listOf("Top Market", "Stake"), "Ethereum adalah platform kontrak pintar terdesentralisasi."),
                Coin("USDT", "Tether", 16_250.0, 0.02, 110_000_000_000.0, 0.0, 720_000_000_000_000.0, 2, 1.0, 4.5,
                    listOf("Stablecoin", "Stake"), "Tether adalah stablecoin yang nilainya mengikuti dolar AS."),
                Coin("BNB", "BNB", 9_800_000.0, 0.84, 153_000_000.0, 200_000_000.0, 28_000_000_000_000.0, 4, 100.0, 2.1,
                    listOf("Stake"), "BNB adalah token asli ekosistem BNB Chain."),
                Coin("SOL", "Solana", 2_400_000.0, 5.61, 440_000_000.0, 0.0, 48_000_000_000_000.0, 4, 100.0, 6.0,
                    listOf("Trending", "Stake"), "Solana adalah blockchain berkinerja tinggi untuk aplikasi terdesentralisasi."),
                Coin("XRP", "XRP", 9_750.0, -2.48, 55_000_000_000.0, 100_000_000_000.0, 30_000_000_000_000.0, 2, 1.0, null,
                    listOf("Top Market"), "XRP digunakan untuk pembayaran lintas negara yang cepat."),
                Coin("ADA", "Cardano", 7_300.0, 1.05, 35_000_000_000.0, 45_000_000_000.0, 6_000_000_000_000.0, 2, 1.0, 2.8,
                    listOf("Stake"), "Cardano adalah blockchain proof-of-stake berbasis riset."),
                Coin("DOGE", "Dogecoin", 2_650.0, 7.9, 146_000_000_000.0, 0.0, 15_000_000_000_000.0, 1, 1.0, null,
                    listOf("Trending", "Meme"), "Dogecoin adalah aset kripto yang lahir dari meme internet.")
            ).forEach { coins[it.id] = it }
            listOf(
                Network(1, "BTC", "Bitcoin", 0.0001, 0.0005), Network(2, "ETH", "Ethereum (ERC20)", 0.002, 0.01),
                Network(3, "USDT", "Ethereum (ERC20)", 5.0, 20.0), Network(4, "USDT", "Tron (TRC20)", 1.0, 10.0),
                Network(5, "BNB", "BNB Smart Chain (BEP20)", 0.0005, 0.01), Network(6, "SOL", "Solana", 0.01, 0.1),
                Network(7, "XRP", "XRP Ledger", 0.25, 20.0), Network(8, "ADA", "Cardano", 1.0, 10.0), Network(9, "DOGE", "Dogecoin", 5.0, 50.0)
            ).forEach { networks += it }

            users += User(1001, "demo@brasaren.test", "081234567890", "Demo1234!", "1234", "Demo", "DEMO1001", 10_000_000.0).apply {
                holdings["BTC"] = Holding(0.0025, 1_580_000_000.0)
                holdings["ETH"] = Holding(0.4, 60_500_000.0)
                holdings["SOL"] = Holding(3.0, 2_150_000.0)
                stakes["ETH"] = Stake(0.1, 0.00042, 0.00042)
                watchlist += listOf("BTC", "ETH", "SOL")
                cash += CashEntry("pay-seed0001", "TOP_UP", 50_650_000.0, "COMPLETED", now() - 45 * 24 * 3600_000L, null)
                cash += CashEntry("pay-seed0002", "BUY_CRYPTO", 40_650_000.0, "COMPLETED", now() - 44 * 24 * 3600_000L, null)
                banks += BankAccount(1, "CENAIDJA", "1234567890", "DEMO")
                addresses += SavedAddress(1, 2, "Dompet pribadi", "0x8f3a9c2e41b7d6a05e19c4b2f7d8e3a1c6b905d2")
                addresses += SavedAddress(2, 2, "Akun exchange", "0x3b7e1f9a0c52d84e6f17a2b9c0d3e58f4a61c7b8")
                transfers += Transfer("trf-seed0001", "SOL", "DEPOSIT", 1.0, 6, "7Yc4h2qLmN8pXsR5tV1wZ3kJ9bF6gD2eA8uH4nM1oP5",
                    0.0, 0.0, null, null, "SUCCESS", now() - 20 * 24 * 3600_000L)
                bonuses += Bonus("BTC", 0.00002, now() - 40 * 24 * 3600_000L, 30)
                bonuses += Bonus("ETH", 0.0005, now() - 10 * 24 * 3600_000L, 30)
            }
            stakeTxs += StakeTx("stk-seed0001", 1001, "ETH", "STAKE", 0.1, 3.2, now() - 48 * DAY)
            // A second user who also has a stock account, whose RDN at BCA can fund the IDR balance.
            users += User(2001, "rdn@brasaren.test", "081234567891", "Demo1234!", "1234", "Rina", "RINA2001", 1_000_000.0).apply {
                rdn = Rdn("BCA", "0951234567", 25_000_000.0)
                banks += BankAccount(1, "CENAIDJA", "2345678901", "RINA")
            }
            val day = 24 * 60 * 60 * 1000L
            listOf(
                News(1, "Bitcoin naik 2% menjelang akhir pekan", "Harga Bitcoin menguat di tengah meningkatnya volume perdagangan.", "Brasaren Research", "market", listOf("BTC"), now() - 2 * 3600_000L),
                News(2, "Ethereum bersiap untuk pembaruan jaringan", "Pengembang Ethereum mengumumkan jadwal pembaruan jaringan berikutnya.", "Brasaren Research", "technology", listOf("ETH"), now() - 6 * 3600_000L),
                News(3, "Solana mencatat rekor transaksi harian", "Aktivitas di jaringan Solana mencapai titik tertinggi baru.", "Brasaren Research", "market", listOf("SOL"), now() - day),
                News(4, "Memahami staking kripto untuk pemula", "Staking memungkinkan pemilik aset memperoleh imbal hasil dari jaringan proof-of-stake.", "Brasaren Learn", "education", listOf("ETH", "ADA"), now() - 2 * day),
                News(5, "Dogecoin melonjak hampir 8% dalam sehari", "Sentimen pasar mendorong harga Dogecoin lebih tinggi.", "Brasaren Research", "market", listOf("DOGE"), now() - 3 * day)
            ).forEach { news += it }
        }
    }
}

/** Indonesian number labels: "Rp1.650.000.000", "+2,35%", "0,0025 BTC". */
object Fmt {
    fun num(v: Double, decimals: Int): String {
        val s = String.format(java.util.Locale.US, "%,.${decimals}f", v)
        val swapped = s.replace(',', '_').replace('.', ',').replace('_', '.')
        return if (decimals > 0) swapped.trimEnd('0').trimEnd(',') else swapped
    }

    fun idr(v: Double) = (if (v < 0) "-Rp" else "Rp") + num(kotlin.math.abs(v), if (kotlin.math.abs(v) < 100) 2 else 0)
    fun signedIdr(v: Double) = (if (v >= 0) "+" else "") + idr(v)
    /** A percentage as the app takes it: the number alone, as the screens add the sign and "%" themselves. */
    fun pct(v: Double) = num(v, 2)
    fun qty(v: Double, symbol: String) = num(v, 8) + " " + symbol
    fun iso(millis: Long): String = java.time.Instant.ofEpochMilli(millis).toString()

    /** "yyyy-MM-dd'T'HH:mm:ss" in Jakarta time, the form the history screens parse. */
    fun local(millis: Long): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        .format(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.of("Asia/Jakarta")))
}
