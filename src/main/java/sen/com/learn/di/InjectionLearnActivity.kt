/*
 * Base activity that injects itself from a newly created EducationSubComponent. It opens routes
 * described by a NavigationPayload, either for a result or as a plain start.
 */
package sen.com.learn.di

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionLearnActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is EducationSubComponentProvider) {
            throw Exception("Make application implement EducationSubComponentProvider")
        }
        injectComponent((application as EducationSubComponentProvider).provideEducationSubComponentFactory().create())
    }

    /**
     * A blank or whitespace-only route does nothing. When needResult is set, the activity's
     * resultLauncher receives the result and isFinishedActivity is ignored. Otherwise
     * finishAfterOpen follows isFinishedActivity.
     */
    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        if (navigation.route.isBlank()) return

        if (navigation.needResult) {
            openActivityWithLauncher(navigation.route, resultLauncher, navigation.payload)
        } else {
            openActivity(
                direction = navigation.route,
                params = navigation.payload,
                startOptions = StartOptions(
                    finishAfterOpen = navigation.isFinishedActivity
                )
            )
        }
    }

    abstract fun injectComponent(component: EducationSubComponent)
}
