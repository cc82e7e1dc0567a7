/*
 * Holds a player screen's root layout, an ExoPlayer PlayerView and the nested ControlBarBinding,
 * whose play, info and progress views sit under controls.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding {
    public final ControlBarBinding controls;

    public final PlayerView exoPlayer;

    public final ConstraintLayout root;

    public PlayerBinding(ConstraintLayout rootView, ControlBarBinding controlBar,
                         PlayerView exoPlayer) {
        this.root = rootView;
        this.controls = controlBar;
        this.exoPlayer = exoPlayer;
    }
}
