/*
 * Turns community feed responses into ordered lists of post-card display models, one list per
 * post. The paginated extension maps each result through toPostCardFeedModel, which uses
 * generatePostCardItems to build the cards; toPostCardItems builds the same kind of list for a
 * single post's detail data. Both builders append cards in a fixed order: user header, text,
 * images, one card per recognised widget, then the footer. The feed builder also adds a
 * last-comment snippet before the footer. Missing fields fall back to empty strings, zero or false
 * rather than dropping the card, except where a guard below skips it.
 */
package sen.com.learn.fragments.feed.mapper

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.core.community.repository.dto.CommunityFeedDetailsDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.PriceDto
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.CommentSnippetModel
import sen.com.learn.pages.postCard.model.ImagePostCardModel
import sen.com.learn.pages.postCard.model.NewsPostCardModel
import sen.com.learn.pages.postCard.model.NewsPriceModel
import sen.com.learn.pages.postCard.model.PriceMovementPostCardModel
import sen.com.learn.pages.postCard.model.ReportPostCardModel
import sen.com.learn.pages.postCard.model.TextPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

/**
 * Keeps the page's result order, so the n-th model comes from the n-th DTO; pagination fields of
 * the response are not carried over.
 */
fun BaseResponsePaginate<CommunityFeedDto>.toListOfPostCardFeedModel(): List<PostCardFeedModel> =
    results.map { it.toPostCardFeedModel() }

/**
 * The feed model's id is the post id as a string, and its items are the ordered cards built below.
 */
fun CommunityFeedDto.toPostCardFeedModel(): PostCardFeedModel =
    PostCardFeedModel(
        id = this.id.toString(),
        postCardItems = generatePostCardItems(this)
    )

/**
 * The list starts empty and grows only by appends, so card order is the order of the add calls
 * below; callers that render by position depend on that order.
 */
private fun generatePostCardItems(feed: CommunityFeedDto): List<PostCardModel> {
    val items = mutableListOf<PostCardModel>()

    // Index 0 on the still-empty list makes the header the first card. The header is always added,
    // even when the user object is null, in which case it gets id "0" and empty strings. The post
    // date is reformatted from an ISO-like timestamp with milliseconds into day, short month name,
    // year, hours and minutes.
    items.add(
        index = 0,
        element = UserHeaderPostCardModel(
            id = feed.user?.id.orZero().toString(),
            type = UserHeaderPostCardModel.Type.HORIZONTAL,
            name = feed.user?.username.orEmpty(),
            avatar = feed.user?.photo.orEmpty(),
            badge = feed.user?.badge.orEmpty(),
            postDateTime = feed.postingDate?.let { date ->
                DateUtils.formattingDate(
                    date = date,
                    originFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    resultFormat = "dd MMM yyyy HH:mm"
                )
            }.orEmpty()
        )
    )

    // Content that is null, empty or only whitespace adds no text card; otherwise the raw,
    // untrimmed content is used in the SHORT feed variant.
    feed.content?.takeIf { it.isNotBlank() }?.let { content ->
        items.add(
            element = TextPostCardModel(
                id = feed.id.toString(),
                type = TextPostCardModel.Type.SHORT,
                text = content,
                authorName = feed.user?.username.orEmpty()
            )
        )
    }

    // An empty or null image list adds no card. Null entries are not dropped but become empty
    // URLs, so the URL list has the same length as the source list.
    feed.images?.takeIf { it.isNotEmpty() }?.let { images ->
        items.add(
            element = ImagePostCardModel(
                images = images.map { it?.url.orEmpty() }
            )
        )
    }

    // Null widgets are filtered out first. A widget with no metaValue or no type is skipped by
    // return@forEach, which ends only this iteration, so later widgets are still processed in
    // their source order.
    feed.widgets?.filterNotNull()?.forEach { widget ->
        val metaValue = widget.metaValue ?: return@forEach

        // Only these three type strings produce a card; any other value matches no branch, and the
        // widget is silently ignored because the when is used as a statement.
        when (widget.type ?: return@forEach) {
            "PRICE_MOVEMENT" -> {
                items.add(
                    PriceMovementPostCardModel(
                        id = feed.id.toString(),
                        createdBy = feed.user?.username.orEmpty(),
                        logo = metaValue.imageUrl.orEmpty(),
                        code = metaValue.ticker.orEmpty(),
                        name = metaValue.companyName.orEmpty(),
                        price = metaValue.price?.toDouble().orZero(),
                        change = metaValue.change?.orZero().orZero(),
                        changePct = metaValue.changePct?.orZero().orZero()
                    )
                )
            }

            "NEWS" -> {
                items.add(
                    NewsPostCardModel(
                        deepLink = widget.androidDeeplink.orEmpty(),
                        image = metaValue.imageUrl.orEmpty(),
                        title = metaValue.title.orEmpty(),
                        source = metaValue.source.orEmpty(),
                        pubDate = metaValue.createdAt.orEmpty(),
                        prices = metaValue.prices.toListOfNewsPriceModel()
                    )
                )
            }

            "REPORT" -> {
                // The label is trimmed before use, so surrounding whitespace never reaches the
                // report card's description. A null label gives an empty description.
                val expiredLabel = metaValue.label?.trim().orEmpty()

                items.add(
                    ReportPostCardModel(
                        logo = metaValue.imageUrl.orEmpty(),
                        code = metaValue.ticker.orEmpty(),
                        description = expiredLabel,
                        title = metaValue.text.orEmpty(),
                        deepLink = widget.androidDeeplink.orEmpty()
                    )
                )
            }
        }
    }

    // At most one comment snippet is added, and only in the feed list. Its timestamp uses the same
    // input and output formats as the header.
    feed.lastComment?.let { comment ->
        items.add(
            CommentSnippetModel(
                name = comment.user?.name.orEmpty(),
                avatar = comment.user?.photo.orEmpty(),
                badge = comment.user?.badge.orEmpty(),
                commentDateTime = comment.createdAt?.let { date ->
                    DateUtils.formattingDate(
                        date = date,
                        originFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        resultFormat = "dd MMM yyyy HH:mm"
                    )
                }.orEmpty(),
                text = comment.content.orEmpty()
            )
        )
    }

    // The footer, which holds like and comment counts, is added last and only when the post id is
    // non-null, so a post without an id ends with its widgets or comment snippet instead.
    feed.id?.let {
        items.add(
            element = UserFooterPostCardModel(
                id = it,
                createdBy = feed.user?.username.orEmpty(),
                isLiked = feed.isLiked.orDefault(false),
                totalLike = feed.likeCount.orZero(),
                totalComment = feed.commentCount.orZero()
            )
        )
    }

    return items
}

/**
 * A null price list maps to an empty list instead of null, so a news card always gets a list.
 * Entries keep their order.
 */
private fun List<PriceDto>?.toListOfNewsPriceModel(): List<NewsPriceModel> {
    return this?.map { it.toNewsPriceModel() } ?: emptyList()
}

/**
 * Each price field falls back on its own, so a partly filled PriceDto still yields a price entry
 * rather than being dropped.
 */
private fun PriceDto.toNewsPriceModel(): NewsPriceModel {
    return NewsPriceModel(
        change = this.change.orZero(),
        changePct = this.changePct.orZero(),
        code = this.ticker.orEmpty(),
        name = this.name.orEmpty(),
        price = this.price.orZero()
    )
}

/**
 * Mirrors the feed builder for the detail screen. It differs in that the header uses VERTICAL, the
 * text uses LONG, and no comment snippet is added.
 */
fun CommunityFeedDetailsDto.toPostCardItems(): List<PostCardModel> {
    val items = mutableListOf<PostCardModel>()

    items.add(
        index = 0,
        element = UserHeaderPostCardModel(
            id = this.user?.id.orZero().toString(),
            type = UserHeaderPostCardModel.Type.VERTICAL,
            name = this.user?.username.orEmpty(),
            avatar = this.user?.photo.orEmpty(),
            badge = this.user?.badge.orEmpty(),
            postDateTime = this.postingDate?.let { date ->
                DateUtils.formattingDate(
                    date = date,
                    originFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    resultFormat = "dd MMM yyyy HH:mm"
                )
            }.orEmpty()
        )
    )

    this.content?.takeIf { it.isNotBlank() }?.let { content ->
        items.add(
            element = TextPostCardModel(
                id = this.id.toString(),
                type = TextPostCardModel.Type.LONG,
                text = content,
                authorName = this.user?.username.orEmpty()
            )
        )
    }

    this.images?.takeIf { it.isNotEmpty() }?.let { images ->
        items.add(
            element = ImagePostCardModel(
                images = images.map { it?.url.orEmpty() }
            )
        )
    }

    // Unlike the feed builder, null widgets are not filtered up front. A null widget or a null
    // metaValue is skipped by the safe call and return@forEach.
    this.widgets?.forEach { widget ->
        val metaValue = widget?.metaValue ?: return@forEach

        // A null type is not skipped early here. It matches no string branch and falls into else,
        // so the result is the same as in the feed builder: no card.
        when (widget.type) {
            "PRICE_MOVEMENT" -> {
                items.add(
                    PriceMovementPostCardModel(
                        id = this.id.toString(),
                        createdBy = this.user?.username.orEmpty(),
                        logo = metaValue.imageUrl.orEmpty(),
                        code = metaValue.ticker.orEmpty(),
                        name = metaValue.companyName.orEmpty(),
                        price = metaValue.price?.toDouble().orZero(),
                        change = metaValue.change?.orZero().orZero(),
                        changePct = metaValue.changePct?.orZero().orZero()
                    )
                )
            }

            "NEWS" -> {
                items.add(
                    NewsPostCardModel(
                        deepLink = widget.androidDeeplink.orEmpty(),
                        image = metaValue.imageUrl.orEmpty(),
                        title = metaValue.title.orEmpty(),
                        source = metaValue.source.orEmpty(),
                        pubDate = metaValue.createdAt.orEmpty(),
                        prices = metaValue.prices.toListOfNewsPriceModel()
                    )
                )
            }

            "REPORT" -> {
                val expiredLabel = metaValue.label?.trim().orEmpty()

                items.add(
                    ReportPostCardModel(
                        logo = metaValue.imageUrl.orEmpty(),
                        code = metaValue.ticker.orEmpty(),
                        description = expiredLabel,
                        title = metaValue.text.orEmpty(),
                        deepLink = widget.androidDeeplink.orEmpty()
                    )
                )
            }

            else -> Unit
        }
    }

    // As in the feed list, the footer is appended last and only when the id exists.
    this.id?.let {
        items.add(
            element = UserFooterPostCardModel(
                id = it,
                createdBy = this.user?.username.orEmpty(),
                isLiked = this.isLiked.orDefault(false),
                totalLike = this.likeCount.orZero(),
                totalComment = this.commentCount.orZero()
            )
        )
    }

    return items
}
