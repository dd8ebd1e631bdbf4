/*
 * Holds a report entry with its logo, title, description and deep link as a serializable post card
 * of the report widget view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class ReportPostCardModel(
    val logo: String,
    val code: String,
    val title: String,
    val description: String,
    val deepLink: String
) : PostCardModel, Serializable {
    override fun viewType() = PostCardModel.VIEW_TYPE_WIDGET_REPORT
}
