/*
 * Sealed set of actions for the create-post screen: idle, back press, submitting text with picked
 * images, or searching stocks by code.
 */
package sen.com.learn.pages.feedCreatePost

import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

sealed class FeedCreatePostAction {
    object Idle : FeedCreatePostAction()
    object BackPressedAction : FeedCreatePostAction()

    data class CreatePostAction(
        val content: String,
        val pickedPostImages: List<PickedImageModel>
    ) :
        FeedCreatePostAction()


    data class SearchStock(val code: String) : FeedCreatePostAction()
}
