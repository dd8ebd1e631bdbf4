/*
 * Turns user actions on a community profile screen into network calls, and publishes each outcome
 * as a CommunityProfileState on one StateFlow. Actions enter through processEvent into a buffered
 * shared flow. A job started in init collects that flow and dispatches each action by type.
 * FirstLoad stores the user id and loads the profile together with the first feed page.
 * loadPaginationData fetches later pages, while follow, block, report and like requests each start
 * their own job on a CommunityManager flow. The shared listState field keeps first loads and
 * pagination from overlapping, and decides whether a posts result replaces the list or extends it.
 */
package sen.com.learn.pages.communityProfile

import androidx.core.os.bundleOf
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.ListState
import id.co.brasaren.base.network.objects.LoadType
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import sen.com.learn.fragments.feed.mapper.toListOfPostCardFeedModel
import sen.com.learn.pages.communityProfile.mapper.toUserCommunityProfileModel

/**
 * Relies on BasePaginationViewModel for page, size, hasMore and observeJob, which the loading
 * methods below read and run in.
 */
class CommunityProfileViewModel : BasePaginationViewModel<BaseView>() {

  /**
   * Field-injected; reading it before injection throws UninitializedPropertyAccessException, so
   * actions must not be processed before the injector has run.
   */
  @Inject
  lateinit var communityManager: CommunityManager

  /**
   * Field-injected like communityManager; used only by the two track methods at the end.
   */
  @Inject
  lateinit var educationAnalyticsManager: EducationAnalyticsManager

  /**
   * LOADING or PAGINATING makes freshLoad and loadPaginationData return early; each posts success,
   * posts error or caught load exception sets it back to IDLE.
   */
  private var listState = ListState.IDLE

  /**
   * With no replay, an event emitted while nothing collects is dropped. While the collector is
   * busy, up to 16 events wait, and once those slots fill, tryEmit returns false and the event is
   * lost.
   */
  private val actionFlow = MutableSharedFlow<CommunityProfileAction>(extraBufferCapacity = 16)
  /**
   * Profile, posts, navigation, toast, follow and error results all share this one flow, so a
   * collector that falls behind sees only the latest value.
   */
  internal val mutableState = MutableStateFlow<CommunityProfileState>(CommunityProfileState.Idle)
  val state: StateFlow<CommunityProfileState> = mutableState

  /**
   * Empty until FirstLoad arrives, and while it is blank, onLoadData and loadPaginationData return
   * early. Every network call passes userId.toInt(), so it must parse as an Int.
   */
  private var userId = ""

  init {
    // onEach runs one handler at a time in emission order. Most handlers return right after
    // starting a job of their own, so their network work can overlap.
    observeJob {
      actionFlow.process().launchIn(this)
    }
  }

  /**
   * Returns false when the event could not be buffered.
   */
  fun processEvent(event: CommunityProfileAction) = actionFlow.tryEmit(event)

  private fun Flow<CommunityProfileAction>.process() = this.onEach {
    when (it) {
      is CommunityProfileAction.Idle -> {
        mutableState.value = CommunityProfileState.Idle
      }
      is CommunityProfileAction.FirstLoad -> {
        // userId must be set before onLoadData, which reads it. A second FirstLoad replaces the id
        // and loads again without the listState check that freshLoad makes.
        userId = it.id
        onLoadData()
      }
      CommunityProfileAction.ClickEditProfileButton -> {
        onNavigateToEditProfile()
      }
      CommunityProfileAction.ClickFollowButton -> {
        onFollowUser()
      }
      CommunityProfileAction.ClickUnFollowButton -> {
        onUnFollowUser()
      }
      CommunityProfileAction.ClickBlockMenuButton -> {
        onBlockUser()
      }
      CommunityProfileAction.ClickUnBlockMenuButton -> {
        onUnBlockUser()
      }
      CommunityProfileAction.ClickReportMenuButton -> {
        onReportUser()
      }
      CommunityProfileAction.Refresh -> {
        freshLoad()
      }
      is CommunityProfileAction.ClickUserProfile -> {
        onNavigateToUserProfile(it.userId, it.userName, it.pathToAssetDetail)
      }
      CommunityProfileAction.LoadMore -> {
        loadMore()
      }
      is CommunityProfileAction.Like -> {
        likePost(it.id)
      }
      is CommunityProfileAction.UnLike -> {
        unlikePost(it.id)
      }
    }
  }

  /**
   * Uses the page and size held by the base class, unlike the first-page variant below.
   */
  private fun getCommunityList(userId: Int): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> {
    return communityManager.getCommunityUserFeed(userId, page, size)
  }

  /**
   * Always asks for page 1 with 10 items. These locals shadow the base page and size, which stay
   * untouched.
   */
  private fun getCommunityListFirstPage(userId: Int): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> {
    val size = 10
    val page = 1
    return communityManager.getCommunityUserFeed(userId, page, size)
  }

  /**
   * Does nothing while a first load or a page is in flight. Otherwise listState goes back to IDLE,
   * the base clearDisposable and refreshRoutine run, and only then does onLoadData start a new
   * combined load.
   */
  internal fun freshLoad() {
    if (listState == ListState.LOADING || listState == ListState.PAGINATING) {
      return
    }
    listState = ListState.IDLE
    clearDisposable()
    refreshRoutine()
    onLoadData()
  }

  // The first page counts as loading, later pages as paginating.
  private fun setListState() {
    // && binds tighter than ||. Page 1 always becomes LOADING, whatever the current state; page 3
    // with hasMore true and IDLE becomes PAGINATING; page 3 with no more pages, or while already
    // busy, leaves listState unchanged.
    if (page == 1 || page > 1 && hasMore() && listState == ListState.IDLE) {
      listState = if (page == 1) ListState.LOADING else ListState.PAGINATING
    }
  }

  private fun onLoadData() {
    // A blank id means FirstLoad has not arrived; nothing is loaded and listState stays as it is.
    if (userId.isBlank()) {
      return
    }
    // Set before the job starts so that the posts handler already sees LOADING when it picks a
    // LoadType.
    setListState()
    observeJob {
      try {
        onLoadingStarted()
        // zip pairs the nth profile emission with the nth first-page emission and stops when
        // either flow ends. onHandleResource is called first, but it writes state from a job of
        // its own, so the posts state may land before it.
        communityManager.getCommunityProfile(userId.toInt())
          .zip(getCommunityListFirstPage(userId.toInt())) { profile, feed ->
            onHandleResource(profile)
            onHandlePostsResource(feed)
          }.stateIn(this, SharingStarted.Eagerly, CommunityProfileState.loading())
      } catch (e: Exception) {
        onLoadingFailed()
        listState = ListState.IDLE
        mutableState.value =
          CommunityProfileState.ResourceState(Resource.error(throwable = e))
      }
    }
  }

  internal fun onHandleResource(resource: Resource<CommunityProfileDto>) {
    resource.run {
      // The update runs on Dispatchers.Main in a new job, so it happens after this call returns
      // rather than inside the zip transform.
      observeJob(Dispatchers.Main) {
        when (status) {
          Status.SUCCESS -> {
            // A success with null data keeps the previous state but still reports loading success
            // to the base.
            data?.let {
              mutableState.value =
                CommunityProfileState.ResourceState(Resource.success(it.toUserCommunityProfileModel()))
            }
            onLoadingSuccess()
          }
          Status.ERROR -> {
            onLoadingFailed()
            // When both error and message are set, the message state is written last and is the
            // one a collector keeps.
            error?.let {
              mutableState.value =
                CommunityProfileState.ResourceState(Resource.error(throwable = it))
            }
            message?.let {
              mutableState.value =
                CommunityProfileState.ResourceState(Resource.error(message = it))
            }
          }
          Status.LOADING -> {
            onLoadingStarted()
            mutableState.value = CommunityProfileState.loading()
          }
        }
      }
    }
  }

  internal fun onHandlePostsResource(resource: Resource<out BaseResponsePaginate<CommunityFeedDto>>) {
    resource.run {
      when (status) {
        Status.SUCCESS -> {
          // Null data yields an empty list rather than an error.
          val posts = data?.toListOfPostCardFeedModel() ?: emptyList()
          // LoadType is read before listState is reset below: a first-page result under LOADING
          // becomes REFRESH, and any other state gives APPEND.
          mutableState.value =
            CommunityProfileState.ResourcePostsState(
              Resource.successWithLoadType(
                posts,
                if (listState == ListState.LOADING) LoadType.REFRESH else LoadType.APPEND,
              ),
            )
          // hasMore turns true only when the response names a non-null, non-empty next page.
          setHasMore(!resource.data?.next.isNullOrEmpty())
          listState = ListState.IDLE
          onLoadingSuccess()
        }
        Status.ERROR -> {
          onLoadingFailed()
          // A failed later page publishes nothing, so the list already shown stays; only listState
          // is freed so that a retry can run.
          if (listState == ListState.PAGINATING) {
            listState = ListState.IDLE
            return
          }
          error?.let {
            mutableState.value =
              CommunityProfileState.ResourcePostsState(Resource.error(throwable = it))
          }
          message?.let {
            mutableState.value =
              CommunityProfileState.ResourcePostsState(Resource.error(message = it))
          }
          listState = ListState.IDLE
        }
        Status.LOADING -> {
          onLoadingStarted()
          // Replaces whatever state was current with the posts loading state.
          mutableState.value = CommunityProfileState.postsLoading()
        }
      }
    }
  }

  /**
   * Same listState guard as freshLoad, plus the blank id check. Results pass through
   * onHandlePostsResource, which gives APPEND unless listState is LOADING.
   */
  override fun loadPaginationData() {
    if (userId.isBlank()) {
      return
    }
    if (listState == ListState.LOADING || listState == ListState.PAGINATING) {
      return
    }
    setListState()
    observeJob {
      try {
        onLoadingStarted()
        getCommunityList(userId.toInt())
          .mapLatest {
            onHandlePostsResource(it)
          }
          .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.postsLoading())
      } catch (e: Exception) {
        onLoadingFailed()
        listState = ListState.IDLE
        mutableState.value =
          CommunityProfileState.ResourcePostsState(
            Resource.error(
              throwable = e,
            ),
          )
      }
    }
  }

  /**
   * follow, unfollow, report, block and unblock all share this chain shape: onCompletion, then
   * catch, then a status switch, collected eagerly.
   */
  private fun onUnFollowUser() {
    observeJob {
      communityManager.unFollowUser(userId.toInt())
        .onCompletion {
          if (it != null) onLoadingFailed()
          it?.let { throwable ->
            mutableState.value =
              CommunityProfileState.ResourceState(
                Resource.error(
                  throwable = throwable,
                ),
              )
          }
        }
        .catch {
          // catch handles upstream exceptions only and ends the flow without rethrowing.
          mutableState.value = CommunityProfileState.ResourceState(Resource.error(throwable = it))
        }
        .onEach {
          when (it.status) {
            Status.SUCCESS -> {
              // The follow state is reset before the result is handled. Because StateFlow
              // conflates, a slow collector may see only the result.
              mutableState.value = CommunityProfileState.FollowStatus.Idle
              onLoadingSuccess()
              UnFollowResultHandler(this@CommunityProfileViewModel)(it)
            }
            Status.ERROR -> {
              onLoadingFailed()
              it.error?.let { throwable ->
                mutableState.value = CommunityProfileState.ResourceState(
                  Resource.error(
                    throwable = throwable,
                  ),
                )
              }
              it.message?.let { message: String ->
                mutableState.value =
                  CommunityProfileState.ResourceState(Resource.error(message = message))
              }
            }
            Status.LOADING -> {
              // LOADING only notifies the base; state keeps its current value.
              onLoadingStarted()
            }
          }
        }
        .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.ShowLoadingPage)
    }
  }

  /**
   * Same chain as onUnFollowUser, except that onLoadingSuccess runs before the follow state is
   * reset.
   */
  private fun onFollowUser() {
    observeJob {
      communityManager.followUser(userId.toInt())
        .onCompletion {
          if (it != null) onLoadingFailed()
          it?.let { throwable ->
            mutableState.value =
              CommunityProfileState.ResourceState(
                Resource.error(
                  throwable = throwable,
                ),
              )
          }
        }
        .catch {
          mutableState.value = CommunityProfileState.ResourceState(Resource.error(throwable = it))
        }
        .onEach {
          when (it.status) {
            Status.SUCCESS -> {
              onLoadingSuccess()
              mutableState.value = CommunityProfileState.FollowStatus.Idle
              FollowUserResultHandler(this@CommunityProfileViewModel)(it)
            }
            Status.ERROR -> {
              onLoadingFailed()
              it.error?.let { throwable ->
                mutableState.value = CommunityProfileState.ResourceState(
                  Resource.error(
                    throwable = throwable,
                  ),
                )
              }
              it.message?.let { message: String ->
                mutableState.value =
                  CommunityProfileState.ResourceState(Resource.error(message = message))
              }
            }
            Status.LOADING -> {
              onLoadingStarted()
            }
          }
        }
        .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.ShowLoadingPage)
    }
  }

  /**
   * Sets state directly without a job. Unlike onNavigateToUserProfile, the route carries no user
   * id.
   */
  private fun onNavigateToEditProfile() {
    mutableState.value = CommunityProfileState.NavigationState(NavigationPayload("user_profile"))
  }

  /**
   * Same error handling as the follow calls; success publishes a fixed toast instead of a status.
   */
  private fun onReportUser() {
    observeJob {
      communityManager.reportUser(userId.toInt())
        .onCompletion {
          if (it != null) onLoadingFailed()
          it?.let { throwable ->
            mutableState.value =
              CommunityProfileState.ResourceState(
                Resource.error(
                  throwable = throwable,
                ),
              )
          }
        }
        .catch {
          mutableState.value =
            CommunityProfileState.ResourceState(
              Resource.error(
                throwable = it,
              ),
            )
        }
        .onEach {
          when (it.status) {
            Status.SUCCESS -> {
              onLoadingSuccess()
              mutableState.value =
                CommunityProfileState.ShowToast(
                  "Report is accepted. This account has been reported. The action will be reviewed by our team.",
                )
            }
            Status.ERROR -> {
              onLoadingFailed()
              it.error?.let { throwable ->
                mutableState.value = CommunityProfileState.ResourceState(
                  Resource.error(
                    throwable = throwable,
                  ),
                )
              }
              it.message?.let { message: String ->
                mutableState.value =
                  CommunityProfileState.ResourceState(Resource.error(message = message))
              }
            }
            Status.LOADING -> {
              onLoadingStarted()
            }
          }
        }
        .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.ShowLoadingPage)
    }
  }

  /**
   * Success only resets BlockStatus to Idle; no result handler receives the resource.
   */
  private fun onBlockUser() {
    observeJob {
      communityManager.blockUser(userId.toInt())
        .onCompletion {
          if (it != null) onLoadingFailed()
          it?.let { throwable ->
            mutableState.value =
              CommunityProfileState.ResourceState(
                Resource.error(
                  throwable = throwable,
                ),
              )
          }
        }
        .catch {
          mutableState.value =
            CommunityProfileState.ResourceState(
              Resource.error(
                throwable = it,
              ),
            )
        }
        .onEach {
          when (it.status) {
            Status.SUCCESS -> {
              onLoadingSuccess()
              mutableState.value = CommunityProfileState.BlockStatus.Idle
            }
            Status.ERROR -> {
              onLoadingFailed()
              it.error?.let { throwable ->
                mutableState.value = CommunityProfileState.ResourceState(
                  Resource.error(
                    throwable = throwable,
                  ),
                )
              }
              it.message?.let { message: String ->
                mutableState.value =
                  CommunityProfileState.ResourceState(Resource.error(message = message))
              }
            }
            Status.LOADING -> {
              onLoadingStarted()
            }
          }
        }
        .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.ShowLoadingPage)
    }
  }

  /**
   * Mirrors onBlockUser. Success writes the same BlockStatus.Idle, so block and unblock look alike
   * in state.
   */
  private fun onUnBlockUser() {
    observeJob {
      communityManager.unBlockUser(userId.toInt())
        .onCompletion {
          if (it != null) onLoadingFailed()
          it?.let { throwable ->
            mutableState.value =
              CommunityProfileState.ResourceState(
                Resource.error(
                  throwable = throwable,
                ),
              )
          }
        }
        .catch {
          mutableState.value =
            CommunityProfileState.ResourceState(
              Resource.error(
                throwable = it,
              ),
            )
        }
        .onEach {
          when (it.status) {
            Status.SUCCESS -> {
              onLoadingSuccess()
              mutableState.value = CommunityProfileState.BlockStatus.Idle
            }
            Status.ERROR -> {
              onLoadingFailed()
              it.error?.let { throwable ->
                mutableState.value = CommunityProfileState.ResourceState(
                  Resource.error(
                    throwable = throwable,
                  ),
                )
              }
              it.message?.let { message: String ->
                mutableState.value =
                  CommunityProfileState.ResourceState(Resource.error(message = message))
              }
            }
            Status.LOADING -> {
              onLoadingStarted()
            }
          }
        }
        .stateIn(this, SharingStarted.Eagerly, CommunityProfileState.ShowLoadingPage)
    }
  }

  /**
   * Uses the post id from the action rather than userId, so it does not depend on FirstLoad.
   */
  private fun likePost(postId: Int) {
    observeJob {
      try {
        communityManager.likePost(postId)
          .mapLatest {
            // Only an error result is forwarded, as a LikeState for the post.
            LikePostResultHandler(this@CommunityProfileViewModel, postId)(it)
          }
          .stateIn(this, SharingStarted.Eagerly, null)
      } catch (e: Exception) {
        mutableState.value = CommunityProfileState.LikeState(
          Resource.error(
            throwable = e,
          ),
        )
      }
    }
  }

  private fun unlikePost(postId: Int) {
    observeJob {
      try {
        communityManager.unlikePost(postId)
          .mapLatest {
            // Receives every resource from unlikePost, together with the post id.
            UnlikePostErrorHandler(this@CommunityProfileViewModel, postId)(it)
          }
          .stateIn(this, SharingStarted.Eagerly, null)
      } catch (e: Exception) {
        // Set-up failures are published as an UnLikeState error.
        mutableState.value = CommunityProfileState.UnLikeState(
          Resource.error(
            throwable = e,
          ),
        )
      }
    }
  }

  private fun onNavigateToUserProfile(userId: String, userName: String, pathToAssetDetail: String) {
    // Tapping the user already shown does nothing; the ids are compared as strings.
    if (this.userId == userId) {
      return
    }
    // The target id goes into the route, while the name and detail path travel in the bundle under
    // NAME and path_to_detail_page.
    mutableState.value = CommunityProfileState.NavigationState(
      NavigationPayload(
        route = "community_user_profile/$userId",
        payload = bundleOf(
          "NAME" to userName,
          "path_to_detail_page" to pathToAssetDetail,
        ),
      ),
    )
  }

  /**
   * Passes straight through to the analytics manager; state is not touched.
   */
  fun trackClickFeedPostDetail(postId: String, createdBy: String) =
    educationAnalyticsManager.trackClickFeedPostDetail(postId, createdBy)

  /**
   * Passes straight through like trackClickFeedPostDetail, with the widget type added.
   */
  fun trackClickFeedPostWidget(widgetType: String, postId: String, createdBy: String) =
    educationAnalyticsManager.trackClickFeedPostWidget(widgetType, postId, createdBy)
}
