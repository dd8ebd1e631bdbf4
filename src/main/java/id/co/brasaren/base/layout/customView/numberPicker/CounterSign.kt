package id.co.brasaren.base.layout.customView.numberPicker

/**
 * Tells whether the counter should increment or decrement the value
 */
enum class CounterSign {
    INCREASE,
    DECREASE
}
