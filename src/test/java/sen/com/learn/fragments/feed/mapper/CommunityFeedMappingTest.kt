/*
 * Checks that toListOfPostCardFeedModel turns a paged feed response, parsed from JSON by Gson,
 * into one card-list model per post. The first post fills every field and shows which inputs add
 * cards and in which order. The second has only content and shows what a bare post keeps. The
 * assertions pin each field's mapping, including the defaults for missing values and the trimming
 * of text.
 */
package sen.com.learn.fragments.feed.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import org.junit.Assert.assertEquals
import org.junit.Test
import sen.com.learn.pages.postCard.model.CommentSnippetModel
import sen.com.learn.pages.postCard.model.ImagePostCardModel
import sen.com.learn.pages.postCard.model.PriceMovementPostCardModel
import sen.com.learn.pages.postCard.model.ReportPostCardModel
import sen.com.learn.pages.postCard.model.TextPostCardModel
import sen.com.learn.pages.postCard.model.UserFooterPostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

class CommunityFeedMappingTest {

    @Test
    fun eachFeedPostBecomesItsCardsInDisplayOrderSkippingWhatItLacks() {
        // The TypeToken keeps the generic argument so Gson builds CommunityFeedDto items inside
        // results. The ${'$'} puts a literal dollar sign into the raw string.
        val page: BaseResponsePaginate<CommunityFeedDto> = Gson().fromJson(
            """{"count": 2, "results": [
                {"id": 7, "content": "  ", "posting_date": "2026-01-05T09:30:00.000", "like_count": 4, "is_liked": true,
                 "user": {"id": 3, "username": "budi", "photo": "p.png", "badge": "pro"},
                 "images": [{"url": "a.png"}, {"url": null}],
                 "widgets": [
                   {"type": "PRICE_MOVEMENT", "meta_value": {"ticker": "BTC", "company_name": "Bitcoin", "price": 1000, "change_pct": -0.01}},
                   {"type": "NEWS"},
                   {"type": "POLL", "meta_value": {"text": "?"}},
                   {"type": "REPORT", "android_deeplink": "app://report/1", "meta_value": {"ticker": "BBCA", "label": " Berlaku s/d 1 Feb ", "text": "Laporan Q4"}}],
                 "last_comment": {"content": "Mantap", "created_at": "2026-01-05T10:00:00.000", "user": {"name": "Ani"}}},
                {"content": "Halo ${'$'}WXYZ"}]}""",
            object : TypeToken<BaseResponsePaginate<CommunityFeedDto>>() {}.type
        )

        // Destructuring takes the first two mapped models in the order of results.
        val (full, bare) = page.toListOfPostCardFeedModel()

        // Blank text adds no text card; widgets without content or of an unknown type add nothing.
        assertEquals("7", full.id)
        // Traced order: the header, the images, the kept widgets in their given order, then the
        // last comment and finally the footer.
        assertEquals(
            listOf(UserHeaderPostCardModel::class, ImagePostCardModel::class, PriceMovementPostCardModel::class,
                ReportPostCardModel::class, CommentSnippetModel::class, UserFooterPostCardModel::class),
            full.postCardItems.map { it::class }
        )
        val header = full.postCardItems[0] as UserHeaderPostCardModel
        // The ISO posting time is shown as a two-digit day, short month, year and hour:minute.
        assertEquals(listOf("3", "budi", "p.png", "pro", "05 Jan 2026 09:30"),
            listOf(header.id, header.name, header.avatar, header.badge, header.postDateTime))
        assertEquals(UserHeaderPostCardModel.Type.HORIZONTAL, header.type)
        // An image whose url is null stays in the list as an empty string, so the image count
        // matches the input.
        assertEquals(listOf("a.png", ""), (full.postCardItems[1] as ImagePostCardModel).images)
        val price = full.postCardItems[2] as PriceMovementPostCardModel
        assertEquals(listOf("7", "budi", "BTC", "Bitcoin"), listOf(price.id, price.createdBy, price.code, price.name))
        // change is absent from the widget and defaults to 0.0. The whole-number price 1000 is
        // read as the Double 1000.0.
        assertEquals(listOf(1000.0, 0.0, -0.01), listOf(price.price, price.change, price.changePct))
        val report = full.postCardItems[3] as ReportPostCardModel
        // The label's surrounding spaces are trimmed before it becomes the description.
        assertEquals(listOf("BBCA", "Laporan Q4", "Berlaku s/d 1 Feb", "app://report/1"),
            listOf(report.code, report.title, report.description, report.deepLink))
        val comment = full.postCardItems[4] as CommentSnippetModel
        assertEquals(listOf("Ani", "05 Jan 2026 10:00", "Mantap"), listOf(comment.name, comment.commentDateTime, comment.text))
        val footer = full.postCardItems[5] as UserFooterPostCardModel
        // The footer's id is an Int while the like count is a Long. With no comment count in the
        // JSON, totalComment is 0.
        assertEquals(listOf<Any>(7, "budi", true, 4L, 0L),
            listOf(footer.id, footer.createdBy, footer.isLiked, footer.totalLike, footer.totalComment))

        // A post without id or author still shows its header and text, but no footer to like it from.
        assertEquals(listOf(UserHeaderPostCardModel::class, TextPostCardModel::class), bare.postCardItems.map { it::class })
        val text = bare.postCardItems[1] as TextPostCardModel
        // The bare post's brief content gets the SHORT type. Its author name is empty because the
        // post has no user.
        assertEquals(TextPostCardModel.Type.SHORT, text.type)
        assertEquals("Halo \$WXYZ", text.text)
        assertEquals("", text.authorName)
    }
}
