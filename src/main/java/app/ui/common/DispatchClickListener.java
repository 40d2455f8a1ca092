/*
 * Dispatches a click to one of ten actions by the integer kind, casting the stored target to the
 * type that action needs. A kind outside 1 to 10 does nothing. The actions run callbacks, share a
 * media link, navigate, save a checkbox setting, reload a character image, select an account or
 * clear search history. Kind 8 starts login: it either configures and loads the in-app WebView,
 * with a LoginWebViewClient receiving its pages, or opens the authorization page through a Custom
 * Tabs intent pinned to Chrome.
 */
package app.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen;
import com.bririlor.animeapp.ui.screen.login.LoginScreen;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import account.SourceScreen;
import app.anilist.media.AppLog;
import app.anime.ui.AnimePageAdapter;
import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;
import app.ui.extras.ExtrasSheet;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import r7.SelectorDialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.Unit;
import weblogin.LoginWebViewClient;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: ClickHandlers.handle((ClickHandlers) target, view); break;
            case 2: {
                ExtrasSheet s = (ExtrasSheet) target;
                // The dismiss callback may be unset, so it is invoked only when non-null;
                // otherwise the click has no effect.
                Function0<Unit> a = s.dismissCallback;
                if (a != null) a.invoke();
                break;
            }
            case 3: {
                DetailActivity a = (DetailActivity) target;
                // Shares the media URL as plain text through the system chooser, which is titled
                // with the media title.
                android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_TEXT, a.getMedia().url);
                a.startActivity(android.content.Intent.createChooser(i, a.getMedia().title));
                break;
            }
            case 4: {
                AnimePageAdapter a = (AnimePageAdapter) target;
                // Navigates with default options, so no back stack entries are popped.
                NavHostFragment.findNavController(a.fragment).navigate(R.id.action_mainScreen_to_notificationScreen, null,
                        new NavOptions.Builder().build());
                break;
            }
            case 5: {
                // A raw Function0 lets any Kotlin no-argument lambda serve as the click action;
                // its return value is ignored.
                Function0 a = (Function0) target;
                a.invoke();
                break;
            }
            case 6: {
                SelectorDialogFragment s = (SelectorDialogFragment) target;
                // Copies the checkbox state into makeDefault and records it under make_default, so
                // the stored value follows each toggle.
                s.makeDefault = ((CheckBox) s.binding.checkBox).isChecked();
                AppLog.record(null, s.makeDefault, "make_default");
                break;
            }
            case 7: {
                CastDetailScreen s = (CastDetailScreen) target;
                android.content.Context ctx = s.binding.getRoot().getContext();
                String url = String.valueOf(s.character.image);
                // String.valueOf turns a null image into the text "null" rather than throwing, and
                // that string is passed to the loader.
                AppLog.loadImage(s.binding.characterCoverImage, url, 0);
                break;
            }
            case 8: {
                LoginScreen s = (LoginScreen) target;
                BaseBundle b = s.getArguments();
                // getInt falls back to 1 when "selected" is absent, so sel is null only when the
                // fragment has no arguments bundle at all; PositionClickListener supplies 2 or 3
                // here.
                Integer sel = b != null ? b.getInt("selected", 1) : null;
                System.out.println(sel);
                // With arguments, the WebView has its cache, history, SSL choices, matches and
                // form data cleared. It gets JavaScript, window opening and DOM storage enabled,
                // then a LoginWebViewClient carrying sel before the authorization page loads.
                if (sel != null) {
                    ((WebView) s.binding.webLogin).getSettings().setJavaScriptEnabled(true);
                    ((WebView) s.binding.webLogin).clearCache(true);
                    ((WebView) s.binding.webLogin).clearHistory();
                    ((WebView) s.binding.webLogin).clearView();
                    ((WebView) s.binding.webLogin).clearSslPreferences();
                    ((WebView) s.binding.webLogin).clearMatches();
                    ((WebView) s.binding.webLogin).clearFormData();
                    ((WebView) s.binding.webLogin).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    ((WebView) s.binding.webLogin).getSettings().setDomStorageEnabled(true);
                    ((WebView) s.binding.webLogin).setWebViewClient(new LoginWebViewClient(sel, s));
                    ((WebView) s.binding.webLogin).loadUrl(
                            "https://anilist.co/api/v2/oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=token");
                    AppLog.show((WebView) s.binding.webLogin);
                    // Returning here skips the Custom Tabs path below.
                    return;
                }
                // without arguments, the authorization page is opened in Chrome instead of the in-app WebView
                Context ctx = s.requireContext();
                try {
                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    Intent intent = tabIntent.intent;
                    intent.addFlags(1073741824);
                    intent.addFlags(67108864);
                    // Pinning the package to Chrome makes startActivity throw
                    // ActivityNotFoundException when Chrome is not installed; the catch only
                    // prints the message between GGG markers.
                    intent.setPackage("com.android.chrome");
                    intent.addFlags(67108864);
                    intent.setData(Uri.parse("https://anilist.co/api/v2/oauth/authorize?client_id=YOUR_CLIENT_ID&response_type=token"));
                    ContextCompat.startActivity(ctx, intent, null);
                } catch (ActivityNotFoundException e) {
                    String msg = "GGG" + ((Object) e.getMessage()) + "GGG";
                    System.out.println(msg);
                }
                break;
            }
            case 9: {
                SourceScreen s = (SourceScreen) target;
                s.binding.selected2.setVisibility(View.GONE);
                AppLog.show(s.binding.selected3);
                s.binding.selected3.setChecked(true);
                s.binding.selected1.setVisibility(View.GONE);
                // Records 3 under selectedAccount; ActionClickListener kind 3 is the matching
                // branch for the first option, recording 1.
                AppLog.record(null, 3, "selectedAccount");
                s.getViewModel().setAccount(s.requireActivity());
                s.dismiss();
                // Pops up to and including the existing main screen before navigating to it, so
                // the back stack holds the new main screen rather than two copies.
                NavHostFragment.findNavController(s.fragment).navigate(R.id.mainScreen, null, new NavOptions(false, false, R.id.mainScreen, true, false, -1, -1, -1, -1));
                break;
            }
            case 10: {
                ItemSearchHeaderBinding b = (ItemSearchHeaderBinding) target;
                // Stores a new empty list under historyListNewList, then empties the history
                // chips, hides the history title and shows the genre section instead.
                AppLog.record(null, new ArrayList<>(), "historyListNewList");
                ((ChipGroup) b.parentTags).removeAllViews();
                b.historyTitleContainer.setVisibility(View.GONE);
                AppLog.show(b.genreContainer);
                break;
            }
        }
    }
}
