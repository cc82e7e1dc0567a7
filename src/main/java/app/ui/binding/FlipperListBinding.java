/*
 * Collects a screen's root layout, toolbar, RecyclerView and ViewFlipper into final fields.
 */
package app.ui.binding;

import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlipperListBinding {
    public final ConstraintLayout root;

    public final ViewFlipper vfContainer;

    public final RecyclerView recycler;

    public final Toolbar toolbar;

    /**
     * The ViewFlipper is the last argument but is stored as vfContainer. Parameter order differs
     * from field order, so callers must follow this parameter list.
     */
    public FlipperListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                              RecyclerView recycler, Toolbar toolbar,
                              ViewFlipper viewFlipper) {
        this.root = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.vfContainer = viewFlipper;
    }
}
