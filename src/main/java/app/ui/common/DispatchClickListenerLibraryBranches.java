// The library side of DispatchClickListener.java: the cases of the R8-merged
// click listener that belong to media3-ui (case 0), Material (the end-icon clear-text delegate, case 12) and
// PowerMenu (dismiss, default and 11). The library brings its own; this file stays out of the build
// (tools/left-out.txt).
package app.ui.common;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.skydoves.powermenu.AbstractPowerMenu;
import textinput.SearchField;

public final class DispatchClickListenerLibraryBranches implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListenerLibraryBranches(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Passes target to the static a method of c_2.
            case 0: androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) target); break;
            case 12: {
                SearchField x = (SearchField) target;
                EditText et = x.input;
                // Text is cleared and reset runs only when the input exists; a null Editable still
                // allows reset.
                if (et != null) {
                    Editable ed = et.getText();
                    if (ed != null) ed.clear();
                    x.reset();
                }
                break;
            }
            default: {
                // Any kind not listed, including 11, lands here.
                AbstractPowerMenu m = (AbstractPowerMenu) target;
                m.c();
                break;
            }
        }
    }
}
