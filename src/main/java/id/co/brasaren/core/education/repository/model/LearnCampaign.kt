/*
 * Gson model of a campaign: id, title and subtitle plus its LearnSection list, empty by default.
 */
package id.co.brasaren.core.education.repository.model

import com.google.gson.annotations.SerializedName

class LearnCampaign {
    var id = 0

    var title = ""

    @SerializedName("sub_title")
    var subTitle = ""

    @SerializedName("learn_sections")
    var learnSections = arrayListOf<LearnSection>()
}
