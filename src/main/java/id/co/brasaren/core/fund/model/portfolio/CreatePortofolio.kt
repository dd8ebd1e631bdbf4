/*
 * Carries only an id; toString prints just that id, e.g. CreatePortofolio(id=7).
 */
package id.co.brasaren.core.fund.model.portfolio

class CreatePortofolio {
    var id: Int = 0
    override fun toString(): String {
        return "CreatePortofolio(id=$id)"
    }

}
