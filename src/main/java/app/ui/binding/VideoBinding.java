/*
 * Ties a video screen's root layout to its VideoPlayer and to a nested NavBinding, whose back and
 * next buttons are reached through controls.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrara.kage.media.video.VideoPlayer;

public final class VideoBinding {
    public final ConstraintLayout root;

    public final NavBinding controls;

    public final VideoPlayer videoPlayer;

    public VideoBinding(ConstraintLayout rootView, NavBinding controls,
                        VideoPlayer videoPlayer) {
        this.root = rootView;
        this.controls = controls;
        this.videoPlayer = videoPlayer;
    }
}
