/*
 * Pairs a root ViewGroup with one card view; getRoot casts the root to MaterialCardView when the
 * variant is 0 and to RelativeLayout for any other value.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardRelativeBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    public final View cardView;

    /**
     * Unlike most variant bindings in this package, the variant is the first argument here, not
     * the last.
     */
    public CardRelativeBinding(int variant, View cardView, ViewGroup root) {
        this.variant = variant;
        this.root = root;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        switch (variant) {
            case 0:
                return (MaterialCardView) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
