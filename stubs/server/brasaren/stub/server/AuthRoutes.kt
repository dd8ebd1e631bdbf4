// Stand-in for the backend, which can't be had here: sign-in calls of AuthService and TokenService
// (login, sign-up, Google sign-in and sign-up, email check, PIN data/validate/create/reset, OTP,
// token refresh, logout, trusted device), answered from the users and tokens kept in State.
package brasaren.stub.server

import com.google.gson.JsonParser
import java.util.Base64
import kotlin.random.Random

class AuthRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("POST", "v8/login/", ::login)
        r.on("POST", "{version}/signup/", ::signup)
        r.on("POST", "v6/email-exist/", ::emailExist)
        r.on("POST", "v8/google-sso/", ::googleSignIn)
        r.on("POST", "v7/google-sso/", ::googleSignUp)
        r.on("GET", "v3/users/me/pin/get-pin-data", ::pinData)
        r.on("POST", "v4/users/me/pin/validate/", ::validatePin)
        r.on("POST", "v2/users/me/pin/create/", ::createPin)
        r.on("POST", "v4/users/me/pin/forget/", ::forgetPin)
        r.on("GET", "v4/users/me/pin/id-availability", ::idAvailability)
        r.on("POST", "v6/otp/request/", ::requestOtp)
        r.on("POST", "v6/otp/validate/", ::validateOtp)
        r.on("POST", "v2/users/otp/send/", ::sendOtp)
        r.on("POST", "v2/users/otp/confirm/", ::confirmOtp)
        r.on("POST", "v1/users/notification/channel/", ::notificationChannel)
        r.on("POST", "v5/logout/", ::logout)
        r.on("POST", "v2/password/reset/", ::resetPassword)
        r.on("POST", "v1/token/refresh/", ::refreshToken)
        r.on("POST", "v1/users/me/pin/refresh/", ::refreshPinToken)
        r.on("GET", "v1/trusted-device/", ::trustedDeviceActive)
        r.on("GET", "v1/trusted-device/connected", ::connectedDevices)
        r.on("POST", "v1/trusted-device/connected", ::setConnectedDevices)
        r.on("GET", "v1/trusted-device/device", ::listDevices)
        r.on("PUT", "v1/trusted-device/device", ::removeDevice)
        r.on("GET", "v1/trusted-device/question", ::questions)
        r.on("POST", "v1/trusted-device/validate", ::validateAnswers)
        r.on("POST", "v1/trusted-device/notify", ::notifyDevice)
        r.on("POST", "v1/trusted-device/", ::approveDevice)
    }

    /**
     * The pin-token pair that login and sign-up hand out (the PIN step then gives the session), and
     * whether this device (x-device-signature) is one the user trusts.
     */
    private fun loginAuth(user: User, c: Call): Map<String, Any?> {
        val signature = c.header("x-device-signature") ?: c.header("x-device-name")
        val trusted = user.devices.filter { it.trusted }
        return obj(
            "pin_token" to state.issue(user, "pin", state.longTtl),
            "pin_refresh" to state.issue(user, "pin_refresh", state.longTtl),
            "have_trusted_device" to trusted.isNotEmpty(),
            "is_trusted_device" to (trusted.isEmpty() || trusted.any { it.signature == signature }),
            "user" to obj("id" to user.id)
        )
    }

    private fun login(c: Call) = synchronized(state) {
        val user = state.userByLogin(c.required("email"))
        if (user == null || user.password != c.required("password"))
            throw StubError(400, "Email atau kata sandi yang kamu masukkan salah", "EC0009000")
        c.field("fcm_token")?.let { user.fcmToken = it }
        Json.raw(loginAuth(user, c))
    }

    private fun signup(c: Call) = synchronized(state) {
        val email = c.required("email")
        val password = c.required("password1")
        if (password != c.field("password2")) throw StubError(400, "Kata sandi tidak sama", "EC0009001")
        if (password.length < 8) throw StubError(400, "Kata sandi minimal 8 karakter", "EC0009002")
        val user = state.register(email, c.field("phone_number").orEmpty(), password, c.field("referred_code"))
        Json.raw(loginAuth(user, c))
    }

    /** The Google account that the id token ("jwt <token>") names: its payload's email and name (no signature check). */
    private fun googleAccount(c: Call): Pair<String, String> {
        val payload = c.header("Authorization")?.removePrefix("jwt ")?.split('.')?.getOrNull(1)
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject }.getOrNull()
        val email = claims?.get("email")?.asString?.takeIf { it.isNotBlank() }
            ?: throw StubError(400, "Akun Google tidak memiliki email", "EC0009050")
        return email to (claims.get("name")?.asString ?: email.substringBefore('@'))
    }

    /** The user of the token's email, registered if new (no password, phone or PIN yet); and whether it was known. */
    private fun googleUser(c: Call): Pair<User, Boolean> {
        val (email, name) = googleAccount(c)
        val known = state.userByLogin(email)
        return (known ?: state.register(email, "", "", null).also { it.firstName = name }) to (known != null)
    }

    /**
     * Google sign-in: a known email gets the pin tokens as the email login does (without "user", whose id would send
     * the app to registration); an unknown one is registered and answered is_user_exist=false. The simplified
     * registration sends this same call again, and so gets the tokens.
     */
    private fun googleSignIn(c: Call) = synchronized(state) {
        val (user, known) = googleUser(c)
        Json.raw(loginAuth(user, c) - "user" + ("is_user_exist" to known))
    }

    /** Google registration page: the user (registered by the sign-in check, or new) keeps the phone and referral code. */
    private fun googleSignUp(c: Call) = synchronized(state) {
        val user = googleUser(c).first
        user.phone = c.field("phone_number").orEmpty()
        user.referredBy = c.field("referred_code")?.let { state.userByReferralCode(it)?.id }
        Json.raw(loginAuth(user, c) + ("is_user_exist" to true))
    }

    private fun emailExist(c: Call): okhttp3.mockwebserver.MockResponse {
        val email = c.required("email")
        val user = state.userByLogin(email)
        val valid = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)
        return Json.result(obj("valid" to valid, "is_exist_user" to (user != null),
            "locked_duration" to (user?.let { state.lockedMinutes(it) } ?: 0)))
    }

    private fun pinData(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = c.pinUser()
        return Json.result(obj(
            "profile_picture" to null,
            "email" to user.email.replaceRange(1, user.email.indexOf('@').coerceAtLeast(1), "***"),
            "has_set_pin" to (user.pin != null),
            "is_pin_6digit" to false,
            "user_id" to user.id,
            "user_email" to user.email,
            "first_name" to user.firstName,
            "phone_number" to user.phone,
            "membership_tier" to "REGULAR"
        ))
    }

    /** A right PIN gives the session tokens; a wrong one answers valid=false with the message. */
    private fun validatePin(c: Call) = synchronized(state) {
        val user = c.pinUser()
        c.field("fcm_token")?.takeIf { it.isNotEmpty() }?.let { user.fcmToken = it }
        state.seeDevice(user, c.header("x-device-signature"), c.header("x-device-name"))
        if (user.pin == null) throw StubError(400, "PIN belum dibuat", "EC0009010")
        if (state.checkPin(user, c.field("pin_code"))) {
            Json.result(obj("valid" to true,
                "access_token" to state.issue(user, "access", state.accessTtl),
                "refresh_token" to state.issue(user, "refresh", state.longTtl),
                "locked_duration_minute" to 0, "show_2fa" to false))
        } else {
            val locked = state.lockedMinutes(user)
            Json.raw(obj(
                "result" to obj("valid" to false, "locked_duration_minute" to locked, "show_2fa" to false),
                "err_message" to if (locked > 0) "PIN kamu terkunci selama $locked menit" else "PIN yang kamu masukkan salah",
                "err_code" to if (locked > 0) "EC0009012" else "EC0009011"
            ))
        }
    }

    private fun createPin(c: Call) = synchronized(state) {
        val user = c.pinUser()
        val pin = c.required("new_pin")
        if (!Regex("^\\d{4}$").matches(pin)) throw StubError(400, "PIN harus 4 digit angka", "EC0009013")
        user.pin = pin
        user.pinFailures = 0
        Json.raw(obj("valid" to true,
            "access_token" to state.issue(user, "access", state.accessTtl),
            "refresh_token" to state.issue(user, "refresh", state.longTtl),
            "locked_duration_minute" to 0, "show_2fa" to false))
    }

    /** Forgetting the PIN clears it, so the next sign-in goes to PIN creation. */
    private fun forgetPin(c: Call) = synchronized(state) {
        val user = c.pinUser()
        user.pin = null
        user.lockedUntil = 0
        Json.result(obj("valid" to true, "locked_duration_minute" to 0, "show_2fa" to false))
    }

    private fun idAvailability(c: Call): okhttp3.mockwebserver.MockResponse {
        c.user()
        return Json.result(obj("has_kyc" to false))
    }

    private fun issueOtp(user: User): String {
        val code = String.format("%06d", Random.nextInt(1_000_000))
        user.otp = code
        user.otpExpiresAt = state.now() + 5 * 60 * 1000L
        // The code only reaches this console line: no SMS, WhatsApp or email goes out here, yet
        // requestOtp still answers is_success with a masked sent_to as if the code had been
        // delivered.
        println("OTP for ${user.email}: $code")
        return code
    }

    private fun requestOtp(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = c.user()
        issueOtp(user)
        val sentTo = if (c.field("method").equals("SMS", true) || c.field("method").equals("WHATSAPP", true))
            user.phone.replaceRange(4, (user.phone.length - 3).coerceAtLeast(4), "*****") else user.email
        return Json.raw(obj("can_retry_at" to Fmt.iso(state.now() + 60_000), "expires_at" to Fmt.iso(user.otpExpiresAt),
            "is_success" to true, "sent_to" to sentTo))
    }

    private fun checkOtp(user: User, code: String?) {
        if (user.otp == null || user.otpExpiresAt < state.now()) throw StubError(400, "Kode OTP sudah kedaluwarsa", "EC0009020")
        if (user.otp != code) throw StubError(400, "Kode OTP salah", "EC0009021")
        user.otp = null
    }

    private fun validateOtp(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = c.user()
        checkOtp(user, c.field("otp_code"))
        return Json.raw(obj("is_valid" to true, "otp_token" to state.issue(user, "otp", 10 * 60 * 1000L)))
    }

    private fun sendOtp(c: Call): okhttp3.mockwebserver.MockResponse {
        issueOtp(c.user())
        return Json.empty()
    }

    private fun confirmOtp(c: Call): okhttp3.mockwebserver.MockResponse {
        checkOtp(c.user(), c.field("otp_code"))
        return Json.empty()
    }

    private fun notificationChannel(c: Call): okhttp3.mockwebserver.MockResponse {
        c.user().fcmToken = c.field("fcm_token")
        return Json.empty()
    }

    private fun logout(c: Call): okhttp3.mockwebserver.MockResponse {
        state.revoke(c.user().id)
        return Json.empty()
    }

    private fun resetPassword(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = state.userByLogin(c.required("email")) ?: throw StubError(400, "Email tidak terdaftar", "EC0009030")
        // The reset link goes out by email; the stand-in keeps when it was asked for.
        user.passwordResetRequestedAt = state.now()
        return Json.empty()
    }

    private fun refreshToken(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = state.userOf(c.header("Authorization"), "refresh")
        return Json.raw(obj("access_token" to state.issue(user, "access", state.accessTtl),
            "refresh_token" to state.issue(user, "refresh", state.longTtl)))
    }

    private fun refreshPinToken(c: Call): okhttp3.mockwebserver.MockResponse {
        val user = state.userOf(c.header("Authorization"), "pin_refresh")
        return Json.raw(obj("pin_token" to state.issue(user, "pin", state.longTtl),
            "pin_refresh" to state.issue(user, "pin_refresh", state.longTtl)))
    }

    private fun trustedDeviceActive(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        val active = u.devices.any { it.trusted }
        return Json.result(obj("is_valid" to active, "message" to if (active) "Keamanan akun aktif" else "Keamanan akun belum diaktifkan"))
    }

    private fun connectedDevices(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        return Json.result(obj("connected_device" to u.devices.count { it.trusted }))
    }

    /** Trusts exactly the devices listed (by id). */
    private fun setConnectedDevices(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        val ids = (c.json as? com.google.gson.JsonObject)?.getAsJsonArray("device_ids")?.map { it.asString }.orEmpty()
        synchronized(state) { u.devices.forEach { it.trusted = it.id in ids || it.signature in ids } }
        return Json.result(obj("is_success" to true))
    }

    private fun listDevices(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        val current = c.header("x-device-signature") ?: c.header("x-device-name")
        return Json.results(u.devices.map { d ->
            obj("id" to d.id, "device_id" to d.signature, "device_name" to d.name, "platform" to d.platform,
                "platform_name" to "Android", "updated_at" to Fmt.iso(d.seenAt), "current_device" to (d.signature == current))
        })
    }

    private fun removeDevice(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        val id = c.required("id")
        synchronized(state) {
            if (!u.devices.removeIf { it.id == id }) throw StubError(404, "Perangkat tidak ditemukan", "EC0009040")
        }
        return Json.result("Perangkat dihapus")
    }

    /** Security questions whose answers the server knows: the last four digits of the phone and the email. */
    private fun questions(c: Call): okhttp3.mockwebserver.MockResponse {
        c.pinUser()
        return Json.results(listOf(
            obj("id" to 1, "question" to "Empat digit terakhir nomor HP terdaftar", "answer_type" to "NUMBER"),
            obj("id" to 2, "question" to "Alamat email terdaftar", "answer_type" to "TEXT")
        ))
    }

    private fun validateAnswers(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.pinUser()
        val answers = (c.json as? com.google.gson.JsonArray)?.associate { it.asJsonObject.get("id").asInt to it.asJsonObject.get("answer")?.asString.orEmpty() }.orEmpty()
        val valid = answers[1] == u.phone.takeLast(4) && answers[2].equals(u.email, true)
        // The device that answered (x-device-signature, as loginAuth reads it) becomes trusted.
        val asking = c.header("x-device-signature") ?: c.header("x-device-name")
        if (valid) synchronized(state) {
            state.seeDevice(u, c.header("x-device-signature"), c.header("x-device-name"))
            u.devices.firstOrNull { it.signature == asking }?.trusted = true
        }
        return Json.result(obj("is_valid" to valid, "message" to if (valid) "Perangkat terverifikasi" else "Jawaban tidak sesuai"))
    }

    private fun notifyDevice(c: Call): okhttp3.mockwebserver.MockResponse {
        c.pinUser()
        return Json.result(obj("retry_second" to 60))
    }

    /** The trusted device approves (or refuses) the requesting one; a refused device that isn't trusted is dropped. */
    private fun approveDevice(c: Call): okhttp3.mockwebserver.MockResponse {
        val u = c.user()
        val body = c.json as? com.google.gson.JsonObject ?: throw StubError(400, "Body tidak valid", "EC0000400")
        val allow = body.get("allow_device")?.asBoolean == true
        val requested = body.get("requested_device_id")?.asString
        synchronized(state) {
            val d = u.devices.firstOrNull { it.signature == requested || it.id == requested }
            if (allow && body.get("save_device")?.asBoolean == true) d?.trusted = true
            if (!allow && d?.trusted == false) u.devices.remove(d)
        }
        return Json.result(allow)
    }
}
