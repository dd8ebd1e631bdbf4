/*
 * An FAQ entry holding a title plus section and content string lists.
 */
package id.co.brasaren.core.config.model

class FAQ(val title: String, val sections: List<String>, val content: List<String>)
