/*
 * An action with an empty body, so invoking it has no effect.
 */
package sen.com.stock.pages.stockDetails

internal object ShowOdtWaitingBoSAction: () -> Unit by {
}
