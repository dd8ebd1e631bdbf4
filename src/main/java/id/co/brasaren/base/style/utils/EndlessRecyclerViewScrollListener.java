package id.co.brasaren.base.style.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The same endless-scroll listener under the utils package.
 */
public abstract class EndlessRecyclerViewScrollListener
        extends id.co.brasaren.base.style.EndlessRecyclerViewScrollListener {

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
