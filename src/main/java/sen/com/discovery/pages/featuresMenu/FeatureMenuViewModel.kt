/*
 * Turns screen actions into states on a StateFlow for a quick-action feature menu. FirstLoad
 * stores the data model, resets any cached menus and loads menu entries by config name. Each entry
 * becomes a menu object chosen by its feature string, keyed by position and cached in
 * currentMenus. A click finds the cached menu that matches, emits a loading state, tracks the
 * click, resolves its route and emits a navigation state. Refresh and onCleared reset every cached
 * menu.
 */
package sen.com.discovery.pages.featuresMenu

import android.os.Bundle
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.engagement.manager.AlertManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sen.com.discovery.pages.featuresMenu.mapper.AllAlertMenuMapper
import sen.com.discovery.pages.featuresMenu.mapper.CustomScreenerMenuMapper
import sen.com.discovery.pages.featuresMenu.mapper.GenericMenuMapper
import sen.com.discovery.pages.featuresMenu.mapper.MarginTradingMenuMapper
import timber.log.Timber

class FeatureMenuViewModel : AbstractViewModel<FeatureMenuAction>() {

    @Inject
    lateinit var discoveryManager: DiscoveryManager

    @Inject
    lateinit var screenerManager: ScreenerManager

    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var kycManager: KYCManager

    @Inject
    lateinit var coreMTManager: CoreMTManager

    @Inject
    lateinit var coreODTManager: CoreODTManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    private val mutableState: MutableStateFlow<FeatureMenuState> =
        MutableStateFlow(FeatureMenuState.Idle)

    val state: StateFlow<FeatureMenuState> = mutableState.asStateFlow()

    /**
     * Set by the latest FirstLoad. Click tracking and generic menu building read its source,
     * falling back to an empty string when it is null.
     */
    private var data: FeatureMenuSectionView.DataModel? = null
    /**
     * Built once and kept for this ViewModel's lifetime. Later FirstLoads reuse it, so a new
     * source or config name does not rebuild the menus.
     */
    private var currentMenus: Map<Int, BaseFeatureMenu>? = null

    override fun onCleared() {
        super.onCleared()
        resetRoute()
    }

    override fun processEvent(action: FeatureMenuAction) {
        when (action) {
            is FeatureMenuAction.Idle -> {
                mutableState.value = FeatureMenuState.Idle
            }
            is FeatureMenuAction.FirstLoad -> {
                data = action.dataModel
                // On the very first load currentMenus is still null, so this reset does nothing.
                // On a repeat load it clears per-menu state left from the earlier visit before the
                // menus are shown again.
                resetRoute()
                onLoadData()
            }
            is FeatureMenuAction.ClickItemMenu -> {
                onClickedItem(action.configMenuModel)
            }
            is FeatureMenuAction.Refresh -> {
                resetRoute()
            }
        }
    }

    private fun resetRoute() {
        // A no-op until menus have loaded successfully.
        currentMenus?.values?.forEach { menu ->
            menu.reset()
        }
    }

    private fun onClickedItem(configMenuModel: ConfigMenuModel) {
        // Keys come from toMap, which keeps insertion order, so with duplicate features the first
        // configured menu wins. If nothing matches, no state is emitted.
        val menu = currentMenus?.values?.find {
            it.featureMenu() == configMenuModel.menu
        }
        menu?.also { featureMenu ->
            mutableState.value = FeatureMenuState.ShowLoadingPage
            onTrackClick(featureMenu)
            observe {
                // route is resolved inside observe, after the loading state has been emitted. The
                // loading page stays up until a navigation state replaces it.
                val navigationPayload = featureMenu.route()
                onNavigateTo(navigationPayload)
            }
        }
    }

    private fun onTrackClick(menu: BaseFeatureMenu) {
        // A blank tracker property sends no analytics event. Otherwise it is sent with the fixed
        // category "stock" and the data model's source.
        if (menu.trackerProperty().isNotBlank()) {
            discoveryAnalyticManager.sendClickIconQuickAction(
                menu.trackerProperty(),
                "stock",
                data?.source.orEmpty()
            )
        }
    }

    internal fun onNavigateTo(navigationPayload: NavigationPayload<Bundle>) {
        // Posts the state through observe on the main dispatcher. The method is internal, so
        // callers outside this class can emit navigation too.
        observe(Dispatchers.Main) {
            mutableState.value = FeatureMenuState.NavigationState(
                navigation = navigationPayload
            )
        }
    }

    private fun onLoadData() {
        // When data is null or menuConfigName is blank, nothing is loaded and the state stays as
        // it was.
        data?.takeIf { it.menuConfigName.isNotBlank() }?.also { data ->
            observe {
                try {
                    // Menus already built are shown again; otherwise they are built from the config
                    val menus = currentMenus
                    if (menus != null) {
                        onShowMenus(menus)
                    } else {
                        val loadData = discoveryManager.getQuickActionConfig(data.menuConfigName)
                        // Each config becomes a menu keyed by its position; for example, configs
                        // [A, B, C] give keys 0, 1 and 2.
                        val result = loadData.mapNotNull { config ->
                            createFeatureMenu(config)
                        }.mapIndexed { index, featureMenu -> index to featureMenu }.toMap()
                        onShowMenus(result)
                        // The cache is only assigned after success. After a failure currentMenus
                        // stays null, so the next FirstLoad fetches the config again.
                        currentMenus = result
                    }
                } catch (e: Exception) {
                    val logger = LogWrapper.tag("Quick-Feature-Menu")
                    val message = cleanPercentageToEscapeFormatter(null)
                    if (hasSetTag(logger)) {
                        Timber.tag(LogWrapper.getTAG(logger)).e(e, message)
                    } else {
                        Timber.e(e, message)
                    }
                    // The failure reaches the UI as an error Resource that carries the exception.
                    mutableState.value = FeatureMenuState.ResourceState(Resource.error(e))
                }
            }
        }
    }

    /**
     * Menus whose createConfigMenuModel returns null are left out of the shown list, but they stay
     * in currentMenus.
     */
    private suspend fun onShowMenus(map: Map<Int, BaseFeatureMenu>) {
        mutableState.value = FeatureMenuState.ResourceState(
            Resource.success(
                map.values.mapNotNull { it.createConfigMenuModel() },
            )
        )
    }

    private fun createFeatureMenu(configMenu: QuickActionConfig): BaseFeatureMenu? {
        // Exactly three feature strings get dedicated mappers, each given the managers it needs.
        // Any other value, unknown ones included, falls through to GenericMenuMapper.
        return when (configMenu.feature) {
            "CUSTOM_SCREENER" -> {
                return CustomScreenerMenuMapper(
                    configMenu = configMenu,
                    screenerManager = screenerManager
                )
            }

            "ALL_ALERT" -> {
                return AllAlertMenuMapper(
                    configMenu = configMenu,
                    alertManager = alertManager
                )
            }

            "MARGIN_TRADING" -> {
                return MarginTradingMenuMapper(
                    configMenu = configMenu,
                    kycManager = kycManager,
                    coreMTManager = coreMTManager
                )
            }

            else -> {
                // The source is captured when the menu is built, so it keeps the source from the
                // FirstLoad that created the cache.
                GenericMenuMapper(
                    configMenu = configMenu,
                    source = data?.source.orEmpty()
                )
            }
        }
    }
}
