/*
 * Holds one popup menu entry; the secondary constructors resolve string resources through a
 * Context and treat 0 as no description or no image.
 */
package id.co.brasaren.base.layout.popup.brasarenPopUpMenu

import android.content.Context

class PopUpMenu (
    val id: Int,
    var title: String,
    val description: String? = null,
    var imageRes: Int = 0,
) {
    constructor(
        id: Int,
        title: String,
        imageRes: Int = 0
    ) : this(id, title, null, imageRes)

    /**
     * A resDescription of 0 yields a null description, which hides it in the row.
     */
    constructor(
        context: Context,
        id: Int,
        resTitle: Int,
        resDescription: Int = 0,
        imageRes: Int = 0,
    ) : this(id, context.getString(resTitle), if (resDescription == 0) null else context.getString(resDescription),imageRes)

    constructor(
        context: Context,
        id: Int,
        resTitle: Int,
        imageRes: Int = 0
    ) : this(id, context.getString(resTitle), null, imageRes)

}
