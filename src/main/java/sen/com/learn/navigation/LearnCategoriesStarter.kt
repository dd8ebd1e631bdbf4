/*
 * Names LearnCategoriesActivity as the class token for the generic Starter base, tying this
 * starter to it.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.learnCategories.LearnCategoriesActivity

class LearnCategoriesStarter : Starter<LearnCategoriesActivity>() {
    override fun getClassToken(): Class<LearnCategoriesActivity> {
        return LearnCategoriesActivity::class.java
    }
}
