// The library side of PositionClickListener.java: the cases of the R8-merged
// click listener that belong to media3-ui (PlayerControlView playback-speed row, case 0) and PowerMenu
// (MenuBaseAdapter item click, default). The library brings its own; this file stays out of the build
// (tools/left-out.txt).
package app.ui.common;

import android.view.View;
import android.widget.AdapterView;
import popupmenu.PowerMenuAdapter;

public final class PositionClickListenerLibraryBranches implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public PositionClickListenerLibraryBranches(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                androidx.media3.ui.c_2.d_2 oa = (androidx.media3.ui.c_2.d_2) target;
                int pos = position;
                int ti = oa.f;
                androidx.media3.ui.c_2 ui = oa.this$0;
                // Tapping the entry at index f skips the call but still dismisses the popup.
                if (pos != ti) {
                    androidx.media3.ui.c_2.b(ui, oa.e[pos]);
                }
                ui.u.dismiss();
                return;
            }
            default: { // PowerMenu item click
                PowerMenuAdapter ad = (PowerMenuAdapter) target;
                AdapterView.OnItemClickListener ol = ad.listView.getOnItemClickListener();
                // The list position includes header rows and the id does not: position 2 with one
                // header gives 3 and 2.
                ol.onItemClick(ad.listView, view,
                        position + ad.listView.getHeaderViewsCount(), position);
                break;
            }
        }
    }
}
