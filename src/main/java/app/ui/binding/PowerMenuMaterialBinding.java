/*
 * Inflates the material power menu layout, binds its MaterialCardView and ListView and records
 * variant 5. getRoot maps variant 0 to ConstraintLayout, 1 to LinearLayout and 2 to
 * MaterialCardView, and sends 3, 4 and any other value through getFrameLayout. The single
 * constructor takes any ViewGroup root, so the variant alone decides which cast is attempted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;
import com.google.android.material.card.MaterialCardView;

public final class PowerMenuMaterialBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup rootView;
    public final View powerMenuCard;
    public final View powerMenuListView;

    public PowerMenuMaterialBinding(ViewGroup rootView, View powerMenuCard, View powerMenuListView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.powerMenuCard = powerMenuCard;
        this.powerMenuListView = powerMenuListView;
    }

    public static PowerMenuMaterialBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached.
        View view = inflater.inflate(R.layout.layout_material_power_menu_library_skydoves, null, false);
        MaterialCardView powerMenuCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.power_menu_card);
        // The list is only looked up once the card is found, so at most one missing id is
        // reported.
        if (powerMenuCard != null) {
            ListView powerMenuListView = (ListView) ViewBindings.findChildViewById(view, R.id.power_menu_listView);
            if (powerMenuListView != null) {
                // Only one constructor exists, so no casts are needed; variant 5 reaches getRoot's
                // default branch and the FrameLayout root.
                return new PowerMenuMaterialBinding((FrameLayout) view, powerMenuCard, powerMenuListView, 5);
            }
        }
        // A missing card is reported first; otherwise the list is the missing view.
        String missingId = view.getResources().getResourceName(powerMenuCard != null ? R.id.power_menu_listView : R.id.power_menu_card);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getFrameLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // All three branches apply the same FrameLayout cast.
        switch (variant) {
            case 3:
                return (FrameLayout) rootView;
            case 4:
                return (FrameLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        // A root that does not match the variant throws ClassCastException, for example variant 2
        // with a FrameLayout root.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (MaterialCardView) rootView;
            case 3:
                return getFrameLayout();
            case 4:
                return getFrameLayout();
            default:
                return getFrameLayout();
        }
    }
}
