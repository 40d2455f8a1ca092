/*
 * Binds a LinearLayout-rooted layout through the general constructor and a ConstraintLayout-rooted
 * one through a second constructor that fixes variant 2. getRoot routes variants 0 and 1 through
 * getLinearLayout and casts every other value to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    /**
     * A plain View from the general constructor and a MaterialToolbar from the variant 2
     * constructor.
     */
    public final View toolbar;
    public final RecyclerView recyclerView;

    /**
     * The root is always a LinearLayout here, so a variant other than 0 or 1 makes getRoot's
     * ConstraintLayout cast throw.
     */
    public ToolbarBinding(LinearLayout root, View toolbar, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getLinearLayout() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // Both branches cast to LinearLayout, so a ConstraintLayout-rooted binding throws if this
        // is called.
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getLinearLayout();
            case 1:
                return getLinearLayout();
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Arguments run root, list, toolbar, and variant 2 routes getRoot to the ConstraintLayout
     * cast.
     */
    public ToolbarBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.variant = 2;
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
