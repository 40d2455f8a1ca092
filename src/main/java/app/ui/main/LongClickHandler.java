/*
 * Long-click listener shared by two screens and chosen by kind: kind 0 navigates from the main
 * screen to the message screen, and any other kind opens a slider dialog on the player for editing
 * skipTime. Both branches consume the click.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.screen.main.MainScreen;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.google.android.material.slider.Slider;

import app.ui.exoplayer.SkipTimeSliderListener;
import app.ui.exoplayer.TrackDialogSliderListener;

import androidx.navigation.fragment.NavHostFragment;

public final class LongClickHandler implements View.OnLongClickListener {
  /**
   * Selects the branch in onLongClick; target must be a MainScreen for 0 and an ExoplayerView
   * otherwise, or the cast fails.
   */
  public final int kind;

  public final Object target;

  public LongClickHandler(int kind, Object target) {
    this.kind = kind;
      this.target = target;
    }

  // kind 0 is the main screen's home button, anything else the player's skip-time button
  @Override
  public final boolean onLongClick(View view) {
    switch (this.kind) {
      case 0 -> {
        MainScreen screen = (MainScreen) this.target;
        String msg = "Home  Bosildi";
        System.out.println(msg);
        // Navigation goes through the screen's host NavController, so the screen must be attached.
        NavHostFragment.findNavController(screen).navigate(R.id.messageScreen, null, null);
        return true;
      }
    }
    ExoplayerView player = (ExoplayerView) this.target;
    Dialog dialog = new Dialog(player, R.style.DialogTheme);
    dialog.setContentView(R.layout.item_seekbar_dialog);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    if (window != null) {
      // -2 is WRAP_CONTENT in both directions, so the dialog sizes to its layout.
      window.setLayout(-2, -2);
    }

    // The slider tops out at 120
    Slider slider = (Slider) dialog.findViewById(R.id.seekbar);
    // Example: a skipTime of 150 puts the slider at 120, while the value label below still shows
    // 150.
    float value = player.settings.skipTime <= 120 ? (float) player.settings.skipTime : 120;
    slider.setValue(value);


    ((Slider) dialog.findViewById(R.id.seekbar)).addOnChangeListener(new SkipTimeSliderListener(player, dialog));

    ((Slider) dialog.findViewById(R.id.seekbar)).addOnSliderTouchListener(new TrackDialogSliderListener(dialog));


    ((TextView) dialog.findViewById(R.id.seekbar_title)).setText(player.getString(R.string.skip_time));
    ((TextView) dialog.findViewById(R.id.seekbar_value)).setText(String.valueOf(player.settings.skipTime));
    Window dialogWindow = dialog.getWindow();
    View decorView;
    if (dialogWindow != null) {
      decorView = dialogWindow.getDecorView();
    } else {
      decorView = null;
    }
    if (decorView != null) {
      // 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION, keeping the navigation bar hidden while the dialog is
      // up.
      decorView.setSystemUiVisibility(2);
    }

    dialog.show();
    return true;
  }
}
