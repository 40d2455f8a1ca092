/*
 * Acts as an androidx.lifecycle Observer whose onChanged picks one of six UI reactions by the
 * constructor's kind, casting target and the emitted value to the types that reaction expects.
 * Kind 11 fills and optionally animates an anime page list, 12 splits characters by role into a
 * cast list, 13 builds a header-plus-roles grid for one character, 14 opens a detail screen for a
 * related media, 15 starts a list coroutine on a true flag, and every other kind drives profile
 * views through loading, error and success. A kind paired with the wrong target or value type
 * fails with a ClassCastException.
 */
package app.ui.adapter3;

import android.content.Intent;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anilist.media.AppLog;
import app.anilist.media.UserQuery;
import app.anime.ui.AnimePageAdapter;
import app.anime.ui.DetailOpener;
import app.anime.ui.MediaCardAdapter;
import app.backup.model.ApiResult;
import app.data.Character;
import app.details.RelationFragment;
import app.profile.ProfileHeaderCoroutine;
import app.profile.ProfileScreen;
import com.bririlor.animeapp.databinding.CastDetailScreenBinding;
import app.ui.binding.DetailBinding;
import com.bririlor.animeapp.databinding.CastScreenBinding;
import app.ui.binding.ScrollPageBinding;
import app.ui.cast.CastFragment;
import app.ui.castdetail.CharacterHeaderAdapter;
import app.ui.castdetail.HeaderSpanSizeLookup;
import app.ui.episode.EpisodeListAdapter;
import app.ui.list.ListScreen;
import app.ui.list.ViewCreatedCoroutine;
import kotlin.collections.CollectionsKt;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import settings.UISettings;
import android.view.View;

// Shared callback object; {@code kind} selects which behaviour runs on {@code target}.
public final class DispatchTarget implements Observer {
    /**
     * Branch selector read on each onChanged call; 11 to 15 have their own cases and any other
     * value, including 0 or negatives, runs the profile branch.
     */
    public final int kind;
    /**
     * Owner the branch acts on, cast to AnimePageAdapter, CastFragment, CastDetailScreen,
     * RelationFragment, ListScreen or ProfileScreen according to kind.
     */
    public final Object target;

    public DispatchTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case ends in return, so exactly one branch runs per emitted value and none falls
     * through into the next.
     */
    @Override
    public final void onChanged(Object value) {
        Object owner = this.target;
        switch (this.kind) {
            case 11:
                AnimePageAdapter animePageAdapter = (AnimePageAdapter) owner;
                List list = (List) value;
                int defaultPage = AnimeScreen.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(animePageAdapter, "$animePageAdapter");
                // A null list is ignored, leaving whatever the recycler showed before.
                if (list != null) {
                    // Settings are read on every emission; when nothing is stored a fresh
                    // UISettings(0) supplies the defaults, so the animation check below never sees
                    // null.
                    UISettings uiSettings = (UISettings) AppLog.loadData("ui_settings", null, 6);
                    if (uiSettings == null) {
                        uiSettings = new UISettings(0);
                    }
                    Lazy lazy = animePageAdapter.page;
                    ((MediaCardAdapter) lazy.getValue()).setItems(CollectionsKt.toList(list));
                    MediaCardAdapter mediaCardAdapter = (MediaCardAdapter) lazy.getValue();
                    DetailOpener opener = new DetailOpener(animePageAdapter);
                    mediaCardAdapter.getClass();
                    // The opener is attached after the items are set but before the adapter
                    // reaches the recycler, so it is in place before any card is bound.
                    mediaCardAdapter.opener = opener;
                    // Fixed size tells RecyclerView that adapter changes won't alter the
                    // recycler's own dimensions, so it can skip a full relayout on updates.
                    animePageAdapter.getBinding().listRecycler.setHasFixedSize(true);
                    ScrollPageBinding binding = animePageAdapter.getBinding();
                    MediaCardAdapter pageAdapter = (MediaCardAdapter) lazy.getValue();
                    RecyclerView recyclerView = binding.listRecycler;
                    recyclerView.setAdapter(pageAdapter);
                    // The header becomes visible whether or not animations are enabled.
                    animePageAdapter.getBinding().headerText.setVisibility(View.VISIBLE);
                    // With animations on, each item's entry animation starts a quarter of the
                    // animation's duration after the previous one; for a 400 ms animation rows
                    // start at 0, 100, 200 ms and so on, and the header fades in with no delay.
                    if (uiSettings.layoutAnimations) {
                        ScrollPageBinding animatedBinding = animePageAdapter.getBinding();
                        AnimationSet buildLayoutAnimation = AppLog.enterAnimation(uiSettings);
                        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(buildLayoutAnimation, 0.25f);
                        RecyclerView animatedRecycler = animatedBinding.listRecycler;
                        animatedRecycler.setLayoutAnimation(layoutAnimationController);
                        TextView textView = animePageAdapter.getBinding().headerText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.recentReleased");
                        AppLog.fadeIn(textView, 0L);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                CastFragment castFragment = (CastFragment) owner;
                Media media = (Media) value;
                int castCompanion = CastFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                // A null media leaves the cast list unchanged.
                if (media != null) {
                    ArrayList<Character> supportingCharacters = new ArrayList<>();
                    ArrayList<Character> otherCharacters = new ArrayList<>();
                    Iterable characters = media.characters;
                    // A null characters list throws a NullPointerException here rather than
                    // showing an empty cast.
                    Intrinsics.checkNotNull(characters);
                    Iterator it = characters.iterator();
                    while (it.hasNext()) {
                        Character characterData = (Character) it.next();
                        // The role match is exact and case-sensitive: only "SUPPORTING" goes to
                        // the supporting list and every other role, such as "MAIN" or
                        // "supporting", goes to the other list, each keeping the source order; a
                        // null role throws.
                        if (characterData.role.equals("SUPPORTING")) {
                            supportingCharacters.add(characterData);
                        } else {
                            otherCharacters.add(characterData);
                        }
                    }
                    // The argument order matters: the non-supporting list comes before the
                    // supporting one.
                    EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(castFragment, otherCharacters, supportingCharacters);
                    CastScreenBinding frameViewBinding = castFragment.binding;
                    // The binding must still be set when the media arrives, or this assertion
                    // throws.
                    Intrinsics.checkNotNull(frameViewBinding);
                    ((RecyclerView) frameViewBinding.contentView).setAdapter(episodeListAdapter);
                    return;
                }
                return;
            case 13:
                CastDetailScreen castDetailScreen = (CastDetailScreen) owner;
                Character character = (Character) value;
                int zero = CastDetailScreen.ZERO;
                Intrinsics.checkNotNullParameter(castDetailScreen, "this$0");
                // The loading flag is set on the first accepted character and not cleared here, so
                // later emissions are ignored while it stays true; a null character is ignored as
                // well.
                if (character != null && !castDetailScreen.loading) {
                    castDetailScreen.character = character;
                    castDetailScreen.loading = true;
                    CastDetailScreenBinding castDetailBinding = castDetailScreen.binding;
                    Intrinsics.checkNotNull(castDetailBinding);
                    // The progress indicator is swapped for the recycler before its adapter
                    // exists, so the list area is visible even if roles turn out null.
                    castDetailBinding.characterProgress.setVisibility(View.GONE);
                    castDetailBinding = castDetailScreen.binding;
                    Intrinsics.checkNotNull(castDetailBinding);
                    castDetailBinding.characterRecyclerView.setVisibility(View.VISIBLE);
                    Character currentCharacter = castDetailScreen.character;
                    // The field is read back after being assigned; a null there raises the
                    // uninitialized-property error named "character".
                    if (currentCharacter != null) {
                        ArrayList<Media> roles = currentCharacter.roles;
                        // With no roles, no adapter or layout manager is attached and the recycler
                        // stays empty.
                        if (roles != null) {
                            MediaCardAdapter rolesAdapter = new MediaCardAdapter(castDetailScreen, true);
                            rolesAdapter.setItems(roles);
                            Character headerCharacter = castDetailScreen.character;
                            if (headerCharacter != null) {
                                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
                                // ConcatAdapter shows the adapters in array order, so the
                                // character header is position 0 and role cards follow from
                                // position 1.
                                adapters[0] = new CharacterHeaderAdapter(headerCharacter, castDetailScreen);
                                adapters[1] = rolesAdapter;
                                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ConcatAdapter((RecyclerView.Adapter<? extends RecyclerView.ViewHolder>[]) adapters);
                                // Columns are the screen width in dp divided by 124, truncated:
                                // 411 dp gives 3.31, so 3 columns; the width must be at least 124
                                // dp so GridLayoutManager gets a count of 1 or more.
                                int spanCount = (int) (castDetailScreen.screenWidthDp / 124.0f);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(castDetailScreen, spanCount);
                                // The lookup is built with the same span count so its span sizes
                                // match the grid's column count.
                                gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(spanCount));
                                castDetailBinding = castDetailScreen.binding;
                                Intrinsics.checkNotNull(castDetailBinding);
                                castDetailBinding.characterRecyclerView.setAdapter(adapter);
                                castDetailBinding = castDetailScreen.binding;
                                Intrinsics.checkNotNull(castDetailBinding);
                                castDetailBinding.characterRecyclerView.setLayoutManager(gridLayoutManager);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("character");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("character");
                        throw null;
                    }
                }
                return;
            case 14:
                RelationFragment relationFragment = (RelationFragment) owner;
                Media relationMedia = (Media) value;
                Intrinsics.checkNotNullParameter(relationFragment, "this$0");
                // The emitted media is the one to open; requireActivity throws
                // IllegalStateException when the fragment is detached, so this only succeeds while
                // attached.
                FragmentActivity activity = relationFragment.requireActivity();
                FragmentActivity hostActivity = relationFragment.getActivity();
                Intent intent = new Intent(hostActivity, DetailActivity.class);
                // A null media throws here before any activity starts.
                Intrinsics.checkNotNull(relationMedia);
                // The media travels under the "media" extra key.
                Intent putExtra = intent.putExtra("media", relationMedia);
                // No options bundle is passed, so the default transition applies.
                ContextCompat.startActivity(activity, putExtra, null);
                return;
            case 15:
                ListScreen listScreen = (ListScreen) owner;
                Boolean bool = (Boolean) value;
                int listCompanion = ListScreen.Companion;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                // A null flag throws here; false does nothing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed; getViewLifecycleOwner throws if no view
                    // exists.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listScreen.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCreatedCoroutine(listScreen, null));
                    return;
                }
                return;
            default:
                ProfileScreen profileScreen = (ProfileScreen) owner;
                ApiResult apiResult = (ApiResult) value;
                int profileCompanion = ProfileScreen.Companion;
                Intrinsics.checkNotNullParameter(profileScreen, "this$0");
                // Error is tested first by type, Loading by equality with its singleton, Success
                // by type; any other result changes nothing.
                if (apiResult instanceof ApiResult.Error) {
                    // On error only the spinner is hidden and the scroll content shown; name,
                    // background, avatar and card keep their previous visibility.
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    ProgressBar progressBar = detailBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    AppLog.show(nestedScrollView);
                    return;
                } else if (Intrinsics.areEqual(apiResult, ApiResult.Loading.INSTANCE)) {
                    // Loading shows the spinner and card and hides scroll content, name text,
                    // background frame and avatar, so a later Success has to show those views
                    // again.
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    ProgressBar progressBar = detailBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    AppLog.show(progressBar);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    nestedScrollView.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    TextView profileName = detailBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(profileName, "binding.profileName");
                    profileName.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    FrameLayout frameLayout = (FrameLayout) detailBinding.artworkFrame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.profileBg2");
                    frameLayout.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CircleImageView circleImageView = (CircleImageView) detailBinding.loadingView;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.circleImageView");
                    circleImageView.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CardView cardView = detailBinding.card;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView4");
                    AppLog.show(cardView);
                    return;
                } else if (apiResult instanceof ApiResult.Success) {
                    // Success re-shows every view that Loading hid, hides the spinner, then hands
                    // the user data to a header coroutine.
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    TextView profileName = detailBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(profileName, "binding.profileName");
                    AppLog.show(profileName);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    FrameLayout frameLayout = (FrameLayout) detailBinding.artworkFrame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.profileBg2");
                    AppLog.show(frameLayout);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CircleImageView circleImageView = (CircleImageView) detailBinding.loadingView;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.circleImageView");
                    AppLog.show(circleImageView);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CardView cardView = detailBinding.card;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView4");
                    AppLog.show(cardView);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    ProgressBar progressBar = detailBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(View.GONE);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    AppLog.show(nestedScrollView);
                    // data must be UserQuery.Data; any other payload fails this cast.
                    UserQuery.Data userData = (UserQuery.Data) ((ApiResult.Success) apiResult).data;
                    // This coroutine uses the fragment's own lifecycle scope, not the view
                    // lifecycle scope used by kind 15, so it is cancelled only when the fragment
                    // itself is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileHeaderCoroutine(profileScreen, userData.user, null));
                    return;
                } else {
                    return;
                }
        }
    }
}
