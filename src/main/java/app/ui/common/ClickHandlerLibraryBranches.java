// The library side of ClickHandler.java: the cases of the R8-merged click
// listener that belong to media3-ui (PlayerControlView: case 0, the audio and text "auto"/"none" track rows 1
// and 2), Material (the end-icon delegates: refresh, case 15; password toggle, default). The library brings
// its own; this file stays out of the build (tools/left-out.txt).
package app.ui.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.bririlor.animeapp.R;

import media.Player;
import textfield.PasswordToggle;
import textfield.Refreshable;

/**
 * kind picks one click action and fixes the type target must have. No case reads the clicked view.
 */
public final class ClickHandlerLibraryBranches implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandlerLibraryBranches(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // Delegates the whole click to the static a of the target controls.
            case 0: {
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) this.target);
                break;
            }



            case 1: {

                androidx.media3.ui.c_2 playerControls = ((androidx.media3.ui.c_2.a_2) this.target).this$0$;
                Player player = playerControls.r0;

                // The change is made only when a player is set and reports command 29 available.
                // Otherwise the click does nothing, and neither the label nor u is touched.
                if (
                        player != null &&
                                player.isCommandAvailable(29)
                ) {

                    // Drops every override of track type 1 and enables that type again.
                    player.setTrackSelectionParameters(
                            playerControls.r0
                                    .getTrackSelectionParameters()
                                    .buildUpon()
                                    .clearOverridesOfType(1)
                                    .setTrackTypeDisabled(1,
                                            false
                                    )
                                    .build()
                    );

                    String title = playerControls
                            .getResources()
                            .getString(R.string.exo_track_selection_auto);

                    // Stores the exo_track_selection_auto string at index 1 of p.e. Case 2 writes
                    // no such label.
                    playerControls.p.e[1] = title;
                    playerControls.u.dismiss();
                }

                break;
            }

            case 2: {
                androidx.media3.ui.c_2 playerControls = ((androidx.media3.ui.c_2.i_2) this.target).this$0$;

                Player player = playerControls.r0;

                // Uses the same player and command-29 check as case 1.
                if (
                        player != null &&
                                player.isCommandAvailable(29)
                ) {
                    // Drops every override of track type 3 and disables text tracks.
                    playerControls.r0
                            .setTrackSelectionParameters(playerControls.r0
                                    .getTrackSelectionParameters()
                                    .buildUpon()
                                    .clearOverridesOfType(3)
                                    .disableText()
                                    .build()
                            );
                    playerControls.u.dismiss();
                }
                break;
            }
            case 15: {
                // The target must be a Refreshable, and the click only calls its refresh.
                Refreshable refreshableRefresh = (Refreshable) this.target;
                refreshableRefresh.refresh();
                break;
            }

            // Every kind other than 0, 1, 2 and 15 lands here, so target must be a PasswordToggle.
            // A missing password field makes the click do nothing.
            default: {
                PasswordToggle this_ = (PasswordToggle) this.target;

                TextView textView = this_.passwordField;

                if (textView != null) {

                    // The selection end is read before the swap so it can be put back afterwards.
                    // getSelectionEnd returns -1 when there is no selection.
                    int n_textViewSelectionEnd = textView.getSelectionEnd();

                    TextView textView_ = this_.passwordField;

                    // condition is true while the text is masked. Masked text then gets no
                    // transformation, and plain text gets masked.
                    boolean condition =
                            textView_ != null &&
                                    textView_.getTransformationMethod()
                                            instanceof PasswordTransformationMethod;

                    // Switch between masked and plain text while keeping the cursor position
                    this_.passwordField.setTransformationMethod(
                            condition ?
                                    null :
                                    PasswordTransformationMethod.getInstance()
                    );

                    // A negative value means there was no selection, so none is set.
                    if (n_textViewSelectionEnd >= 0) {
                        this_.passwordField.setSelection(n_textViewSelectionEnd);
                    }

                    // refreshState runs after both the swap and the cursor restore.
                    this_.refreshState();

                }

                break;

            }

        }
    }
}
