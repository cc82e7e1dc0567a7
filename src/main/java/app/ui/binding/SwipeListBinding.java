/*
 * Holds a list screen's root layout, toolbar and RecyclerView, plus the SwipeRefreshLayout used
 * for pull-to-refresh, each as a final field.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SwipeListBinding {
    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeLayout;

    public final Toolbar toolbar;

    /**
     * Arguments are stored as passed, with no lookups or null checks, so a null only shows up when
     * a caller uses that field.
     */
    public SwipeListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                            RecyclerView recycler, SwipeRefreshLayout swipeLayout,
                            Toolbar toolbar) {
        this.root = rootView;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
}
