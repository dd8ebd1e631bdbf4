/*
 * Fulfils RemoteAlertRepo by forwarding each call to AlertService, with the value from
 * BrasarenToken as the token argument. Nothing is cached, retried or transformed, and no call is
 * wrapped in try/catch. Each method returns the service's response as it comes back, and any
 * exception from the service reaches the caller unchanged.
 */
package id.co.brasaren.core.engagement.repository.remote

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.engagement.repository.model.alert.Alert
import id.co.brasaren.core.engagement.repository.model.alert.AlertProduct
import id.co.brasaren.core.engagement.repository.model.alert.AlertStatusResponse
import id.co.brasaren.core.engagement.repository.model.alert.AlertType
import id.co.brasaren.core.engagement.repository.model.alert.CreateAlertRequest
import id.co.brasaren.core.engagement.repository.model.alert.request.AlertListRequest
import id.co.brasaren.core.engagement.services.AlertService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance per injector. It holds no mutable state of its own, only its
 * two injected collaborators.
 */
@Singleton
class RemoteAlertRepoImpl @Inject constructor(
	private val token: BrasarenToken,
	private val alertService: AlertService
) : RemoteAlertRepo {

	/**
	 * Request fields map onto the service's named parameters: code becomes ticker and type becomes
	 * behavior. Only this call sends a status, passed through orDefault with "ACTIVE".
	 */
	override suspend fun getAlertsByTicker(alertListRequest: AlertListRequest): BaseResponsePaginate<AlertProduct> {
		return alertService.getAlertsByTicker(
			token = token.get(),
			ticker = alertListRequest.code,
			behavior = alertListRequest.type,
			status = alertListRequest.status.orDefault("ACTIVE"),
			pageSize = alertListRequest.pageSize,
			page = alertListRequest.page
		)
	}

	/**
	 * Unlike getAlertsByTicker, this call ignores any status in the request and sends none.
	 */
	override suspend fun getAlertList(alertListRequest: AlertListRequest): BaseResponsePaginate<Alert> {
		return alertService.getAlertList(
			token = token.get(),
			ticker = alertListRequest.code,
			behavior = alertListRequest.type,
			pageSize = alertListRequest.pageSize,
			page = alertListRequest.page
		)
	}

	/**
	 * token.get() runs on every call rather than once at construction, so each request carries
	 * whatever it returns at that moment.
	 */
	override suspend fun getAlertTypeList(code: String): BaseResponse<List<AlertType>> {
		return alertService.getAlertTypeList(token.get(), code)
	}

	override suspend fun createAlert(payload: CreateAlertRequest): BaseResponse<Alert> {
		return alertService.createAlert(
			token.get(),
			payload
		)
	}

	override suspend fun getAlertDetails(id: Int): BaseResponse<Alert> {
		return alertService.getAlertDetails(
			token.get(),
			id
		)
	}

	override suspend fun updateAlert(id: Int, payload: CreateAlertRequest): BaseResponse<Alert> {
		return alertService.updateAlert(
			token.get(),
			id,
			payload
		)
	}

	override suspend fun deleteAlert(id: Int): BaseResponse<AlertStatusResponse> {
		return alertService.deleteAlert(
			token.get(),
			id
		)
	}
}
