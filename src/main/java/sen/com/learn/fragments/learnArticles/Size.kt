/*
 * Declares two size values, BIG and NORMAL, for this package.
 */
package sen.com.learn.fragments.learnArticles

enum class Size(){
    BIG,
    NORMAL
}
