/*
 * Declares only an empty class with no members or behaviour.
 */
package id.co.brasaren.core.discovery.model.globalMarket

class GlobalIndexGraphKt
