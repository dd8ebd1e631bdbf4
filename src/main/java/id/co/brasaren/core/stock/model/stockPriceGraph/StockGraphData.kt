/*
 * Two mutable lists holding date strings and prices for a graph.
 */
package id.co.brasaren.core.stock.model.stockPriceGraph

import java.util.ArrayList

class StockGraphData {
    var date : ArrayList<String> = ArrayList()
    var price : ArrayList<Double> = ArrayList()
}
