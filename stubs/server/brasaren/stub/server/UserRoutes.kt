// Stand-in for the backend, which can't be had here: the signed-in user's calls of UserService and
// KYCService (profile, details, membership, password check, notifications, KYC status, first
// coin transaction), answered from the user kept in State.
package brasaren.stub.server

import java.io.ByteArrayInputStream
import java.net.URLConnection
import java.util.Base64
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class UserRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v1/users/info/", ::info)
        r.on("GET", "v3/users/me/", ::details)
        r.on("POST", "v1/users/me/user-photo/", ::updatePhoto)
        r.on("GET", "assets/users/{name}", ::photo)
        r.on("PATCH", "v3/users/me/user-info/", ::updateInfo)
        r.on("PATCH", "v1/users/me/user-info/", ::updateInfo)
        r.on("GET", "v6/check-password/", ::checkPassword)
        r.on("GET", "v1/users/membership/", ::membership)
        r.on("GET", "v1/notification/user/unread/", ::unread)
        r.on("GET", "v1/notification/user/history/", ::notifications)
        r.on("GET", "v1/notification/user/read-all/", ::readAll)
        r.on("GET", "v1/notification/user/read/{id}/", ::read)
        r.on("GET", "v1/home/kyc/status/", ::kycStatus)
        r.on("GET", "v1/home/", ::kycHome)
        r.on("GET", "v1/coin-trading/user/info", ::firstTransaction)
        r.on("GET", "v1/users/delete-account", ::deletionStatus)
        r.on("POST", "v1/users/delete-account", ::deleteAccount)
        r.on("PUT", "v1/communities/user/profile/username/", ::changeUsername)
        r.on("POST", "v2/resend-verification-code/", ::resendEmail)
        r.on("GET", "v1/kyc-center/product/", ::kycProducts)
        r.on("GET", "v1/notification/user/history-category/", ::notificationCategories)
        r.on("GET", "v1/notification/user/setting/", ::notificationSettings)
        r.on("POST", "v1/notification/user/setting/", ::updateNotificationSetting)
    }

    /** The products one can be verified for; in this coin app only the coin product can be applied for. */
    private fun kycProducts(c: Call): MockResponse {
        val u = c.user()
        return Json.results(listOf(
            obj("id" to 1, "name" to "COIN", "title" to "Kripto", "description" to "Verifikasi untuk jual beli aset kripto",
                "can_kyc" to (u.kyc != "ACTIVE"), "icon" to null, "ordering_field" to 1),
            obj("id" to 2, "name" to "STOCK", "title" to "Saham", "description" to "Belum tersedia di aplikasi ini",
                "can_kyc" to false, "icon" to null, "ordering_field" to 2)
        ))
    }

    private val categories = listOf(1 to ("TRANSACTION" to "Transaksi"), 2 to ("PROMO" to "Promo"), 3 to ("INFO" to "Info"))

    /** Notification events the user can switch, per module: (event id, module, name). */
    private val events = listOf(
        Triple(1, "Transaksi", "Order beli/jual berhasil"), Triple(2, "Transaksi", "Order dibatalkan"),
        Triple(3, "Transaksi", "Stop loss/take profit terpicu"), Triple(4, "Harga", "Pergerakan harga watchlist"),
        Triple(5, "Promo", "Promo dan kampanye")
    )

    private fun notificationCategories(c: Call): MockResponse {
        c.user()
        return Json.raw(obj("results" to categories.map { (id, cat) -> obj("id" to id, "category_code" to cat.first, "category_name" to cat.second) }))
    }

    private fun notificationSettings(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj("results" to events.groupBy { it.second }.entries.mapIndexed { i, (module, list) ->
            obj("module_id" to i + 1, "module_name" to module, "event" to list.map { (id, _, name) ->
                obj("module_name" to module, "event_id" to id, "name" to name, "is_enabled" to (u.notificationSettings[id] ?: true))
            })
        }))
    }

    private fun updateNotificationSetting(c: Call): MockResponse {
        val u = c.user()
        val id = c.required("event_id").toInt()
        if (events.none { it.first == id }) throw StubError(404, "Notifikasi tidak ditemukan", "EC0001404")
        u.notificationSettings[id] = c.required("is_enabled").let { it == "true" || it == "1" }
        return Json.empty()
    }

    private fun info(c: Call): MockResponse = Json.raw(userInfo(c.user()))

    /** UserInfo: GET v1/users/info/ and the user_info object of GET v3/users/me/. */
    private fun userInfo(u: User): Map<String, Any?> {
        return obj(
            "phone_number" to u.phone, "referral_code" to u.referralCode, "status_kyc" to u.kyc,
            "kyc_level" to if (u.kyc == "ACTIVE") 3 else 1, "sa_code" to null, "sid" to null, "risk_profile" to null,
            "user_photo" to photoUrl(u), "referred_code" to null, "user_name" to u.username,
            "chat_id" to "chat-${u.id}", "referral_point" to 0, "first_name" to u.firstName,
            "pin" to (u.pin != null), "is_phone_verified" to u.phoneVerified, "appsflyer_id" to null,
            "chat_access_token" to null
        )
    }

    /** The uploaded picture's address: it changes with the picture, so a picture loaded before is not shown from cache. */
    private fun photoUrl(u: User) = u.photo?.let { Assets.url("users/${u.id}-${it.contentHashCode().toUInt()}") }

    /** The profile picture comes as a base64 JSON field; the stand-in keeps a picture's bytes and refuses anything else. */
    private fun updatePhoto(c: Call): MockResponse {
        val u = c.user()
        val bytes = runCatching { Base64.getMimeDecoder().decode(c.required("user_photo")) }.getOrNull()
        if (bytes == null || URLConnection.guessContentTypeFromStream(ByteArrayInputStream(bytes)) == null)
            throw StubError(400, "Foto profil tidak valid", "EC0000400")
        u.photo = bytes
        return Json.empty()
    }

    private fun photo(c: Call): MockResponse {
        val u = state.userById(c.param("name").substringBefore('-').toInt())
        val bytes = u?.photo?.takeIf { photoUrl(u) == Assets.url("users/${c.param("name")}") } ?: throw StubError(404, "Gambar tidak ditemukan", "EC0000404")
        return MockResponse().setHeader("Content-Type", URLConnection.guessContentTypeFromStream(ByteArrayInputStream(bytes))).setBody(Buffer().write(bytes))
    }

    private fun details(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj(
            "id" to u.id, "email" to u.email, "is_email_verified" to true, "user_info" to userInfo(u),
            "stocks" to obj("status_account" to "IN_ACTIVE", "status_is_premium" to "0", "status_trade" to "0", "status_trade_sell" to "0"),
            "stock_status" to "IN_ACTIVE", "status_mt_account" to "IN_ACTIVE", "membership_tier" to "REGULAR",
            "is_valid_bank_account" to u.banks.isNotEmpty(), "can_change_bank_account" to true,
            "coin_info" to obj("email" to u.email, "coin_status" to u.kyc, "selfie_status" to if (u.kyc == "ACTIVE") "VERIFIED" else "INACTIVE")
        ))
    }

    private fun updateInfo(c: Call): MockResponse {
        val u = c.user()
        c.field("phone_number")?.let {
            if (!it.matches(Regex("08\\d{8,12}"))) throw StubError(400, "Nomor HP tidak valid", "EC0000400")
            u.phone = it; u.phoneVerified = false
        }
        c.field("first_name")?.let { u.firstName = it }
        return Json.empty()
    }

    private fun checkPassword(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj("is_need_change" to (u.password.length < 8)))
    }

    private fun membership(c: Call): MockResponse {
        c.user()
        return Json.raw(obj("membership_banner" to null, "membership_benefit" to null, "membership_name" to "Regular",
            "membership_tier" to "REGULAR", "relationship_manager_contact" to null, "relationship_manager_name" to null))
    }

    /** Notifications are the user's filled and cancelled orders. */
    private fun userNotifications(u: User) = state.orders.filter { it.userId == u.id && !it.open }
        .sortedByDescending { it.updatedAt }
        .map { o ->
            val id = "ntf-${o.id}"
            obj("id" to id, "created_at" to Fmt.iso(o.updatedAt), "cta_android" to "transaction_detail/${o.id}",
                "is_read" to (id in u.readNotifications), "is_successful" to (o.status == "MATCHED"),
                "message_title" to if (o.status == "MATCHED") "Order ${if (o.side == "BUY") "beli" else "jual"} ${o.assetId} berhasil" else "Order ${o.assetId} dibatalkan",
                "message_body" to "${Fmt.qty(o.quantity, o.assetId)} @ ${Fmt.idr(o.price)}",
                "message_cta" to "Lihat", "category_code" to "TRANSACTION", "event_alias" to "coin_order_${o.status.lowercase()}")
        }

    private fun unread(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj("result" to obj("count" to userNotifications(u).count { it["is_read"] == false })))
    }

    private fun notifications(c: Call): MockResponse {
        val u = c.user()
        val all = userNotifications(u).filter { n -> c.query("category_code").let { it == null || it == n["category_code"] } }
        return Json.raw(obj("result" to Json.paginate(all, c)))
    }

    private fun readAll(c: Call): MockResponse {
        val u = c.user()
        userNotifications(u).forEach { u.readNotifications += it["id"] as String }
        return Json.empty()
    }

    private fun read(c: Call): MockResponse {
        c.user().readNotifications += c.param("id")
        return Json.empty()
    }

    private fun kycStatus(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj(
            "mf" to obj("status_kyc" to "IN_ACTIVE"),
            "stock" to obj("status_account" to if (u.rdn != null) "ACTIVE" else "IN_ACTIVE", "status_is_premium" to "0", "status_trade" to "0", "status_trade_sell" to "0"),
            "kyc_level" to if (u.kyc == "ACTIVE") 3 else 1,
            "mf_status" to "OK", "stock_status" to "OK", "stock_mt_status" to "OK",
            "stock_mt" to obj("status_account" to "IN_ACTIVE"),
            "coin_status" to "OK", "coin" to obj("coin_status" to u.kyc)
        ))
    }

    private fun kycHome(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj(
            "step" to when (u.kyc) { "ACTIVE" -> 0; "IN_PROGRESS" -> 3; "REJECT" -> 10; "WAIT_USER_RESUBMIT" -> 9; else -> 2 }, "email" to u.email, "is_email_verified" to "1",
            "user_photo" to photoUrl(u), "membership_tier" to "REGULAR",
            // The mutual fund's bank account: the stand-in holds no fund account, so none is invalid.
            "is_valid_bank_account" to true, "has_pending_resubmit" to (u.kyc == "WAIT_USER_RESUBMIT"), "has_submit_coin" to (u.kyc != "INACTIVE")
        ))
    }

    private fun firstTransaction(c: Call): MockResponse {
        val u = c.user()
        return Json.result(obj("first_transaction_exist" to state.orders.any { it.userId == u.id }))
    }

    /** A requested deletion reads as PROCESSED, which the app shows as its success screen. */
    private fun deletionStatus(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj("status" to if (u.deletionRequestedAt != null) "PROCESSED" else "ACTIVE"))
    }

    private fun deleteAccount(c: Call): MockResponse {
        val u = c.user()
        if (!c.required("email").equals(u.email, true)) throw StubError(400, "Email tidak sesuai dengan akun", "EC0000400")
        u.deletionRequestedAt = state.now()
        return Json.empty()
    }

    private fun changeUsername(c: Call): MockResponse {
        c.user().username = c.required("username")
        return Json.empty()
    }

    private fun resendEmail(c: Call): MockResponse {
        c.user()
        return Json.empty()
    }
}
