/*
 * Bundles the views of a category screen into final fields that the constructor sets once: the
 * root layout, a toolbar and three CategoryCardView cards.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.kage.view.CategoryCardView;
import com.google.android.material.appbar.AppBarLayout;

public final class CategoryBinding {
    public final ConstraintLayout root;

    public final CategoryCardView firstCard;

    public final CategoryCardView thirdCard;

    public final CategoryCardView secondCard;

    public final Toolbar toolbar;

    /**
     * The cards arrive in first, third, second order. Callers must follow this signature, or the
     * cards land in the wrong fields.
     */
    public CategoryBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                           CategoryCardView firstCard, CategoryCardView thirdCard,
                           CategoryCardView secondCard, ConstraintLayout contentLayout,
                           Toolbar toolbar) {
        this.root = rootView;
        this.firstCard = firstCard;
        this.thirdCard = thirdCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
    }
}
