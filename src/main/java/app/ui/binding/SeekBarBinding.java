/*
 * Binds a seek bar and two text views found inside a root view. bind looks up each view by
 * resource id in a fixed order and stops at the first lookup that returns null. When all three are
 * found, it builds the binding and casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.kage.R;

public final class SeekBarBinding {
    public final TextView durationText;

    public final SeekBar seekBar;

    public final TextView currentTimeText;

    public SeekBarBinding(ConstraintLayout rootView, SeekBar seekBar,
                          TextView currentTimeText, TextView durationText) {
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
    }

    public static SeekBarBinding bind(View view) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingView:
        {
            // The ids are tried in the order control_bar, music_meta_title,
            // music_meta_title_artist, and the last two become currentTimeText and durationText.
            id = R.id.control_bar;
            SeekBar seekBar = view.findViewById(R.id.control_bar);
            if (seekBar == null) {
                break missingView;
            }
            id = R.id.music_meta_title;
            TextView currentTimeText = view.findViewById(R.id.music_meta_title);
            if (currentTimeText == null) {
                break missingView;
            }
            id = R.id.music_meta_title_artist;
            TextView durationText = view.findViewById(R.id.music_meta_title_artist);
            if (durationText == null) {
                break missingView;
            }
            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new SeekBarBinding((ConstraintLayout) view, seekBar, currentTimeText, durationText);
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message is built from the resource name of whichever id was being looked up when the
        // block was left.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
