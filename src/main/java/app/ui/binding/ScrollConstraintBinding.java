/*
 * Covers four root types chosen by variant: FrameLayout for 0, LinearLayout for 1,
 * ConstraintLayout for 2 and NestedScrollView for 3 or any other value. A general constructor
 * takes the variant explicitly, while two typed constructors fix variants 2 and 3. getRoot applies
 * the cast for the stored variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ScrollConstraintBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    public final TextView titleText;
    /**
     * A CardView from the variant 2 constructor and a RecyclerView from the variant 3 constructor.
     */
    public final ViewGroup contentGroup;
    /**
     * A ShapeableImageView in variant 2 and a LinearLayout in variant 3.
     */
    public final View footerView;

    /**
     * The root's type is not checked against the variant; a mismatch only fails when getRoot casts
     * it.
     */
    public ScrollConstraintBinding(ViewGroup root, TextView titleText, ViewGroup contentGroup, View footerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        switch (variant) {
            case 0:
                return (FrameLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (ConstraintLayout) root;
            default:
                return (NestedScrollView) root;
        }
    }

    /**
     * Fixes variant 2, whose ConstraintLayout root matches getRoot's cast for that value.
     */
    public ScrollConstraintBinding(ConstraintLayout root, CardView contentGroup, ShapeableImageView footerView, TextView titleText) {
        this.variant = 2;
        this.root = root;
        this.contentGroup = contentGroup;
        this.footerView = footerView;
        this.titleText = titleText;
    }

    /**
     * Fixes variant 3, which reaches getRoot's default branch and its NestedScrollView cast.
     */
    public ScrollConstraintBinding(NestedScrollView root, LinearLayout footerView, RecyclerView contentGroup, TextView titleText) {
        this.variant = 3;
        this.root = root;
        this.footerView = footerView;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
    }
}
