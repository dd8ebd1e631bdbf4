/*
 * Pairs a page index with the data of that page.
 */
package id.co.brasaren.base.layout.component

class ViewPaginatedData<Data>(val pageIndex: Int, val data: Data)
