/*
 * Inflates the power menu layout, binds its card and list and records variant 4. The root is held
 * as a plain ViewGroup, and getRoot routes by variant: 1 casts to LinearLayout, 2 and 3 go through
 * getConstraintLayout, and 0 or any value outside 1 to 3 goes through getFrameLayout. Two
 * constructors take the card and list in swapped positions and store them into the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;

public final class PowerMenuBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup rootView;
    public final View listView;
    public final ViewGroup powerMenuCard;

    public PowerMenuBinding(ViewGroup rootView, View listView, ViewGroup powerMenuCard, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.listView = listView;
        this.powerMenuCard = powerMenuCard;
    }

    public static PowerMenuBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached.
        View view = inflater.inflate(R.layout.layout_power_menu_library_skydoves, null, false);
        CardView powerMenuCard = (CardView) ViewBindings.findChildViewById(view, R.id.power_menu_card);
        // The list is only looked up once the card is found, so at most one missing id is
        // reported.
        if (powerMenuCard != null) {
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.power_menu_listView);
            // CardView and ListView are both ViewGroups, so without the casts on the next line
            // both constructors would accept the call and it would not compile as ambiguous;
            // variant 4 then sends getRoot to getFrameLayout.
            if (listView != null) {
                // Casts pick the (ViewGroup, ViewGroup, View) constructor
                return new PowerMenuBinding((ViewGroup) (FrameLayout) view, (ViewGroup) powerMenuCard, (View) listView, 4);
            }
        }
        // A missing card is reported first; otherwise the card was found and the list must be the
        // missing view.
        String missingId = view.getResources().getResourceName(powerMenuCard != null ? R.id.power_menu_listView : R.id.power_menu_card);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getFrameLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Both branches apply the same cast, so any variant gets a FrameLayout or a
        // ClassCastException.
        switch (variant) {
            case 0:
                return (FrameLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    @Override
    public View getRoot() {
        // For example, variant 4 from inflate falls to the default branch and returns the
        // FrameLayout root.
        switch (variant) {
            case 0:
                return getFrameLayout();
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            default:
                return getFrameLayout();
        }
    }

    public ConstraintLayout getConstraintLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // Both branches cast to ConstraintLayout, so calling this on a FrameLayout-rooted binding
        // throws.
        switch (variant) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Card as ViewGroup second, list as View third; this is the constructor inflate selects
     * through its casts.
     */
    public PowerMenuBinding(ViewGroup rootView, ViewGroup powerMenuCard, View listView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.powerMenuCard = powerMenuCard;
        this.listView = listView;
    }
}
