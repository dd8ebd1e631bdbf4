/*
 * Checks that changing only the account number of the deposit bank account sends the new number
 * together with the stored account's bank code. The fake helper builds interface proxies whose
 * every call goes to one lambda. The stock remote's lambda keeps the arguments it receives and
 * completes. Schedulers run on the calling thread, so the submit finishes before the assertion.
 */
package sen.com.stock.pages.depositoUpdateBank

import com.google.gson.Gson
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.user.manager.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An interface whose every call goes to answer, with the method's name and arguments. */
private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args.orEmpty().toList()) } as T

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositoUpdateBankPresenterTest {

    @Before
    fun immediateThreads() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetThreads() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun changingOnlyTheAccountNumberSendsTheStoredBankCode() {
        val stored = Gson().fromJson("""{"bank_name":"BCA","account_number":"111","bank_swift_code":"CENAIDJA"}""", UserBankAccount::class.java)
        var sent: List<Any?>? = null
        // sent is overwritten on each call to the stock remote, so the assertion sees the last
        // call's arguments.
        StockManager.instance.init(fake { _, args -> sent = args; Completable.complete() }, fake(), RuntimeEnvironment.getApplication())
        // The bank account manager's remote answers every call with the stored account, giving
        // onReady an account to load.
        val presenter = DepositoUpdateBankPresenter(StockManager.instance, UserManager(fake(), fake()), BankAccountManager(fake { _, _ -> Single.just(listOf(stored)) }))
        presenter.attachView(fake())
        presenter.onReady()

        presenter.onBankNumberChanged("222")
        presenter.onSubmitClicked()
        // The new number and the stored swift code reach the remote in that order. The bank name
        // is not among the arguments.
        assertEquals(listOf("222", "CENAIDJA"), sent)
    }
}
