/*
 * Declares the suspend-based contract for remote price alerts: paged listing by ticker or in
 * general, alert-type lookup by code, and create, read, update and delete of one alert by numeric
 * id. Every call wraps its result in BaseResponse or BaseResponsePaginate.
 */
package id.co.brasaren.core.engagement.repository.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.engagement.repository.model.alert.Alert
import id.co.brasaren.core.engagement.repository.model.alert.AlertProduct
import id.co.brasaren.core.engagement.repository.model.alert.AlertStatusResponse
import id.co.brasaren.core.engagement.repository.model.alert.AlertType
import id.co.brasaren.core.engagement.repository.model.alert.CreateAlertRequest
import id.co.brasaren.core.engagement.repository.model.alert.request.AlertListRequest

interface RemoteAlertRepo {
	/**
	 * Takes the same AlertListRequest as getAlertList, but the paged items are AlertProduct rather
	 * than Alert.
	 */
	suspend fun getAlertsByTicker(alertListRequest: AlertListRequest): BaseResponsePaginate<AlertProduct>

	suspend fun getAlertList(alertListRequest: AlertListRequest): BaseResponsePaginate<Alert>

	suspend fun getAlertTypeList(code: String): BaseResponse<List<AlertType>>

	suspend fun createAlert(payload: CreateAlertRequest): BaseResponse<Alert>

	suspend fun getAlertDetails(id: Int): BaseResponse<Alert>

	/**
	 * Update reuses CreateAlertRequest as its body; the alert to change is named by id.
	 */
	suspend fun updateAlert(id: Int, payload: CreateAlertRequest): BaseResponse<Alert>

	suspend fun deleteAlert(id: Int): BaseResponse<AlertStatusResponse>
}
