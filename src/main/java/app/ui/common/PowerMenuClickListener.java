/*
 * Builds and shows a PowerMenu beside the list screen's sort button on click, and wires item
 * clicks to a PowerMenuItemListener. The four Object fields are cast positionally to the
 * ListScreen, the menu item list and two lists, so callers must pass them in that order. Every
 * kind value takes the same branch. Colors come from the current theme and the highlighted entry
 * from the screen's columnCount.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bririlor.animeapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skydoves.powermenu.CircularEffect;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;

import com.bririlor.animeapp.databinding.ListBinding;
import app.ui.list.ListScreen;
import app.ui.list.PowerMenuItemListener;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PowerMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PowerMenuClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: { // ListScreen: builds the power menu and shows it beside the FAB
                ListScreen x = (ListScreen) first;
                ArrayList powerList = (ArrayList) second;
                List keys = (List) third;
                List values = (List) fourth;
                TypedValue typedValue = new TypedValue();
                // colorOnPrimary becomes the selected item's background and colorSurface the menu
                // background; resolveAttribute with resolveRefs true follows references, so data
                // holds the final color.
                Resources.Theme theme = x.requireContext().getTheme();
                theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
                int color1 = typedValue.data;
                TypedValue typedValue2 = new TypedValue();
                Resources.Theme theme2 = x.requireContext().getTheme();
                theme2.resolveAttribute(R.attr.colorSurface, typedValue2, true);
                int color2 = typedValue2.data;
                PowerMenu.Builder builder = new PowerMenu.Builder(x.requireContext());
                builder.addItemList(powerList);
                builder.setAnimation(MenuAnimation.SHOWUP_BOTTOM_RIGHT);
                // Auto-dismiss closes the menu once an item is picked, so the item listener does
                // not have to.
                builder.setAutoDismiss(true);
                builder.setIsMaterial(true);
                builder.setMenuRadius(16.0f);
                builder.setMenuShadow(16.0f);
                Context context = x.requireContext();
                builder.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                builder.setTextGravity(17);
                builder.setCircularEffect(CircularEffect.INNER);
                builder.setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                builder.setSelectedTextColor(-1);
                builder.setSelectedMenuColor(color1);
                builder.setMenuColor(color2);
                PowerMenu build = builder.build();
                // The highlighted entry's index is the screen's current columnCount.
                build.setSelectedPosition(x.columnCount);
                ListBinding binding = x.binding;
                FloatingActionButton floatingActionButton = (FloatingActionButton) binding.sort;
                ListBinding binding2 = x.binding;
                // Offsets place the menu's bottom-right corner at the FAB's centre: x is half the
                // FAB width minus the menu width, y is minus half the FAB height minus the menu
                // height. For example, a 56 px FAB and a 200 by 300 menu give x = 28 - 200 = -172
                // and y = -28 - 300 = -328.
                int measuredWidth = ((FloatingActionButton) binding2.sort).getMeasuredWidth() / 2;
                int width = build.getContentViewWidth();
                int i = measuredWidth - width;
                ListBinding binding3 = x.binding;
                int measuredHeight = -((FloatingActionButton) binding3.sort).getMeasuredHeight() / 2;
                int height = build.getContentViewHeight();
                build.showAsDropDown(floatingActionButton, i, measuredHeight - height);
                // The item listener is attached after showing and is given the screen, the menu
                // and both key and value lists.
                build.setOnMenuItemClickListener(new PowerMenuItemListener(x, build, keys, values));
                break;
            }
        }
    }
}
