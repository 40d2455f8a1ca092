package app.ui.exoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import anilist.response.MediaInfo;

import app.anilist.media.AppLog;
import app.data.SelectedOptions;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for the player controls, picked by variant 0 to 4. Any other value opens the
 * quality dialog.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int variant;
    public final ExoplayerView playerView;

    public ControlClickListener(ExoplayerView exoplayerView, int variant) {
        this.variant = variant;
        this.playerView = exoplayerView;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        boolean enabled = false;
        ExoplayerView exoplayerView = this.playerView;
        switch (variant) {
            case 0: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                int currentIndex = exoplayerView.currentEpisodeIndex;
                // Index 0 is the first episode, so going back from it only shows a toast.
                if (currentIndex > 0) {
                    ExoplayerView.changeEpisode(exoplayerView, currentIndex - 1);
                    return;
                } else {
                    AppLog.toast("This is the 1st Episode!");
                    return;
                }
            }
            case 1: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                Media media = ExoplayerView.Companion.getMedia();
                MediaInfo mediaInfo = ExoplayerView.Companion.getMedia().mediaInfo;
                Intrinsics.checkNotNull(mediaInfo);
                String selectedEpisode = mediaInfo.selectedEpisode;
                // This uses the same "<mediaId>_<episode>" key the position is read from on
                // episode load. A null selectedEpisode becomes the text "null" in the key.
                String key = media.id + "_" + selectedEpisode;
                p1.f0_2 player = exoplayerView.exoPlayer;
                if (player != null) {
                    AppLog.saveData(exoplayerView, player.getCurrentPosition(), key);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            }
            case 2: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                // The toast describes the new state, which is the opposite of the current flag.
                if (exoplayerView.settings.autoSkipOPED) {
                    AppLog.toast("Disabled Auto Skipping OP & ED");
                } else {
                    AppLog.toast("Auto Skipping OP & ED");
                    enabled = true;
                }
                exoplayerView.settings.autoSkipOPED = enabled;
                // The whole settings object is saved under "player_settings", not just this flag.
                AppLog.saveData(null, exoplayerView.settings, "player_settings");
                View skipButton = exoplayerView.exoSkipOpEd;
                if (skipButton != null) {
                    // Full alpha marks auto-skip as on, and 0.3 marks it as off.
                    skipButton.setAlpha(exoplayerView.settings.autoSkipOPED ? 1.0f : 0.3f);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoSkipOpEd");
                    throw null;
                }
            }
            case 3: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                Media media = ExoplayerView.Companion.getMedia();
                MediaInfo mediaInfo = ExoplayerView.Companion.getMedia().mediaInfo;
                Intrinsics.checkNotNull(mediaInfo);
                String selectedEpisode = mediaInfo.selectedEpisode;
                // Saves the position first, then the selected options. A null selected throws in
                // checkNotNull after the position is already saved.
                String key = media.id + "_" + selectedEpisode;
                p1.f0_2 player = exoplayerView.exoPlayer;
                if (player != null) {
                    AppLog.saveData(exoplayerView, player.getCurrentPosition(), key);
                    exoplayerView.getModel();
                    Media currentMedia = ExoplayerView.Companion.getMedia();
                    SelectedOptions selectedOptions = ExoplayerView.Companion.getMedia().selected;
                    Intrinsics.checkNotNull(selectedOptions);
                    DetailsViewModelImpl.saveSelected(currentMedia.id, selectedOptions, exoplayerView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            case 4: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                exoplayerView.openSettings();
                return;
            }
            default: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                p1.f0_2 player = exoplayerView.exoPlayer;
                if (player != null) {
                    // The builder is bound to the current player. Both dialog paths below use c as
                    // the theme.
                    o3.u_2 dialogBuilder = new o3.u_2(exoplayerView, player);
                    dialogBuilder.c = R.style.DialogTheme;
                    dialogBuilder.d = new gg.f_2();
                    Dialog dialog = null;
                    // Prefer the AppCompat dialog, fall back to the platform one below
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Class<androidx.appcompat.app.AlertDialog.Builder> builderClass = androidx.appcompat.app.AlertDialog.Builder.class;
                        Object[] viewArgs = new Object[1];
                        Class[] constructorTypes = new Class[2];
                        constructorTypes[0] = Context.class;
                        Class<Integer> intClass = int.class;
                        constructorTypes[1] = intClass;
                        // The AppCompat builder is driven through reflection. A
                        // ClassNotFoundException leaves dialog null, so the platform path is used.
                        Object builder = builderClass.getConstructor(constructorTypes).newInstance(exoplayerView, dialogBuilder.c);
                        View dialogView = LayoutInflater.from((Context) builderClass
                                .getMethod("getContext").invoke(builder)).inflate(R.layout.exo_track_selection_dialog, null);
                        viewArgs[0] = dialogView;
                        o3.t_2 okListener = dialogBuilder.a(dialogView);
                        builderClass.getMethod("setTitle", CharSequence.class)
                                .invoke(builder, "Available Qualities");
                        builderClass.getMethod("setView", View.class).invoke(builder, viewArgs);
                        Class[] positiveTypes = {intClass, DialogInterface.OnClickListener.class};
                        builderClass.getMethod("setPositiveButton", positiveTypes)
                                .invoke(builder, android.R.string.ok, okListener);
                        Class[] negativeTypes = {intClass, DialogInterface.OnClickListener.class};
                        builderClass.getMethod("setNegativeButton", negativeTypes)
                                .invoke(builder, android.R.string.cancel, null);
                        dialog = (Dialog) builderClass.getMethod("create").invoke(builder);
                    } catch (ClassNotFoundException e) {
                    } catch (Exception e) {
                        // Any other reflective failure is rethrown. The fallback therefore only
                        // covers a missing class.
                        throw new IllegalStateException(e);
                    }
                    // The fallback builds the same title, view and buttons with the platform
                    // builder.
                    if (dialog == null) {
                        int themeResId = dialogBuilder.c;
                        AlertDialog.Builder platformBuilder = new AlertDialog.Builder(exoplayerView, themeResId);
                        View platformView = LayoutInflater.from(platformBuilder.getContext())
                                .inflate(R.layout.exo_track_selection_dialog, null);
                        o3.t_2 platformOkListener = dialogBuilder.a(platformView);
                        dialog = platformBuilder.setTitle("Available Qualities").setView(platformView)
                                .setPositiveButton(android.R.string.ok, platformOkListener)
                                .setNegativeButton(android.R.string.cancel, null).create();
                    }
                    Intrinsics.checkNotNullExpressionValue(dialog, "trackSelectionDialogBuilder.build()");
                    // This is attached after both paths, so either kind of dialog restores the
                    // controls on dismiss.
                    dialog.setOnDismissListener(new ControlsDismissListener(exoplayerView));
                    dialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        }
    }
}
