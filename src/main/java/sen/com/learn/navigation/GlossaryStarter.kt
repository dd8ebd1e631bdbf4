/*
 * Names GlossaryActivity as the class token for the generic Starter base, tying this starter to
 * it.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.glossary.GlossaryActivity

class GlossaryStarter : Starter<GlossaryActivity>() {
    override fun getClassToken(): Class<GlossaryActivity> {
        return GlossaryActivity::class.java
    }
}
