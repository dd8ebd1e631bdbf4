/*
 * Supplies AFAQ as the class the navigation layer opens for the FAQ screen.
 */
package id.co.brasaren.feature.faq.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.faq.pages.faq.AFAQ

class FAQStarter : Starter<AFAQ>() {
    override fun getClassToken() = AFAQ::class.java
}
