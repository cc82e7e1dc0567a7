/*
 * Keeps two text views and two image buttons of a playback row as final fields that the
 * constructor sets once.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.kage.view.AlwaysMarqueeTextView;

public final class PlaybackBinding {
    public final AlwaysMarqueeTextView textView2;

    public final TextView textView3;

    public final ImageButton imageButton3;

    public final ImageButton imageButton4;

    /**
     * The buttons come before the text views in the argument list, and textView3 comes before
     * textView2. Arguments must follow this signature, not the field order.
     */
    public PlaybackBinding(ConstraintLayout rootView, ImageButton imageButton3,
                           ImageButton imageButton4, TextView textView3,
                           AlwaysMarqueeTextView textView2) {
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
    }
}
