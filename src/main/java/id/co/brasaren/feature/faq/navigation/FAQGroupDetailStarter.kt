/*
 * Tells the navigation layer which activity class opens the FAQ group detail screen.
 */
package id.co.brasaren.feature.faq.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.faq.pages.faq.groupDetail.AFAQGroupDetail

class FAQGroupDetailStarter : Starter<AFAQGroupDetail>() {
    override fun getClassToken() = AFAQGroupDetail::class.java
}
