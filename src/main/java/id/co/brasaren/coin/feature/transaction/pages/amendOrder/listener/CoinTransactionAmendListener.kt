package id.co.brasaren.coin.feature.transaction.pages.amendOrder.listener

/**
 * Interface buat container transaction provide listener amend stlh update transaksi
 * */
fun interface CoinTransactionAmendListener {
    /**
     * A fun interface, so the container can pass a lambda, run once an amend has gone through.
     */
    fun onTransactionAmendSuccess()
}
