/*
 * Wraps a single LinearLayout root in a final field.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class ContainerBinding {
    public final LinearLayout root;

    public ContainerBinding(LinearLayout rootView) {
        this.root = rootView;
    }
}
