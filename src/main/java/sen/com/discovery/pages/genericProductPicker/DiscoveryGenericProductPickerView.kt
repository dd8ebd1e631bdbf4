/*
 * Contract for handing a chosen product back to the previous page.
 */
package sen.com.discovery.pages.genericProductPicker

import sen.com.discovery.pages.productPicker.ProductModel

interface DiscoveryGenericProductPickerView {
    fun returnToPreviousPage(product: ProductModel)
}
