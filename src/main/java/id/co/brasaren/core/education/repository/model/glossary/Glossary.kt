package id.co.brasaren.core.education.repository.model.glossary

/**
 * One term of the glossary and its explanation.
 */
class Glossary {
    var title: String? = null
    var content: String? = null
}
