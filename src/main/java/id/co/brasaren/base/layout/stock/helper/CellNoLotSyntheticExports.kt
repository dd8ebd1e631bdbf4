/*
 * Extension properties on View that look up a no-lot cell's error icon, error texts and buy button
 * by resource id. Each access runs findViewById again and nothing is cached. They apply only when
 * imported from ViewHelper.
 */
package id.co.brasaren.base.layout.stock.helper

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.layout.stock.R

object CellNoLotSyntheticExports {
    object ViewHelper {
        val View.ivErrorLot: ImageView
            get() = findViewById(R.id.ivErrorLot)

        val View.btnBuyStock: Button
            get() = findViewById(R.id.btnBuyStock)

        val View.tvLotErrorAvailable: TextView
            get() = findViewById(R.id.tvLotErrorAvailable)

        val View.tvLotErrorDesc: TextView
            get() = findViewById(R.id.tvLotErrorDesc)

    }
}
