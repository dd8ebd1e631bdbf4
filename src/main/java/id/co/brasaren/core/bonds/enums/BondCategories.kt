/*
 * Preset bond list orderings: each constant pairs a display title with a query map naming the
 * field to group by and a sort direction, the same Map<String, String> shape that
 * BondsManager.getBondListByCustomParam accepts.
 */
package id.co.brasaren.core.bonds.enums

enum class BondCategories(
  val title: String,
  val queries: Map<String, String>
) {
  HIGHEST_YIELD("Yield Tertinggi", mapOf("group" to "last_yield", "sort" to "DESC")),
  HIGHEST_COUPON("Kupon Tertinggi", mapOf("group" to "coupon_rate", "sort" to "DESC")),
  NEAREST_MATURITY("Jatuh Tempo Tercepat", mapOf("group" to "maturity_date", "sort" to "ASC")),
  FURTHEST_MATURITY("Jatuh Tempo Terlama", mapOf("group" to "maturity_date", "sort" to "DESC")),
}
