/*
 * Base holder type that ItemAdapter creates and binds for headers, rows and cells.
 */
package id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
