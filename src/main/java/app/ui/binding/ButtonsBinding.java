/*
 * Groups three MaterialButtons from one layout into final fields, so callers reach each button
 * through the binding instead of looking it up again.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    /**
     * Each button is stored exactly as passed, with no null checks.
     */
    public ButtonsBinding(ConstraintLayout rootView, MaterialButton firstButton,
                          MaterialButton secondButton, MaterialButton thirdButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
