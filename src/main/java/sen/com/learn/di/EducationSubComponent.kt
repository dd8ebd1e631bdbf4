/*
 * Declares a @PerFeature Dagger subcomponent for community, feed and search classes. It includes
 * view models that are filled by members injection rather than built by Dagger. The base classes
 * in this package take the application's Factory, call create(), and pass the result to
 * injectComponent. The subclass then calls the matching inject overload.
 */
package sen.com.learn.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.learn.fragments.communityFollower.CommunityFollowerViewModel
import sen.com.learn.fragments.communityFollowing.CommunityFollowingViewModel
import sen.com.learn.fragments.expertUpdate.ExpertUpdateFragment
import sen.com.learn.fragments.feed.CommunityFeedListViewModel
import sen.com.learn.fragments.feed.CommunityFeedProfileViewModel
import sen.com.learn.fragments.learnArticles.FLearnArticles
import sen.com.learn.fragments.learnSearchAccount.FLearnSearchAccount
import sen.com.learn.fragments.learnSearchArticle.LearnSearchArticleFragment
import sen.com.learn.fragments.learnSearchNews.LearnSearchNewsFragment
import sen.com.learn.fragments.productPicker.CommunityProductPickerFragment
import sen.com.learn.pages.communityCircle.CommunityCircleViewModel
import sen.com.learn.pages.communityProfile.CommunityProfileViewModel
import sen.com.learn.pages.feedCreatePost.FeedCreatePostViewModel
import sen.com.learn.pages.feedDetail.FeedDetailsViewModel
import sen.com.learn.pages.reportPost.ReportFeedViewModel

@Subcomponent
@PerFeature
interface EducationSubComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): EducationSubComponent
    }

    fun inject(viewModel: CommunityFollowerViewModel)

    fun inject(viewModel: CommunityFollowingViewModel)

    fun inject(fragment: ExpertUpdateFragment)

    fun inject(viewModel: CommunityFeedListViewModel)

    fun inject(viewModel: CommunityFeedProfileViewModel)

    fun inject(fragment: FLearnArticles)

    fun inject(fragment: FLearnSearchAccount)

    fun inject(fragment: LearnSearchArticleFragment)

    fun inject(fragment: LearnSearchNewsFragment)

    fun inject(fragment: CommunityProductPickerFragment)

    fun inject(viewModel: CommunityCircleViewModel)

    fun inject(viewModel: CommunityProfileViewModel)

    fun inject(viewModel: FeedCreatePostViewModel)

    fun inject(viewModel: FeedDetailsViewModel)

    fun inject(viewModel: ReportFeedViewModel)
}
