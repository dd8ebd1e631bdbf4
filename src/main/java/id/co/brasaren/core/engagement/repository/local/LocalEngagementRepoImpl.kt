/*
 * Serves engagement data from Android resources and two preference stores. The bonus portfolio and
 * the bonus user are saved as JSON strings under fixed keys and read back with Gson. A missing or
 * unparsable value becomes an IOException instead of a result. The referral code comes from the
 * user details JSON in the auth preference. Instances come from getInstance, which sets the
 * lateinit fields, and each method reads those fields only inside its create block, when a
 * subscriber runs it.
 */
package id.co.brasaren.core.engagement.repository.local

import android.content.Context
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.engagement.R
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.engagement.repository.model.BonusUser
import id.co.brasaren.core.engagement.repository.model.user.UserDetails
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

class LocalEngagementRepoImpl : LocalEngagementRepo {
    /**
     * These fields are set only by getInstance. If the constructor is called alone, any
     * subscription hits UninitializedPropertyAccessException, which create passes to the
     * subscriber as an error.
     */
    private lateinit var preference: BrasarenPreference
    private lateinit var authPreference: AuthPreference
    private lateinit var context: Context

    override fun getMissionGuides(): Single<List<CharSequence>> {
        return Single.create { emitter ->
            val missions: Array<CharSequence> = context.resources.getTextArray(R.array.MISSION_HOW_TO_PLAY)
            emitter.onSuccess(missions.toList())
        }
    }

    override fun getUserReferralCode(): Single<String> {
        return Single.create { emitter ->
            val userDetail = authPreference.userDetails
            val gson: UserDetails? = GsonUtils.fromJson<UserDetails>(userDetail, UserDetails::class.java)
            if (gson == null) {
                // Emitting an error here and returning keeps onSuccess from running on the null
                // result.
                emitter.tryOnError(NullPointerException("No User Found"))
                return@create
            }

            emitter.onSuccess(gson.userInfo.referralCode)
        }
    }

    override fun getBonusStockPortfolio(pageSize: Int): Single<BaseResponsePaginate<BonusStockPortfolio>> {
        return Single.create { emitter ->
            val result = preference.getString(KEY_BONUS_PORTFOLIO)
            var temp: List<BonusStockPortfolio>? = null
            try {
                // The anonymous TypeToken subclass keeps the List element type that erasure would
                // drop, so Gson builds BonusStockPortfolio items and not generic maps.
                temp = GsonUtils.gson.fromJson<List<BonusStockPortfolio>>(
                    result, object : TypeToken<List<BonusStockPortfolio>>() {

                    }.type)
            } catch (e: Exception) {
                // do nothing
            }
            // Null here covers two cases: parsing threw and was swallowed, or Gson returned null
            // for an absent or empty string. Either way the subscriber gets IOException("Empty")
            // and not an empty list.
            if (temp == null) {
                emitter.onError(IOException("Empty"))
            } else {
                emitter.onSuccess(BaseResponsePaginate.create(temp))
            }
        }
    }

    override fun saveBonusStockPortfolio(data: ArrayList<BonusStockPortfolio>): Completable {
        return Completable.create { emitter ->
            preference.putData(KEY_BONUS_PORTFOLIO, GsonUtils.toJson(data))
            emitter.onComplete()
        }
    }

    override fun getBonusUser(): Single<BonusUser> {
        return Single.create { emitter ->
            val result = preference.getString(KEY_BONUS_USER)
            var temp: BonusUser? = null
            try {
                temp = GsonUtils.gson.fromJson<BonusUser>(
                    result, object : TypeToken<BonusUser>() {

                    }.type)
            } catch (e: Exception) {
                // do nothing
            }
            // The failure rule is the same as for the portfolio: an unreadable or missing value is
            // reported as IOException("Empty").
            if (temp == null) {
                emitter.onError(IOException("Empty"))
            } else {
                emitter.onSuccess(temp)
            }
        }
    }

    override fun saveBonusUser(data: BonusUser): Completable {
        return Completable.create { emitter ->
            preference.putData(KEY_BONUS_USER, GsonUtils.toJson(data))
            emitter.onComplete()
        }
    }

    companion object {
        fun getInstance(
            preference: BrasarenPreference,
            authPreference: AuthPreference,
            context: Context
        ) = LocalEngagementRepoImpl().also {
            it.preference = preference
            it.authPreference = authPreference
            it.context = context
        }

        /**
         * Each save and get pair shares one of these keys. Renaming a key leaves data already
         * stored under the old name unreachable.
         */
        private const val KEY_BONUS_PORTFOLIO = "BONUS_PORTFOLIO"
        private const val KEY_BONUS_USER = "BONUS_USER"
    }
}
