/*
 * Pairs a FrameLayout root with an ImageViewTouch zoomable image and a nested ContainerBinding
 * that holds the control group.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ImageZoomBinding {
    public final FrameLayout root;

    public final ContainerBinding controls;

    public final ImageViewTouch imageView;

    public ImageZoomBinding(FrameLayout rootView, ImageViewTouch imageView,
                            ContainerBinding controlGroup) {
        this.root = rootView;
        this.imageView = imageView;
        this.controls = controlGroup;
    }
}
