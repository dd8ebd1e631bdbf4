package id.co.brasaren.base.style;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few items of its end. A page is
 * asked for once; the next request waits until the item count has grown, or until resetState.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // Items still below the last visible one when the next page is requested.
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // dy > 0: the content moves up and later items come into view.
        if (dy > 0) onScrolledUp();
        else if (dy < 0) onScrolledDown();

        int totalItemCount = layoutManager.getItemCount();
        // The list was cleared or shortened: paging starts again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) loading = true;
        }
        // The requested page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    /**
     * Call when the list is emptied for a fresh load.
     */
    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    /**
     * page counts from 1; totalItemsCount is the item count when the request was made.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
