/*
 * Holds the root ConstraintLayout and the back and next ImageButtons of a navigation bar as final
 * fields. The constructor assigns them once, and callers read them directly.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.kage.view.AlwaysMarqueeTextView;

public final class NavBinding {
    public final ImageButton backButton;

    public final ConstraintLayout root;

    public final ImageButton nextButton;

    public NavBinding(ConstraintLayout rootView, ImageButton backButton,
                      ImageButton nextButton, TextView timeText,
                      AlwaysMarqueeTextView titleText) {
        this.root = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }
}
