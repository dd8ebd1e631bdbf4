/*
 * Turns create-post and stock-search actions into one StateFlow of FeedCreatePostState values that
 * the screen observes. processEvent routes each action. Post creation base64-encodes the picked
 * images into a request, collects the manager's resource flow and maps each status into
 * CreatePostResourceState. Stock searches run in coroutines started through observe, and a
 * generation counter lets only the newest search publish its results. Both injected managers must
 * be set before an action that uses them arrives.
 */
package sen.com.learn.pages.feedCreatePost

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.extentions.mapSuspend
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.request.PostFeedRequest
import id.co.brasaren.core.community.repository.dto.request.PostImageRequest
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockSearchResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel
import sen.com.learn.fragments.feed.mapper.toPostCardFeedModel
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

class FeedCreatePostViewModel : AbstractViewModel<FeedCreatePostAction>() {

    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var stockManager: StockManager

    /**
     * Each read returns a read-only wrapper over mutableState, so callers can observe the state
     * but never set it.
     */
    val state : StateFlow<FeedCreatePostState>
        get() = mutableState.asStateFlow()

    private val mutableState =
        MutableStateFlow<FeedCreatePostState>(FeedCreatePostState.Idle)

    /**
     * Raised once per non-empty search. A finished search publishes only if its number still
     * matches. Example: "BB" takes generation 1 and "BBC" takes generation 2; if "BB" returns
     * last, 1 != 2 and its results are dropped. Volatile makes the coroutine's read see the latest
     * increment.
     */
    @Volatile
    private var searchGeneration = 0

    override fun processEvent(action: FeedCreatePostAction) {
        when(action){
            is FeedCreatePostAction.Idle -> {
                mutableState.value = FeedCreatePostState.Idle
            }
            FeedCreatePostAction.BackPressedAction -> {
                backPressed()
            }
            is FeedCreatePostAction.CreatePostAction -> {
                createPost(action.content, action.pickedPostImages)
            }
            is FeedCreatePostAction.SearchStock -> {
                searchStock(action.code)
            }
        }
    }

    private fun backPressed() {
        mutableState.value = FeedCreatePostState.BackPressedState
    }
    /**
     * An exception thrown while building the request or starting the flow becomes an error
     * resource with null data. stateIn with Eagerly starts collecting at once in the observe
     * scope, and the returned StateFlow is discarded.
     */
    private fun createPost( content :String, pickedPostImages : List<PickedImageModel>){
        observe {
            try {
                val request = generatePostRequest(content, pickedPostImages)

                communityManager.createPost(request)
                    .mapLatest { onHandleCreatePostResource(it) }
                    .stateIn(this, SharingStarted.Eagerly, null)
            }catch (exception: Exception){
                mutableState.value = FeedCreatePostState.CreatePostResourceState(Resource.error(null, exception))
            }
        }
    }

    private fun searchStock(code: String) {
        // An empty code starts no search and leaves the current state and generation unchanged.
        if(code.isNotEmpty()){
            // The generation is taken here, before the coroutine starts, so ordering follows the
            // order of the calls rather than the order in which the coroutines run.
            val generation = ++searchGeneration
            observe {
                try {
                    val stockSearchResponse = stockManager.searchStock(code, 1, 5)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .mapSuspend()

                    if (generation == searchGeneration) {
                        onHandleSearchStockResource(stockSearchResponse.results)
                    }
                }catch (exception: Exception){
                    // search failures are ignored
                }
            }
        }

    }

    private fun generatePostRequest(
        content: String,
        pickedPostImages: List<PickedImageModel>
    ): PostFeedRequest {
        // Image order is kept, so the request lists images in the order they were picked.
        val images = pickedPostImages.map { PostImageRequest(it.image.encodeBase64()) }

        return PostFeedRequest(content, images)
    }

    /**
     * SUCCESS with a missing data or result still emits success, with a null model. ERROR keeps
     * only the error, and LOADING carries no data.
     */
    internal fun onHandleCreatePostResource(resource : Resource<BaseResponse<CommunityFeedDto>>){
        when(resource.status){
            Status.SUCCESS -> {
                var model: PostCardFeedModel? = null
                resource.data?.result?.let {
                    model = it.toPostCardFeedModel()
                }
                mutableState.value = FeedCreatePostState.CreatePostResourceState(Resource.success(model))
            }
            Status.ERROR -> {
                mutableState.value =  FeedCreatePostState.CreatePostResourceState(Resource.error(null, resource.error))
            }
            Status.LOADING -> {
                mutableState.value = FeedCreatePostState.CreatePostResourceState(Resource.loading())
            }
        }
    }

    private fun onHandleSearchStockResource(resource: List<StockSearchResult>) {

            // The results are written from the Main dispatcher, whatever thread the search
            // finished on.
            observe(Dispatchers.Main){
                mutableState.value = FeedCreatePostState.StockSearch(resource)
            }


    }
}
