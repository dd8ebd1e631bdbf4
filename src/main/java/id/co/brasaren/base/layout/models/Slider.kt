/*
 * Holds one slide's title, description, image and background, either as resources or as strings;
 * the with* setters change this instance and return it, so calls can be chained.
 */
package id.co.brasaren.base.layout.models

import androidx.annotation.DrawableRes

class Slider {

    var title: String? = null
    var description: String? = null
    var image: String? = null
    var backgroundRes: Int? = null
    var backgroundHex: String? = null
    @DrawableRes
    var resImage = 0

    fun withImageRes(@DrawableRes resImage: Int): Slider {
        this.resImage = resImage
        return this
    }

    fun withTitle(title: String) : Slider {
        this.title = title
        return this
    }

    fun withDescription(description: String) : Slider {
        this.description = description
        return this
    }
}
