package id.co.brasaren.base.core.model

/**
 * A version "major.minor.patch", compared part by part. Missing parts count as 0 and anything
 * after the numbers (e.g. "-debug") is ignored.
 */
data class SemVer(val major: Int, val minor: Int, val patch: Int) : Comparable<SemVer> {

    override fun compareTo(other: SemVer): Int =
        compareValuesBy(this, other, SemVer::major, SemVer::minor, SemVer::patch)

    companion object {
        private val PATTERN = Regex("""^\s*v?(\d+)(?:\.(\d+))?(?:\.(\d+))?""")

        fun parseOrNull(version: String?): SemVer? {
            val groups = PATTERN.find(version ?: return null)?.groupValues ?: return null
            return SemVer(
                groups[1].toInt(),
                groups[2].toIntOrNull() ?: 0,
                groups[3].toIntOrNull() ?: 0
            )
        }
    }
}
