/*
 * Carries a section's title, read from the section_title JSON key.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class SectionConfig(
    @SerializedName("section_title")
    val sectionTitle: String? = ""
)
