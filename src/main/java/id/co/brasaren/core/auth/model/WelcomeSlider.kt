/*
 * Mutable slide data whose with-methods each set one field and return this for chaining. image,
 * backgroundHex and backgroundRes have no such setter, and resImage starts at 0.
 */
package id.co.brasaren.core.auth.model

class WelcomeSlider {
    var resImage: Int = 0
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var backgroundHex: String? = null
    var backgroundRes: Int? = null

    fun withImageRes(resImage: Int): WelcomeSlider {
        this.resImage = resImage
        return this
    }

    fun withTitle(title: String): WelcomeSlider {
        this.title = title
        return this
    }

    fun withDescription(description: String): WelcomeSlider {
        this.description = description
        return this
    }
}
