/*
 * Handles clicks for many unrelated screens through one listener class: the integer kind picks a
 * branch, and the branch casts the stored target to the type it expects. A branch may dismiss
 * something, navigate, animate the description, open a sort menu, switch the selected account or
 * start voice search. No state is kept between clicks, and each one runs its branch from scratch.
 * A kind without a case, such as 0 to 2, leaves the click with no effect.
 */
package app.ui.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen;
import com.bririlor.animeapp.ui.screen.notification.NotificationScreen;
import com.bririlor.animeapp.ui.screen.profile.page.source.SourcePage;
import com.bririlor.animeapp.ui.screen.search.SearchScreen;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.powermenu.CircularEffect;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;

import account.SourceScreen;

import androidx.core.app.ActivityCompat;

import app.anime.ui.AnimePageAdapter;

import callbacks.MenuItemClickListener;

import kotlin.collections.CollectionsKt;

import app.anilist.media.AppLog;

import androidx.core.content.ContextCompat;

import com.bririlor.animeapp.databinding.AccountBinding;
import com.bririlor.animeapp.databinding.ListBinding;
import app.ui.binding.DetailsBinding;

import app.ui.detail.DetailFragment;

import dialogs.ActionDialog;

import app.search.filter.SearchFilterSheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.list.ListScreen;


import com.skydoves.powermenu.PowerMenuItem;

import androidx.navigation.NavOptions;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.search.SearchSpeechListener;

import r7.SourceSearchDialogFragment;


import java.util.ArrayList;
import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it must agree with the target's real type, or the cast in
     * that branch throws ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that the kind and target match; that is only checked when the click
     * arrives.
     */
    public ClickHandler(int _kind, Object _target) {
        this.kind = _kind;
        this.target = _target;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {


            case 3: {

                Snackbar snackbar = (Snackbar) this.target;

                snackbar.dismiss();
                break;

            }

            case 4: {

                ActionDialog this_ = (ActionDialog) this.target;

                // The dismiss callback is optional; when it is null, the click does nothing.
                Function0<Unit> function0 = this_.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }

                break;

            }

            case 5: {

                DetailActivity activity = (DetailActivity) this.target;

                // A fresh dialog fragment is created on every click and shown without a tag, so
                // repeated taps can stack several copies.
                SourceSearchDialogFragment sourceSearchDialogFragment = new SourceSearchDialogFragment();
                sourceSearchDialogFragment.show(activity.getSupportFragmentManager(), null);

                break;

            }

            case 6: {

                AnimePageAdapter this_ = (AnimePageAdapter) this.target;

                // Navigation starts from the fragment held by the adapter, with no arguments and
                // default options.
                NavHostFragment.findNavController(this_.fragment).navigate(
                        R.id.action_mainScreen_to_searchScreen,
                        null,
                        null
                );

                break;

            }

            case 7: {

                CastDetailScreen this_ = (CastDetailScreen) this.target;

                // Going through the dispatcher, rather than finishing directly, lets any
                // registered back callbacks handle the press first.
                this_.getOnBackPressedDispatcher().onBackPressed();

                break;

            }

            case 8: {

                DetailFragment detailFragment = (DetailFragment) this.target;

                DetailsBinding binding = detailFragment.binding;

                DetailsBinding binding2;
                ObjectAnimator objectAnimator;
                long duration;

                // Expand the collapsed description, or collapse it back to five lines
                if (binding.description.getMaxLines() == 5) {

                    binding2 = detailFragment.binding;
                    // ObjectAnimator calls setMaxLines on each frame: expanding animates to 100
                    // lines over 950 ms, and collapsing animates back to 5 over 400 ms. Only an
                    // exact value of 5 counts as collapsed, so a tap in the middle of expanding
                    // starts a collapse.
                    objectAnimator = ObjectAnimator.ofInt(binding2.description, "maxLines", 100);
                    duration = 950L;

                } else {

                    binding2 = detailFragment.binding;
                    objectAnimator = ObjectAnimator.ofInt(binding2.description, "maxLines", 5);
                    duration = 400L;

                }

                objectAnimator.setDuration(duration).start();

                break;

            }

            case 9: {

                PowerMenuItem[] items = new PowerMenuItem[4];
                ListScreen listScreen = (ListScreen) this.target;

                TypedValue typedValue = new TypedValue();

                // Passing true resolves theme references, so typedValue.data holds the final
                // color; a new TypedValue is made for the second lookup so no earlier result is
                // left behind.
                listScreen.requireContext().getTheme().resolveAttribute(
                        R.attr.colorOnPrimary,
                        typedValue,
                        true
                );

                int colorOnPrimary = typedValue.data;

                typedValue = new TypedValue();

                listScreen.requireContext().getTheme().resolveAttribute(
                        R.attr.colorSurface,
                        typedValue,
                        true
                );

                int colorSurface = typedValue.data;

                PowerMenu.Builder builder = new PowerMenu.Builder(listScreen.requireContext());

                // The order of these four items sets their positions 0 to 3, which are the indexes
                // that setSelectedPosition below uses.
                items[0] = new PowerMenuItem(
                        listScreen.requireContext().getString(R.string.sort_by_score),
                        false
                );
                items[1] = new PowerMenuItem(
                        listScreen.requireContext().getString(R.string.sort_by_title),
                        false
                );
                items[2] = new PowerMenuItem(
                        listScreen.requireContext().getString(R.string.sort_by_release_date),
                        false
                );
                items[3] = new PowerMenuItem(
                        listScreen.requireContext().getString(R.string.sort_by_last_updated),
                        false
                );

                ArrayList list = CollectionsKt.arrayListOf(items);
                builder.addItemList(list);
                builder.setAnimation(MenuAnimation.SHOW_UP_CENTER);
                builder.setAutoDismiss(true);
                builder.setIsMaterial(true);
                builder.setMenuRadius(16F);
                builder.setMenuShadow(16F);
                Context context = listScreen.requireContext();
                builder.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                // 17 is Gravity.CENTER, the combination of CENTER_VERTICAL (16) and
                // CENTER_HORIZONTAL (1).
                builder.setTextGravity(17);
                builder.setCircularEffect(CircularEffect.INNER);
                builder.setTextTypeface(Typeface.create(
                        "sans-serif-medium",
                        Typeface.BOLD
                ));
                // -1 is 0xFFFFFFFF, opaque white, for the selected item's text.
                builder.setSelectedTextColor(-1);
                builder.setSelectedMenuColor(colorOnPrimary);
                builder.setMenuColor(colorSurface);

                PowerMenu powerMenu = builder.build();

                // The entry at index AppLog.menuStyle is highlighted, so that value must lie in 0
                // to 3 for an item to be marked.
                powerMenu.setSelectedPosition(AppLog.menuStyle);

                ListBinding detailBinding =
                        listScreen.binding;

                // The menu drops down anchored below the sort button of the list screen's binding.
                ImageView imageView = (ImageView) detailBinding.sortButton;

                powerMenu.showAsDropDown(
                        imageView
                );

                // The click listener is attached after the menu is shown and gets kind 19 with
                // both the menu and the screen, so it can act on either one.
                powerMenu.setOnMenuItemClickListener(new MenuItemClickListener(
                        19,
                        powerMenu,
                        listScreen
                ));


                break;

            }

            case 10: {

                SourceScreen this_ = (SourceScreen) this.target;

                AccountBinding accountBinding3 =
                        this_.binding;

                // Only the second account marker stays visible and checked, while markers 1 and 3
                // are hidden, so the UI reflects the choice before anything reloads.
                View selected3 = accountBinding3.selected3;

                selected3.setVisibility(View.GONE);

                AccountBinding accountBinding4 = this_.binding;

                MaterialRadioButton selected2 = accountBinding4.selected2;

                AppLog.visible(selected2);

                AccountBinding accountBinding5 = this_.binding;

                accountBinding5.selected2.setChecked(true);

                AccountBinding accountBinding6 = this_.binding;

                View selected1 = accountBinding6.selected1;
                selected1.setVisibility(View.GONE);

                // The value 2 is handed to AppLog.saveData under the key "selectedAccount",
                // matching the marker made visible above.
                AppLog.saveData(
                        null,
                        2,
                        "selectedAccount"
                );

                // The view model reloads using the hosting activity before the sheet is dismissed.
                this_.getViewModel().reload(this_.requireActivity());
                this_.dismiss();

                // The controller comes from parentScreen, not from this sheet. The options pop the
                // back stack up to and including mainScreen before opening splashScreen, and -1
                // for each animation means none is played.
                NavHostFragment.findNavController(this_.parentScreen).navigate(
                        R.id.splashScreen,
                        null,
                        new NavOptions(
                                false,
                                false,
                                R.id.mainScreen,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                        )
                );

                break;

            }

            case 11: {

                NotificationScreen notificationScreen = (NotificationScreen) this.target;

                // Moves up one level in the navigation graph from the notification screen.
                NavHostFragment.findNavController(notificationScreen).navigateUp();

                break;

            }



            case 12: {

                SourcePage this_ = (SourcePage) this.target;

                NavHostFragment.findNavController(this_).navigateUp();

                break;

            }

            case 13: {
                SearchScreen this_ = (SearchScreen) this.target;

                // A result of 0 is PERMISSION_GRANTED. Any other value requests the microphone
                // permission with request code 1 and stops there, so listening starts only on a
                // later tap once the permission has been granted.
                if (
                        ContextCompat.checkSelfPermission(this_.requireActivity(),
                                "android.permission.RECORD_AUDIO") != 0
                ) {
                    FragmentActivity activity = this_.requireActivity();
                    String[] permissions = {"android.permission.RECORD_AUDIO"};

                    // The array holds a single literal, non-empty permission name, so this check
                    // passes every time here.
                    if (TextUtils.isEmpty(permissions[0])) {
                        throw new IllegalArgumentException("Permission request for permissions "
                                + Arrays.toString(permissions) + " must not contain null or empty values");
                    }

                    ActivityCompat.requestPermissions(
                            activity,
                            permissions,
                            1
                    );
                    break;
                }

                SpeechRecognizer recognizer = this_.speechRecognizer;

                // A new SearchSpeechListener replaces any earlier one on each tap, so results from
                // the session started below go to it.
                recognizer.setRecognitionListener(
                        new SearchSpeechListener(this_)
                );

                SpeechRecognizer speechRecognizer = this_.speechRecognizer;

                // A bare ACTION_RECOGNIZE_SPEECH intent with no extras leaves language and other
                // settings to the recognizer's defaults.
                Intent intent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechRecognizer.startListening(intent);

                break;
            }

            case 14: {

                SearchFilterSheet this_ = (SearchFilterSheet) this.target;

                // Closes the filter sheet.
                this_.dismiss();

                break;

            }

        }

    }

}
