/*
 * Wraps one deposit under a data key; the value stays null when the key is absent.
 */
package id.co.brasaren.core.fund.model.guru

class ResponseGuruDeposit {
  var data: ResponseGuruDataDeposit? = null
}
