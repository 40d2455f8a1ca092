/*
 * Binds two layout variants through two constructors. Variant 0 takes a ConstraintLayout root, a
 * LinearLayout, a RecyclerView and a second ConstraintLayout; variant 1 takes a MaterialCardView
 * root and card, an ImageView and a TextView. getRoot casts the root according to the variant, so
 * the fields' concrete types depend on which constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final View root;
    /**
     * A LinearLayout in variant 0 and an ImageView in variant 1.
     */
    public final View contentView;
    /**
     * A RecyclerView in variant 0 and a TextView in variant 1.
     */
    public final View footerView;
    public final ViewGroup card;

    /**
     * Fixes variant 0, so getRoot casts root back to ConstraintLayout.
     */
    public MaterialCardBinding(ConstraintLayout root, LinearLayout contentView, RecyclerView footerView, ConstraintLayout card) {
        this.variant = 0;
        this.root = root;
        this.contentView = contentView;
        this.footerView = footerView;
        this.card = card;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        View root = this.root;
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (MaterialCardView) root;
            default:
                return (LinearLayout) contentView;
        }
    }

    /**
     * Fixes variant 1, so getRoot casts root to MaterialCardView; root and card may be the same
     * MaterialCardView or two different ones.
     */
    public MaterialCardBinding(MaterialCardView root, MaterialCardView card, ImageView contentView, TextView footerView) {
        this.variant = 1;
        this.root = root;
        this.card = card;
        this.contentView = contentView;
        this.footerView = footerView;
    }
}
