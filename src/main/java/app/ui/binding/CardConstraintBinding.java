/*
 * Holds references to one inflated layout whose root is either a MaterialCardView or a
 * ConstraintLayout, together with four child views and an icon. The constructor stores everything
 * as given, and getRoot uses the variant number to decide which cast applies to the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardConstraintBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    public final View thirdView;
    public final View cardView;
    public final View secondView;
    public final ImageView iconView;
    public final View firstView;

    /**
     * The icon is the third argument, not the field order, and nothing is checked, so null views
     * are stored as they are.
     */
    public CardConstraintBinding(ViewGroup root, View thirdView, ImageView iconView, View cardView, View secondView, View firstView, int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdView = thirdView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // Variant 0 expects a MaterialCardView root and every other value expects a
        // ConstraintLayout; a root of the wrong type throws ClassCastException here, not at
        // construction.
        switch (variant) {
            case 0:
                return (MaterialCardView) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
