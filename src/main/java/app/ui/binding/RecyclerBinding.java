/*
 * Holds a list screen's root ConstraintLayout, its RecyclerView and its Toolbar as final fields,
 * so callers set up the list and toolbar through this one object.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class RecyclerBinding {
    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public final Toolbar toolbar;

    public RecyclerBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                           ConstraintLayout contentFrame, RecyclerView recycler,
                           Toolbar toolbar) {
        this.root = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
