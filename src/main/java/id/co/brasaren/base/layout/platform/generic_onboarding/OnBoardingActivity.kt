/*
 * Hosts a paged onboarding flow. It reads a group from the launching intent, hands it to the view
 * model, and shows whatever items the model pushes back through the OnBoardingView callbacks. Each
 * page's next button reports to the model, which either moves the pager forward or asks for a
 * route. setGroup must come before onReady, because onReady reads the stored group.
 */
package id.co.brasaren.base.layout.platform.generic_onboarding

import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingGroup
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingItem
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity

class OnBoardingActivity : BrasarenNavigationActivity(), OnBoardingView {
    private val vm: OnBoardingViewModel by viewModels()
    private val adapter by lazy { OnBoardingAdapter() }
    override fun contentView(): Int {
        return R.layout.on_boarding_activity
    }

    override fun initInjector() {
    }

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        // The typed getParcelableExtra overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, which yields null when the types don't match.
        val group = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "ON_BOARDING_GROUP",
                GenericOnBoardingGroup::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("ON_BOARDING_GROUP") as? GenericOnBoardingGroup
        }

        group?.let {
            // A missing group finishes the activity, but the lines below still run, so onReady
            // then reports the missing data.
            vm.setGroup(it)
        } ?: finish()
        findViewById<ViewPager2>(R.id.vp).adapter = adapter
        // The pager's adapter is attached before onReady, so items pushed during onReady land in a
        // bound adapter.
        adapter.onButtonNextClicked = { item, pos ->
            vm.onButtonNextClicked(item, pos)
        }
        vm.onReady()
    }

    override fun showOnBoarding(items: List<GenericOnBoardingItem>) {
        adapter.addItems(items)
    }

    override fun goToNextItem(pos: Int) {
        findViewById<ViewPager2>(R.id.vp).setCurrentItem(pos)
    }

    override fun goToRoute(route: String?) {
        // A null or empty route on the last page behaves like back navigation.
        if (route.isNullOrEmpty()) {
            onBackPressed()
        } else {
            startActivity(route)
        }
    }
}
