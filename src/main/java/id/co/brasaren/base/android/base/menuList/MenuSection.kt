/*
 * Groups an ordered list of MenuItem2 rows under one section id and title, with isShowTitle as a
 * flag for the header; the companion holds the known section id strings.
 */
package id.co.brasaren.base.android.base.menuList

class MenuSection(
    val sectionId: String = "",
    val sectionTitleRes: Int = 0,
    val sectionTitle: String = "",
    val isShowTitle: Boolean = true,
    val menuList: List<MenuItem2> = listOf()
) {

    companion object {
        const val SECTION_SETTING = "SETTING"
        const val SECTION_ACCOUNT = "ACCOUNT"
        const val SECTION_PROMOTION = "PROMOTION"
        const val SECTION_HELP = "HELP"
        const val SECTION_ABOUT_APP = "ABOUT_APP"
        const val SECTION_LOGOUT = "LOGOUT"
        const val SECTION_ABOUT_INVESMENT = "ABOUT_INVESMENT"
    }
}
