/*
 * Presents the reset-PIN screen. On ready it asks the KYC manager whether KYC is available and
 * passes the boolean to the view for navigation. It validates the typed ID number to toggle the
 * submit button and show an error, and builds the product list. A product click opens mail to a
 * support address chosen for that product. The reset submission routes the response code or error
 * body to view callbacks, and each network call shows loading first and clears it on both success
 * and failure.
 */
package sen.com.auth.pages.resetPin

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isStartWithZero
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidNIK
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.adapters.product.model.Product
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager

import javax.inject.Inject

import sen.com.auth.R

class PResetPin @Inject constructor(
    private val authManager: AuthManager,
    private val kycManager: KYCManager,
    private val configManager: ConfigManager
) : BasePresenter<VResetPin>() {

    /**
     * Read lazily, so AuthConfig.config is first taken when the coin-app check or the e-mail
     * fallback needs it.
     */
    private val authConfig by lazy { AuthConfig.config }

    companion object {
        private const val SUPPORT_COIN_EMAIL = "help@coin.example"
        private const val ID_NUMBER_LENGTH = 16
    }

    override fun onReady() {
        checkKYCAvailability()
    }

    private fun checkKYCAvailability() {
        v.setLoading(true)
        subscribe {
            kycManager.getKYCAvailability().mapDefaultThreading().subscribe({
                v.setLoading(false)
                v.navigatePage(it)
            }, {
                v.setLoading(false)
                v.failedCheckKYC()
            })
        }
    }

    fun setEnableButton(id: String) {
        val checkIdNumber = checkIdNumber(id)

        v.enableButton(checkIdNumber)
    }

    fun isCoinApp(): Boolean {
        return authConfig.isCoinApp
    }

    /**
     * Runs the three NIK rules in order and keeps only the first that fails, so a 15-digit ID
     * starting with 0 reports the start-zero error rather than the length error. The view's error
     * is cleared when all rules pass, and the return value says whether the button may be enabled.
     */
    private fun checkIdNumber(id: String): Boolean {
        var errorIdNumber: String? = null
        val error = mutableListOf<String>()

        v.currentContext?.apply {
            errorIdNumber = when {
                id.isStartWithZero() -> getString(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_START_ZERO)
                !id.isValidLength(ID_NUMBER_LENGTH) -> getString(R.string.RESET_PIN_ERROR_NIK)
                id.isValidLength(ID_NUMBER_LENGTH) && !id.isValidNIK() -> getString(R.string.KYC_DUCK_IDENTITY_ERROR_NIK_END_ZERO)
                else -> null
            }

            errorIdNumber?.apply { error.add(this) }
        }

        if (error.isNotEmpty())
            v.errorIdNumber(error.first())
        else
            v.errorIdNumber(null)

        return error.isEmpty()
    }

    fun getProductList(): List<ProductModel> {
        return Product.values().map {
            // A missing string yields an empty title or description rather than null.
            val title = getString(it.title) ?: ""
            val desc = getString(it.desc) ?: ""

            ProductModel(it.name, title, desc, it.icon)
        }
    }

    fun onProductClicked(item: ProductModel) {
        val email = getSupportEmailByProduct(item.id)
        v.mailTo(email)
    }

    /**
     * Example: STOCK with a saved stock address returns that address, and with none it returns the
     * general CS address. Any other product returns the coin constant in the coin app, otherwise
     * the general address.
     */
    private fun getSupportEmailByProduct(product: String): String {
        // Fallback when no per-product support e-mails are available
        val supportEmail = configManager.getSavedConfig().getEmailCS()
        // Returns before the product switch, so without a support list even the coin app gets the
        // general address.
        val listEmailSupport = configManager.getEmailSupport() ?: return supportEmail

        return when (product) {
            // A missing per-product address falls back to the general address.
            Product.STOCK.name -> {
                listEmailSupport.stock ?: supportEmail
            }
            Product.MUTUAL_FUND.name -> {
                listEmailSupport.mutualFund ?: supportEmail
            }
            else -> {
                if (authConfig.isCoinApp) SUPPORT_COIN_EMAIL else supportEmail
            }
        }
    }

    fun resetPin(idNumber: String? = null) {
        v.setLoading(true)
        subscribe {
            authManager.resetPin(idNumber).mapNetworkErrors().mapDefaultThreading().subscribe({

                v.setLoading(false)
                // Only these three codes reach a view callback; any other code just ends loading.
                when (it.errCode) {
                    "EC0000000" -> v.successResetPin()
                    "EC0000992" -> v.failedValidateNIK(it.errMessage ?: "")
                    "EC0001002" -> v.validateNIKEmptyLimit(it.errMessage ?: "")
                }
            }, {
                v.setLoading(false)

                // When the shared handler does not take the error, the throwable's own message is
                // shown instead.
                if (!(it.commonNetworkErrorHandled { _, body ->

                    val json = body?.string()
                    // A body that cannot be parsed leads to the fixed fallback message instead of
                    // an exception.
                    val errorBody = try {
                        GsonUtils.gson.fromJson<BaseResponse<String>>(
                            json,
                            object : TypeToken<BaseResponse<String>>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }

                    if (errorBody != null) {
                        v.failedResetPin(errorBody.errMessage ?: "")
                    } else {
                        v.failedResetPin("Ada yang salah, cobalah beberapa saat lagi.")
                    }
                }))
                    v.failedResetPin(it.localizedMessage ?: "")
            })
        }
    }
}
