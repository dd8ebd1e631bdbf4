/*
 * Declares the Retrofit HTTP endpoints for user profile, notifications, bank account changes,
 * membership, Prime trial, legal info and account deletion. Retrofit generates the implementation,
 * and each call is independent with no shared state. Every endpoint except the promo list sends
 * the caller's token in the Authorization header as given. Calls with a useful body return an
 * RxJava Single, calls whose body is ignored return a Completable, and two calls are suspend
 * functions for coroutines.
 */
package id.co.brasaren.core.user.services

import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.network.objects.RequestTag
import id.co.brasaren.base.network.objects.Tag
import id.co.brasaren.core.user.model.BaseNotificationResponse
import id.co.brasaren.core.user.model.CTA
import id.co.brasaren.core.user.model.CategoryNotificationResponse
import id.co.brasaren.core.user.model.CheckPassword
import id.co.brasaren.core.user.model.CustomerLegalInfo
import id.co.brasaren.core.user.model.HomeDashboard
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.PrimeFreeTrialEligibility
import id.co.brasaren.core.user.model.PrimeFreeTrialStatus
import id.co.brasaren.core.user.model.RDNBalance
import id.co.brasaren.core.user.model.ResponseNotificationList
import id.co.brasaren.core.user.model.ResponseNotificationSettings
import id.co.brasaren.core.user.model.ResponseUnreadNotification
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UserDeletionStatus
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.model.UserPhoto
import id.co.brasaren.core.user.model.UserRDN
import id.co.brasaren.core.user.model.promo.PromoSlider

import io.reactivex.Completable
import io.reactivex.Single


import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    /**
     * As a suspend call it returns the decoded body directly; Retrofit throws an HttpException on
     * a non-2xx status instead of returning a value.
     */
    @GET("v1/stock/tradelimit/")
    suspend fun getRDNBalance(
        @Header("Authorization") token: String
    ): BaseAndrewResponse<UserRDN>

    @GET("v1/users/info/")
    fun getUserInfo(
        @Header("Authorization") token: String
    ): Single<UserInfo>

    @GET("v3/users/me/")
    fun getUserDetails(
        @Header("Authorization") token: String
    ): Single<UserDetails>

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value in a
     * FieldMap with an exception. This is the v3 user-info path, while changePhoneNumber patches
     * the v1 path.
     */
    @PATCH("v3/users/me/user-info/")
    @FormUrlEncoded
    fun updateUserInfo(
        @Header("Authorization") token: String,
        @FieldMap data: Map<String, Any>
    ): Completable

    /**
     * This is the only endpoint here with the Tag annotation, so any handling keyed on
     * RequestTag.AUTO_REFRESH_PIN_TOKEN applies to this call alone.
     */
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    @GET("v6/check-password/")
    fun checkPassword(
        @Header("Authorization") token: String
    ): Single<CheckPassword>

    @GET("v2/stock/profile/")
    fun getStockRDNBalance(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<RDNBalance>>

    @GET("v1/notification/user/unread/")
    fun getUnreadNotification(
        @Header("Authorization") token: String
    ): Single<ResponseUnreadNotification>

    /**
     * The response body is discarded, and the Completable only reports whether the request
     * succeeded.
     */
    @GET("v1/notification/user/read-all/")
    fun readAllNotification(
        @Header("Authorization") token: String
    ): Completable

    /**
     * Retrofit substitutes idNotification into the URL and URL-encodes it by default.
     */
    @GET("v1/notification/user/read/{idNotification}/")
    fun readNotification(
        @Header("Authorization") token: String,
        @Path("idNotification") idNotification: String
    ): Completable

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null bannerType requests
     * v1/users/cta/ with no banner_type.
     */
    @GET("v1/users/cta/")
    fun getCarousel(
        @Header("Authorization") token: String,
        @Query("banner_type") bannerType: String?
    ): Single<List<CTA>>

    @GET("v1/notification/user/history-category/")
    fun getNotificationCategories(
        @Header("Authorization") token: String
    ): Single<BaseNotificationResponse<CategoryNotificationResponse>>

    /**
     * Null query values are dropped. For example, page=2, pageSize=null and categoryCode="X"
     * produce ?page=2&category_code=X.
     */
    @GET("v1/notification/user/history/")
    fun getNotificationList(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("category_code") categoryCode: String?
    ): Single<ResponseNotificationList>

    @GET("v1/notification/user/setting/")
    fun getUserNotificationSettings(
        @Header("Authorization") token: String
    ): Single<ResponseNotificationSettings>

    /**
     * The Int and Boolean fields are form-encoded as text, so isEnabled is sent as "true" or
     * "false".
     */
    @FormUrlEncoded
    @POST("v1/notification/user/setting/")
    fun updateNotificationSettingItem(
        @Header("Authorization") token: String,
        @Field("event_id") eventId: Int,
        @Field("is_enabled") isEnabled: Boolean
    ): Completable

    @FormUrlEncoded
    @POST("v1/users/me/bank/change/")
    fun changeBankAccount(
        @Header("Authorization") token: String,
        @Field("bank_company") bankCompany: Int,
        @Field("bank_account_number") bankAccountNumber: String
    ): Completable

    @FormUrlEncoded
    @PATCH("v1/users/me/user-info/")
    fun changePhoneNumber(
        @Header("Authorization") token: String,
        @Field("phone_number") phone: String
    ): Completable

    /**
     * The argument is sent as the username form field, whatever the parameter is called.
     */
    @FormUrlEncoded
    @PUT("v1/communities/user/profile/username/")
    fun changeUsername(
        @Header("Authorization") token: String,
        @Field("username") phone: String
    ): Completable

    /**
     * UserPhoto is sent as the request body through the configured converter rather than as form
     * fields.
     */
    @POST("v1/users/me/user-photo/")
    fun updateProfilePicture(
        @Header("Authorization") token: String,
        @Body userPhoto: UserPhoto
    ): Completable

    @GET("v1/accountbankchangerequest/")
    fun getUpdateBankAccountStatus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<UpdateBankAccountStatus>>

    @POST("v1/accountbankchangerequest/cancel/")
    fun cancelUpdateBankAccountStatus(
        @Header("Authorization") token: String
    ): Completable

    @GET("v1/users/membership/")
    fun getMembershipDetails(
        @Header("Authorization") token: String
    ): Single<MembershipDetails>

    /**
     * This is the only endpoint here without an Authorization header.
     */
    @GET("v1/common/promo/")
    fun getPromoSliders(): Single<List<PromoSlider>>

    /**
     * The HomeDashboard is returned unwrapped, and any failure is thrown from the suspend call.
     */
    @GET("v2/home/portfolio/")
    suspend fun getHomeDashboard(
        @Header("Authorization") token: String
    ): HomeDashboard

    @GET("v1/stock-prime/eligibility")
    fun getPrimeTrialElibility(
        @Header("Authorization") token: String
    ): Single<BaseResponse<PrimeFreeTrialEligibility>>

    @GET("v1/stock-prime/trial/status")
    fun getPrimeTrialStatus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<PrimeFreeTrialStatus>>

    /**
     * The call posts the activation and decodes the resulting trial status from the response.
     */
    @POST("v1/stock-prime/trial/activate")
    fun activatePrimeTrial(
        @Header("Authorization") token: String
    ): Single<BaseResponse<PrimeFreeTrialStatus>>

    @GET("v1/stock/customer-legal-info/")
    fun getCustomerLegalInfo(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CustomerLegalInfo>>

    @FormUrlEncoded
    @POST("v2/resend-verification-code/")
    fun resendEmailVerification(
        @Header("Authorization") token: String,
        @Field("email") email: String
    ): Completable

    /**
     * The same path is used for the read-only GET check and for the POST that requests deletion
     * with email and status fields.
     */
    @GET("v1/users/delete-account")
    fun checkUserAccountDeletion(
        @Header("Authorization") token: String
    ): Single<UserDeletionStatus>

    @FormUrlEncoded
    @POST("v1/users/delete-account")
    fun deleteUserAccount(
        @Header("Authorization") token: String,
        @Field("email") email: String,
        @Field("status") status: String
    ): Completable
}
