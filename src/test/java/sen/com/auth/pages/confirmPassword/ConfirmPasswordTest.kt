/*
 * Runs PConfirmPassword on a real AuthManager whose only live remote call is a fake login.
 * INPUT_ONLY is expected to return the typed password without any request. VERIFY and a null mode
 * log in with the stored email and report either success or the server's error. A fresh presenter
 * is built for each submit, and the shared Calls log is cleared after setup, so each result lists
 * only that submit's view calls.
 */
package sen.com.auth.pages.confirmPassword

import android.app.Application
import android.content.Context
import brasaren.co.id.BrasarenCoinAuthSettings
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseLoginAuth
import id.co.brasaren.core.auth.remote.RemoteAuthRepo
import io.reactivex.Single
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import sen.com.Calls
import sen.com.settle
import sen.com.tokenStore
import sen.com.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmPasswordTest {

    @Test
    fun thePasswordIsCheckedLocallyThenByLoggingInAsTheStoredUser() {
        val app = RuntimeEnvironment.getApplication()
        AuthConfig.initConfig(BrasarenCoinAuthSettings)
        val authPreference = AuthPreference.init(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
        authPreference.email = "demo@brasaren.test"
        val logins = mutableListOf<Pair<String, String>>()
        val server = object : RemoteAuthRepo by unused() {
            override fun login(email: String, password: String): Single<ResponseLoginAuth> {
                logins += email to password
                // Only the matching password succeeds. Any other password gets an HTTP 400 with
                // two non_field_errors messages, which the failure path is expected to join with a
                // newline.
                return if (password == "Demo1234!") Single.just(ResponseLoginAuth("pin-1", "pin-refresh-1", true, true, null))
                else Single.error(HttpException(Response.error<Any>(400, ResponseBody.create(null,
                    """{"non_field_errors":["Wrong password.","2 tries left."]}"""))))
            }
        }
        // tokenStore binds the token singletons to this preferences file, so PinToken can be read
        // back after the login.
        val manager = AuthManager(unused(), server, tokenStore(app.getSharedPreferences("brasaren_auth", Context.MODE_PRIVATE)), arrayOf())
        val calls = Calls()
        fun submit(mode: String?, key: String): String {
            val presenter = PConfirmPassword(manager, authPreference)
            presenter.attachView(calls.of<VConfirmPassword>())
            presenter.setMode(mode)
            presenter.onKeyUpdated(key)
            // Cleared after attachView, setMode and onKeyUpdated, so their view calls stay out of
            // the returned log.
            calls.log.clear()
            presenter.onSubmitClicked()
            // The wait ends once the last call is anything other than showVerifyingPassword. Paths
            // that never post that call therefore return at the first check.
            settle { calls.log.last() != "showVerifyingPassword()" }
            return calls.log.joinToString()
        }

        // An empty entry is refused on the spot, in either mode.
        assertEquals("showErrorKey(false)", submit(PConfirmPassword.Mode.VERIFY, ""))
        assertEquals("showErrorKey(false)", submit(PConfirmPassword.Mode.INPUT_ONLY, ""))
        // INPUT_ONLY hands the password back to the caller without asking the server.
        assertEquals("showErrorKey(true), successVerifyPassword(Demo1234!)", submit(PConfirmPassword.Mode.INPUT_ONLY, "Demo1234!"))
        assertEquals(emptyList<Pair<String, String>>(), logins)

        // Otherwise the stored email logs in with it; the new pin token is kept.
        assertEquals("showErrorKey(true), showVerifyingPassword(), successVerifyPassword(null)", submit(null, "Demo1234!"))
        // The first field of the login response becomes the stored pin token.
        assertEquals("pin-1", PinToken.instance.raw())
        // The server's refusal is shown as its messages, one per line.
        assertEquals("showErrorKey(true), showVerifyingPassword(), failedVerifyPassword(Wrong password.\n2 tries left.)",
            submit(PConfirmPassword.Mode.VERIFY, "Other1234"))
        // Only the two submits that went to the server reached login, and both used the stored
        // email.
        assertEquals(listOf("demo@brasaren.test" to "Demo1234!", "demo@brasaren.test" to "Other1234"), logins)
    }
}
