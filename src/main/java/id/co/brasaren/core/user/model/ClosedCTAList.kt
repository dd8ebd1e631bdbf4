/*
 * Holds a nullable list of CTA cards that starts empty.
 */
package id.co.brasaren.core.user.model

class ClosedCTAList {
    var closedCTAList: ArrayList<CTA>? = arrayListOf()
}
