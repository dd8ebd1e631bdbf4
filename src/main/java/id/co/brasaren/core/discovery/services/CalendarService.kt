/*
 * Declares the Retrofit suspend calls for stock calendar data: the events for a single date, and a
 * list of calendar entries across a start and end date that can be narrowed by act type.
 */
package id.co.brasaren.core.discovery.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.discovery.model.CalendarEvent
import id.co.brasaren.core.discovery.model.StockCalendar
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CalendarService {
    @GET("v1/stock/data/calendar/get-by-date/")
    suspend fun getCalendarEvent(
        @Header("Authorization") token: String,
        @Query("date") date: String?,
    ): BaseResponse<CalendarEvent>

    /**
     * Retrofit drops any null argument from the query string, so leaving type at its default sends
     * no act_type filter at all.
     */
    @GET("v1/stock/data/calendar/dates-to-acts/")
    suspend fun getDiscoveryCalendar(
        @Header("Authorization") token: String,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("act_type") type: String? = null,
    ): BaseListResponse<StockCalendar>

}
