/*
 * Type token that gives the generic BaseResponseConfig<Any> type to the KYC_SHOW_VIDEO_RESULT
 * config lookup.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.config.model.BaseResponseConfig

class ShowVideoResultConfigType : TypeToken<BaseResponseConfig<Any>>()
