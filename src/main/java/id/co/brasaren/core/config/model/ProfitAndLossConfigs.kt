/*
 * Gson-mapped display flags for the profit-and-loss entry point, DT and MT tabs and detail page.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean, so a JSON null yields null here, not the false default.
 */
data class ProfitAndLossConfigs(
    @SerializedName("is_entry_point_displayed")
    val isEntryPointDisplayed: Boolean? = false,
    @SerializedName("is_dt_tab_displayed")
    val isDTTabDisplayed: Boolean? = false,
    @SerializedName("is_mt_tab_displayed")
    val isMTTabDisplayed: Boolean? = false,
    @SerializedName("is_detail_page_hidden")
    val isDetailPageHidden: Boolean? = false,
)
