/*
 * Closed set of states that ComponentView stores and passes to onViewStateChanged; states without
 * a payload are singleton objects, the rest wrap their data.
 */
package id.co.brasaren.base.layout.component

/**
 * State of the View
 */
sealed class ViewState {
    object Init : ViewState()
    object Loading : ViewState()
    object Empty : ViewState()
    class WithData<Data>(val data: Data) : ViewState()
    class WithPaginatedData<Data>(val paginatedData: ViewPaginatedData<Data>) : ViewState()
    class WithError<ErrorModel>(val error: ViewError<ErrorModel>) : ViewState()
    class WithVariant<ViewVariant>(val viewVariant: ViewVariant) : ViewState()
}
