/*
 * Contract for starting and stopping automatic scrolling of a list.
 */
package id.co.brasaren.base.style.utils.list

interface AutoScrollRecyclerView {

    fun startScroll()

    fun stopScroll()
}
