/*
 * Pairs a NewsErrorModel, made of integer title, description and icon values and an optional retry
 * action, with an optional causing exception for ViewError.
 */
package id.co.brasaren.base.layout.coin.news

import id.co.brasaren.base.layout.component.ViewError

class NewsViewError(
    errorModel: NewsErrorModel,
    sourceException: Exception? = null
) : ViewError<NewsViewError.NewsErrorModel>(errorModel, sourceException) {

    data class NewsErrorModel(
        val title: Int,
        val desc: Int,
        val icon: Int,
        val onRetry: (() -> Unit)? = null
    )
}
