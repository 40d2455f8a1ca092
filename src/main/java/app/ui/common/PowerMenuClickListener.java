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
import com.skydoves.powermenu.PowerMenu;

import app.ui.binding.DetailBinding;
import app.ui.list.ListScreen;
import app.ui.list.PowerMenuItemListener;
import collections.ListUtils;
import compat.Compat;
import player.Player;
import player.TrackGroupInfo;
import player.TrackSelectionOverride;
import popupmenu.PopupShower;
import popupmenu.PowerMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles a track row (kind 0) or opens a ListScreen's power menu (any other kind); the four
 * objects are cast per kind.
 */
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
            case 0: { // track row: applies the selection override and closes the popup
                androidx.media3.ui.c_2.k_2 c = (androidx.media3.ui.c_2.k_2) first;
                Player pl = (Player) second;
                TrackGroupInfo g = (TrackGroupInfo) third;
                androidx.media3.ui.c_2.j_2 o = (androidx.media3.ui.c_2.j_2) fourth;
                c.getClass();
                // When X(29) is false, the click is ignored and the popup stays open.
                if (pl.X(29)) {
                    TrackSelectionOverride ov = new TrackSelectionOverride(g,
                            ListUtils.of(o.b));
                    pl.t(pl.t0().b().g(ov)
                            .h(o.a.l.m, false).b());
                    c.A(o.c);
                    c.this$0.u.dismiss();
                }
                return;
            }
            default: { // ListScreen: builds the power menu and shows it beside the FAB
                ListScreen x = (ListScreen) first;
                ArrayList powerList = (ArrayList) second;
                List keys = (List) third;
                List values = (List) fourth;
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = x.requireContext().getTheme();
                theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
                // Colours are read from the current theme: colorOnPrimary, then colorSurface.
                int color1 = typedValue.data;
                TypedValue typedValue2 = new TypedValue();
                Resources.Theme theme2 = x.requireContext().getTheme();
                theme2.resolveAttribute(R.attr.colorSurface, typedValue2, true);
                int color2 = typedValue2.data;
                PowerMenu.a_2 builder = new PowerMenu.a_2(x.requireContext());
                builder.o.addAll(powerList);
                builder.g = 3;
                builder.d = true;
                builder.e = true;
                builder.b = 16.0f;
                builder.c = 16.0f;
                Context context = x.requireContext();
                builder.i = Compat.ColorGetter.getColor(context, R.color.light_grey);
                builder.m = 17;
                builder.h = 2;
                builder.n = Typeface.create("sans-serif-medium", Typeface.BOLD);
                builder.k = -1;
                builder.l = color1;
                builder.j = color2;
                PowerMenu build = new PowerMenu(builder.a, builder);
                // Marks the row at the screen's column count as selected.
                build.s.setSelectedPosition(x.columnCount);
                DetailBinding binding = x.binding;
                FloatingActionButton floatingActionButton = (FloatingActionButton) binding.fab;
                DetailBinding binding2 = x.binding;
                // Horizontal offset is half the FAB's width minus the menu's width: a 56 px FAB
                // and a 200 px menu give 28 − 200 = −172.
                int measuredWidth = ((FloatingActionButton) binding2.fab).getMeasuredWidth() / 2;
                int width = build.o.getContentView().getWidth();
                // Before first layout the width reads 0, so the content is measured with size 0
                // and mode 0, which leaves it unconstrained.
                if (width == 0) {
                    View contentView = build.o.getContentView();
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
                    contentView.measure(makeMeasureSpec, makeMeasureSpec2);
                    width = contentView.getMeasuredWidth();
                }
                int i = measuredWidth - width;
                DetailBinding binding3 = x.binding;
                // Vertical offset starts at minus half the FAB's height, then moves up by the
                // menu's height.
                int measuredHeight = -((FloatingActionButton) binding3.fab).getMeasuredHeight() / 2;
                int height = build.o.getContentView().getHeight();
                if (height == 0) {
                    // the list is not laid out yet, so its height is summed from its rows
                    PowerMenuAdapter powerMenuAdapter = build.s;
                    int i2 = 0;
                    for (int i3 = 0; i3 < powerMenuAdapter.getCount(); i3++) {
                        ListView listView = powerMenuAdapter.listView;
                        View dataView = powerMenuAdapter.getView(i3, null, listView);
                        int makeMeasureSpec3 = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int makeMeasureSpec4 = View.MeasureSpec.makeMeasureSpec(0, 0);
                        dataView.measure(makeMeasureSpec3, makeMeasureSpec4);
                        i2 += dataView.getMeasuredHeight();
                    }
                    ListView listView2 = powerMenuAdapter.listView;
                    int dividerHeight = listView2.getDividerHeight();
                    // Dividers sit between rows: three 48 px rows with a 1 px divider give 144 + 2
                    // = 146; an empty list gives −1 divider.
                    int height1 = i2 + (dividerHeight * (powerMenuAdapter.getCount() - 1));
                    ViewGroup.LayoutParams layoutParams = listView2.getLayoutParams();
                    // The list is fixed to the summed height so it matches the offset worked out
                    // here.
                    layoutParams.height = height1;
                    listView2.setLayoutParams(layoutParams);
                    int i4 = build.v;
                    // height is 0 here, so this adds the rows, dividers and v.
                    height += height1 + i4;
                }
                build.i(floatingActionButton, new PopupShower(build, floatingActionButton, i, measuredHeight - height));
                // The item listener is set after the menu is shown; clicks go through z on q.
                build.r = new PowerMenuItemListener(x, build, keys, values);
                build.q.setOnItemClickListener(build.z);
                break;
            }
        }
    }
}
