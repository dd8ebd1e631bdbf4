/*
 * Shows one group of tooltip entries as a scrolling list, with all logic delegated to the injected
 * PToolTip presenter. initView hands the presenter the group name from the first path segment and
 * the "SELECTED" extra. It then calls onReady, which calls back updateTitle and showToolTips.
 * attachView must run before onReady, because the presenter reports through this view.
 */
package id.co.brasaren.base.layout.popup.toolTip

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.di.DaggerSharedViewComponent
import id.co.brasaren.base.layout.enums.ToolTipItem
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import javax.inject.Inject

class AToolTip : BrasarenNavigationActivity(), VToolTip {
  @Inject
  lateinit var presenter: PToolTip
  override fun contentView(): Int = R.layout.a_tool_tip

  override fun toolbarColor(): Int = R.color.toolbar_color_light

  override fun toolbarElevation(): Int? = 4

  override fun tintColor(): Int = R.color.text_color

  private val adapter by lazy {
    AdaToolTip()
  }

  override fun initInjector() {
    DaggerSharedViewComponent.create().inject(this)
  }

  override fun initView() {
    presenter.attachView(this)
    presenter.setLifecycle(lifecycle)

    presenter.setGroup(getFirstPathSegment())

    presenter.setSelected(intent.getStringExtra("SELECTED"))
    setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
    presenter.onReady()
  }

  override fun updateTitle(titleRes: Int?) {
    if (titleRes != null) {
      setTitle(titleRes)
    } else {
      // Fallback used when the group supplies no title resource.
      setTitle("Definisi")
    }
  }

  override fun showToolTips(items: List<ToolTipItem>, selected: Int) {
    // Clearing first means an empty list leaves the screen empty rather than showing stale
    // entries.
    adapter.clear()
    if (items.isEmpty()) return

    adapter.selected = selected
    adapter.addItems(items)
    // Posted so the scroll runs after the adapter's new rows are laid out.
    findViewById<RecyclerView>(R.id.rvList).post {
      findViewById<RecyclerView>(R.id.rvList).smoothScrollToPosition(selected)
    }
  }

  override fun showToolbar(): Boolean {
    return true
  }
}
