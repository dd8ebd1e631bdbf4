/*
 * Mutable holder for an index string and its selected flag, both nullable.
 */
package id.co.brasaren.core.education.repository.model.glossary

class IndexGlossary() {
    var index: String? = null
    var selected: Boolean? = false
}
