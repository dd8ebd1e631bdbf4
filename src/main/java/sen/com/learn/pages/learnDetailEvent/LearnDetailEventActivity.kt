/*
 * Shows the details of one learning event. The activity decodes the JSON event from its launch
 * extra, keeps it on the presenter, fills the title, speaker, date, time range, venue, description
 * and thumbnail, and opens the event link when the venue is tapped. The presenter gets the
 * lifecycle and the view before the event is set, and onReady is called last.
 */
package sen.com.learn.pages.learnDetailEvent

import com.bumptech.glide.Glide

import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_learn_detail_event.*

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity

class LearnDetailEventActivity: LearnActivity(), LearnDetailEventView {

    @Inject
    lateinit var presenter: LearnDetailEventPresenter

    companion object{
        const val DATA = "DATA_ITEM"
    }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_learn_detail_event

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The extra holds a JSON-encoded LearnSchedule. If this gives null, all the view binding
        // below is skipped.
        presenter.learnEvent = GsonUtils.fromJson(getStringExtra(DATA), LearnSchedule::class.java)
        setTitle(R.string.LEARN_EVENT_DETAIL)
        presenter.learnEvent?.let {
            tvTitle.text = it.eventName
            tvSpeakerName.text = it.speakerName
            // The date line uses the full weekday and month name. The time range writes the start
            // as hours.minutes and adds the zone only after the end time, e.g. "09.00 - 11.30"
            // followed by the zone abbreviation.
            tvTimeStart.text = it.startTime.parseISODate("EEEE, dd MMMM yyyy")
            val startTime = it.startTime.parseISODate("HH.mm")
            val endTime = it.endTime.parseISODate("HH.mm z")
            tvDuringTime.text = "$startTime - $endTime"
            tvDetails.text = it.venue
            tvDesc.text = it.description

            // Tapping the venue text opens the event's link. Here `it` is the event captured by
            // let, not the click argument.
            tvDetails.onClick { _ ->
                IntentUtils.web(this, it.eventLink)
            }

            Glide.with(this).load(it.image)
                .placeholder(R.drawable.ic_placeholder_learn_event)
                .centerCrop()
                .into(ivThumbnail)
        }
        // Runs whether or not an event was parsed.
        presenter.onReady()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The analytics event is recorded after the default back handling has run.
        presenter.onBackClickRecordEvent()
    }

    override fun showToolbar(): Boolean = true
}
