/*
 * Converts screener details into the table view model the screener table shows. Table attributes
 * become column headers, each data entry gives a row header from its ticker, name and logo, and
 * each entry's attributes become one row of cells. The "ticker" code is dropped from both the
 * column headers and the cells, while the ticker itself goes into the row header. Every cell value
 * goes through formatValue.
 */
package id.co.brasaren.feature.discovery.screener.mapper

import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerCell
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerTableViewModel
import id.co.brasaren.core.discovery.model.screener.Attribute
import id.co.brasaren.core.discovery.model.screener.ScreenerData
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.core.discovery.model.screener.TableAttribute

private fun TableAttribute.toTableViewAttributes(): ScreenerColumnHeader {
    return ScreenerColumnHeader(code ?: "", name, sortable ?: false)
}

private fun List<TableAttribute>.toListOfTableViewAttributes(): List<ScreenerColumnHeader> {
    // The same "ticker" filter is applied to cells in toListOfCell, so headers and cells drop the
    // same code.
    return this.map { it.toTableViewAttributes() }.filterNot { it.getId() == "ticker" }
}

private fun ScreenerData.toRowHeader(): ScreenerRowHeader {
    // The ticker fills two slots: as an id, where null becomes empty text, and as the raw value,
    // which may stay null.
    return ScreenerRowHeader(ticker ?: "", ticker, name ?: "", logo)
}

private fun List<ScreenerData>.toListOfRowHeader(): List<ScreenerRowHeader> {
    return this.map { it.toRowHeader() }
}

private fun Attribute.toCell(decimalFraction: Int): ScreenerCell {
    return ScreenerCell(this.code ?: "", formatValue(this.value, decimalFraction))
}

private fun List<Attribute>.toListOfCell(decimalFraction: Int): List<ScreenerCell> {
    return this.map { it.toCell(decimalFraction) }.filterNot { it.getId() == "ticker" }
}

private fun List<ScreenerData>.toListOfDataCell(decimalFraction: Int): List<List<ScreenerCell>> {
    return this.map {
        // An entry with null attributes gives an empty row rather than being skipped, so rowData
        // keeps one list per entry, in step with rowHeader.
        it.attributes?.toListOfCell(decimalFraction) ?: listOf()
    }
}

fun ScreenerDetails.toScreenerTableModel(decimalFraction: Int = 2): ScreenerTableViewModel {
    val columnHeader = this.tableAttributes.toListOfTableViewAttributes()
    val rowHeader = this.data?.toListOfRowHeader() ?: listOf()
    val rowData = this.data?.toListOfDataCell(decimalFraction) ?: listOf()
    return ScreenerTableViewModel(columnHeader, rowHeader, rowData)
}

fun formatValue(value: String?, decimalFraction: Int): String {
    return try {
        value?.toDouble()?.formatMBT(decimalFraction) ?: "-"
    } catch (e: Exception) {
        // a value that is not a number is shown as it is
        value ?: "-"
    }
}
