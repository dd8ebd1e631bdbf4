/*
 * Adds a code to StockAddress. Only code is a constructor property, so data-class equality and
 * hashing compare code alone.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockAddress(
    var code: String
) : StockAddress() {

    /**
     * Copies the contact fields into this instance and returns it, leaving code untouched, so it
     * can be chained after construction.
     */
    fun generate(address: StockAddress): LocalStockAddress {
        this.address = address.address
        this.eMail = address.eMail
        this.fax = address.fax
        this.phone = address.phone
        this.website = address.website
        return this
    }
}
