/*
 * Fills each popup row from a PopUpMenu item: the title, a description and an image that are
 * hidden when absent, a bold blue title for the selected id, and an optional content description.
 * BrasarenPopUpMenu passes in its own list and sets selectedId, and getView reads both on every
 * call.
 */
package id.co.brasaren.base.layout.popup.brasarenPopUpMenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * Adapter class for popup brasaren menu
 */

class AdaBrasarenPopUpMenu(
    context: Context,
    val data: ArrayList<PopUpMenu> = ArrayList<PopUpMenu>(),
    val accessibilityId: Int? = null
) : ArrayAdapter<PopUpMenu>(context, R.layout.cell_popup_brasaren_menu, data) {
    /**
     * Id of the highlighted item, compared with PopUpMenu.id; null highlights no row.
     */
    var selectedId: Int? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given, so every field below is set on every call to
        // overwrite values left by another item.
        val view: View =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.cell_popup_brasaren_menu, parent, false)
        val item = data[position]

        // setting description
        ViewUtils.visibleOrGone(
            !item.description.isNullOrEmpty(),
            view.findViewById<TextView>(R.id.tvDescription)
        )

        // setting image
        ViewUtils.visibleOrGone(item.imageRes != 0, view.findViewById<ImageView>(R.id.ivImage))
        // An imageRes of 0 means no image: the view is hidden above and nothing is loaded.
        item.imageRes.takeIf { it != 0 }?.also { iconRes -> view.findViewById<ImageView>(R.id.ivImage).load(iconRes)}

        // setting title
        view.findViewById<TextView>(R.id.tvTitle).text = item.title


        // setting description TEXT
        view.findViewById<TextView>(R.id.tvDescription).text = item.description

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        // Both styles are applied explicitly so that a recycled row that was selected loses its
        // bold blue look.
        TextViewCompat.setTextAppearance(
            tvTitle,
            if (selectedId != null && selectedId == item.id)
                R.style.Body_Bold_Small_Blue
            else
                R.style.Body_Small
        )
        // accessibilityId is a string resource formatted with the row position, so position 2
        // fills its placeholder with 2.
        this.accessibilityId?.also { view.contentDescription = this.context.getString(it, position) }

        return view
    }
}
