/*
 * Lowercases a word, then uppercases its first character. For example, "hELLO" becomes "Hello".
 */
package id.co.brasaren.base.android

internal object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        return word.lowercase().capitalize()
    }
}
