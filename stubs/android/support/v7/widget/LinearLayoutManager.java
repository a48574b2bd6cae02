// Stand-in for the support library's LinearLayoutManager: the RecyclerView stand-in already lays
// its rows out in one vertical column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Does nothing here; the support library's manager lays out and scrolls the rows.
     */
    public LinearLayoutManager(Context context) {
    }
}
