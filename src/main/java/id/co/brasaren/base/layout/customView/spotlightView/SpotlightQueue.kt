/*
 * Queues spotlight views and shows them one at a time: adding shows one at once only if none is
 * active, and the rest wait for another showNextSpotlightIfAny call.
 */
package id.co.brasaren.base.layout.customView.spotlightView

object SpotlightQueue {

    private var isAnyActiveSpotlight = false
    private val spotlightViewList = arrayListOf<SpotlightViewNew>()

    fun addToQueue(spotlightView : SpotlightViewNew){
        spotlightViewList.add(spotlightView)
        if (isAnyActiveSpotlight.not()) {
            showNextSpotlightIfAny()
        }
    }

    fun showNextSpotlightIfAny(){
        // An empty queue clears the flag, so the next addToQueue shows immediately.
        if (spotlightViewList.size == 0){
            isAnyActiveSpotlight = false
            return
        }

        spotlightViewList.first().show()
        spotlightViewList.removeFirstOrNull()
        isAnyActiveSpotlight = true
    }
}
