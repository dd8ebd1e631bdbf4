/*
 * Serves investment data from device storage: theme investments round-trip as a JSON string under
 * one preference key, and payment guides are built from string array resources. Each operation
 * runs only when its Rx value is subscribed to.
 */
package id.co.brasaren.core.fund.local.financialPlan

import android.content.Context

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.fund.R
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

class LocalInvestRepoImpl(private val context: Context, private val preference: BrasarenPreference) :
    LocalInvestRepo {
    companion object {
        private const val KEY_USER_THEME_INVEST = "KEY_USER_THEME_INVEST"
        /**
         * Joined with an entry of PAYMENT_GUIDES_KEYS to name a steps array, so key K looks up the
         * array resource TOP_UP_BCA_K.
         */
        private const val KEY_TOP_UP_BCA = "TOP_UP_BCA_"
    }

    override fun getPaymentGuides(): Single<List<PaymentGuide>> {
        val res = context.resources
        return Single.create { emitter ->
            val keys = res.getStringArray(R.array.PAYMENT_GUIDES_KEYS)
            val data = mutableListOf<PaymentGuide>()
            // Titles and keys are matched by position; a keys array shorter than the titles makes
            // keys[index] throw, which Single.create passes on as an error.
            res.getStringArray(R.array.PAYMENT_GUIDES_TITLES)
                .forEachIndexed { index, t ->
                    val pd = PaymentGuide(t)
                    val arrayID = res.getIdentifier(
                        "$KEY_TOP_UP_BCA${keys[index]}", "array",
                        context.packageName
                    )
                    // getIdentifier returns 0 when no array has that name, so a guide without
                    // steps gets an empty list instead of failing.
                    pd.steps = if (arrayID == 0) arrayListOf() else ArrayList(res.getStringArray(arrayID).asList())
                    data.add(pd)
                }
            emitter.onSuccess(data)
        }
    }

    override fun saveUserThemeInvestment(data: List<UserThemeInvest>): Completable {
        return Completable.create {
            preference.putData(
                KEY_USER_THEME_INVEST, GsonUtils.toJson(data)
            )
            it.onComplete()
        }
    }

    override fun getUserThemeInvestment(): Single<List<UserThemeInvest>> {
        return Single.create { emitter ->
            val i = preference.getString(KEY_USER_THEME_INVEST)
            val gson = GsonUtils.gson
            // Unreadable or missing data is treated as empty
            val list: List<UserThemeInvest>? = try {
                gson.fromJson(i, object : TypeToken<List<UserThemeInvest>>() {}.type)
            } catch (e: Exception) {
                null
            }

            // A null string makes Gson return null, which surfaces as an IOException, so
            // subscribers must handle onError rather than expect an empty list.
            if (list == null) emitter.onError(IOException("Empty")) else emitter.onSuccess(list)
        }
    }
}
