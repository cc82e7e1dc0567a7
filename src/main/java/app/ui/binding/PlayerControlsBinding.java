/*
 * Gathers the views of a player control panel: the root FrameLayout, play button, artwork image
 * and MusicRouletteView. It also holds nested bindings for the button row, the seek bar and the
 * title display.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrara.kage.view.MusicRouletteView;
import com.google.android.material.button.MaterialButton;

public final class PlayerControlsBinding {
    public final FrameLayout root;

    public final MusicRouletteView musicRouletteView;

    /**
     * Holds the constructor's artwork argument.
     */
    public final ImageView shapeableImageView2;

    public final ButtonsBinding controls;

    public final SeekBarBinding seekBar;

    public final MaterialButton playButton;

    public final PlaybackBinding titleDisplay;

    /**
     * The nested bindings must already be built, because this constructor only takes them
     * ready-made. Parameter order differs from field order, and each argument goes to the field of
     * matching role, for example artwork to shapeableImageView2.
     */
    public PlayerControlsBinding(FrameLayout rootView, MaterialButton playButton,
                                 ImageView artwork, ButtonsBinding controls,
                                 SeekBarBinding seekBar, MusicRouletteView musicRouletteView,
                                 LinearLayout bottomBar, PlaybackBinding titleDisplay) {
        this.root = rootView;
        this.playButton = playButton;
        this.shapeableImageView2 = artwork;
        this.controls = controls;
        this.seekBar = seekBar;
        this.musicRouletteView = musicRouletteView;
        this.titleDisplay = titleDisplay;
    }
}
