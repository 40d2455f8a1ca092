/*
 * Wraps an inflated layout whose root is a CardView for variant 0 and a CoordinatorLayout for any
 * other value, along with four child views. Fields are filled once in the constructor, and getRoot
 * reads the variant to choose the root's cast.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CardCoordinatorBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    public final View thirdView;
    public final View fourthView;
    public final View secondView;
    public final View firstView;

    /**
     * Any ViewGroup is accepted as root, so a root that does not match the variant is only
     * detected when getRoot casts it.
     */
    public CardCoordinatorBinding(ViewGroup root, View thirdView, View fourthView, View secondView, View firstView, int variant) {
        this.variant = variant;
        this.root = root;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // For example, variant 3 with a CardView root throws ClassCastException, because only 0
        // takes the CardView branch.
        switch (variant) {
            case 0:
                return (CardView) root;
            default:
                return (CoordinatorLayout) root;
        }
    }
}
