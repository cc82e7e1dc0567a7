/*
 * Holds a control bar's play button, its info button and a nested SeekBarBinding.
 */
package app.ui.binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ControlBarBinding {
    public final MaterialButton playButton;

    public final ImageButton infoButton;

    /**
     * Nested binding: the seek bar and its two text views are reached through here, not directly.
     */
    public final SeekBarBinding progressBar;

    public ControlBarBinding(ConstraintLayout rootView, MaterialButton playButton,
                             ImageButton infoButton, SeekBarBinding progressBar) {
        this.playButton = playButton;
        this.infoButton = infoButton;
        this.progressBar = progressBar;
    }
}
