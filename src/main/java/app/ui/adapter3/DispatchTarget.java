package app.ui.adapter3;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputContentInfo;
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
import app.data.CharacterData;
import app.details.RelationFragment;
import app.profile.ProfileHeaderCoroutine;
import app.profile.ProfileScreen;
import app.ui.binding.CastDetailBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.FrameViewBinding;
import app.ui.binding.ScrollPageBinding;
import app.ui.cast.CastFragment;
import app.ui.castdetail.CharacterHeaderAdapter;
import app.ui.castdetail.HeaderSpanSizeLookup;
import app.ui.episode.EpisodeListAdapter;
import app.ui.list.ListScreen;
import app.ui.list.ViewCreatedCoroutine;
import kotlin.collections.CollectionsKt;
import app.view.ContentInfo;
import app.view.ViewUtils;

import callbacks.ItemCallbacks;
import callbacks.RetryCallback;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;
import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import de.hdodenhof.circleimageview.CircleImageView;

import disposables.Disposable;

import errors.ErrorHelper;

import events.ResultSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import pipeline.Fallback;
import pipeline.PipelineContext;
import pipeline.PipelineHelper;
import pipeline.Request;

import player.ProbeResult;
import player.Renderer;

import resources.ResourceCallback;

import results.Result;

import settings.UISettings;

import text.TextSink;
import text.TextUtils;

import transfer.ContentTransfer;

import util.AdapterHelper;
import util.Logger;

import video.FrameReleaseHelper;

// Shared callback object; {@code kind} selects which behaviour runs on {@code target}.
public final class DispatchTarget implements ContentHandler, ItemCallbacks.Listener, AdapterHelper, ContentTransfer.Callback, FrameReleaseHelper.DisplayHelper.Listener, PipelineContext.Stage, PipelineHelper.Handler, Observer, ResourceCallback, Disposable {
    /**
     * Kinds used here are 5, 7, 8 and 9 for pipeline calls and 11 to 15 for observers; any other
     * kind takes each method's default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * target is cast per kind and per method, so a mismatched pair fails with ClassCastException
     * only when the callback fires.
     */
    public DispatchTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The index is unused; target must be a StringBuilder whenever this callback is used.
     */
    @Override
    public final void onAppend(TextSink textSink, int index) {
        TextUtils.appendTo(textSink, (StringBuilder) this.target);
    }

    /**
     * listener must be a ResultSink.Callback and target the Exception to report.
     */
    @Override
    public final void onFailure(Object listener) {
        ((ResultSink.Callback) listener).onError((Exception) this.target);
    }

    /**
     * Kinds 7 to 9 are special cases; any other kind runs the stage with target as handler and a
     * RetryCallback bound to the same sequence and token.
     */
    @Override
    public final Object runPipeline(PipelineContext pipelineContext, Request.Token token, int sequence) {
        Object owner = this.target;
        switch (this.kind) {
            case 7: {
                int version = PipelineHelper.version;
                ((Fallback) pipelineContext).getClass();
                throw null;
            }
            case 8: {
                ProbeResult probeResult = (ProbeResult) owner;
                int version = PipelineHelper.version;
                ErrorHelper.verify(probeResult);
                // getClass() only serves to throw NullPointerException when source is null.
                pipelineContext.source.getClass();
                // Kind 8 always ends in a failure result once verification passes.
                return new Result.Failure<>(new UnsupportedOperationException());
            }
            case 9: {
                int version = PipelineHelper.version;
                ((Fallback) pipelineContext).getClass();
                throw null;
            }
            default:
                return PipelineHelper.runStage(pipelineContext, token, sequence, (PipelineHelper.Handler) owner, new RetryCallback(sequence, token));
        }
    }

    @Override
    public final boolean onCommitContent(InputContentHolder inputContentHolder, int flags, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and up with flag bit 1 set, permission is requested first; if that throws, the
        // commit is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentHolder.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContentHolder.info.unwrap();
            // The caller's bundle is copied rather than changed before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContentHolder.Info info = inputContentHolder.info;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfo.Builder builder;
        // Both builders get the same clip and source value; only the builder class depends on the
        // API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfo.Api31Builder(clipData, 2);
        } else {
            builder = new ContentInfo.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // The commit counts as handled only when performReceiveContent returns null.
        return ViewUtils.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        frameReleaseHelper.getClass();
        // Long.MIN_VALUE + 1 is kept in both fields when the display is null.
        long releaseOffset = -9223372036854775807L;
        if (display != null) {
            // 1e9 divided by the rate in Hz, truncated: 60 Hz gives 16666666.
            long frameDuration = (long) (1.0E9d / display.getRefreshRate());
            frameReleaseHelper.frameDurationUs = frameDuration;
            // 80% of the frame duration with integer division: 16666666 gives 13333332.
            releaseOffset = 80 * frameDuration / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            frameReleaseHelper.frameDurationUs = -9223372036854775807L;
        }
        frameReleaseHelper.releaseTimeUs = releaseOffset;
    }

    @Override
    public final void onAction(Request.Action action, int index) {
        switch (this.kind) {
            // Kind 5 only null-checks the action and never runs it.
            case 5:
                action.getClass();
                return;
            default:
                Renderer renderer = ((PipelineContext) this.target).holder.renderer;
                // Every other kind runs the action; target must be a PipelineContext with a
                // non-null holder.
                action.execute();
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = this.target;
        // The type of value depends on kind: List for 11, Media for 12 and 14, CharacterData for
        // 13, Boolean for 15, ApiResult otherwise.
        switch (this.kind) {
            case 11:
                AnimePageAdapter animePageAdapter = (AnimePageAdapter) owner;
                List list = (List) value;
                int defaultPage = AnimeScreen.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(animePageAdapter, "$animePageAdapter");
                // A null list leaves the page untouched.
                if (list != null) {
                    // Missing ui_settings falls back to UISettings(0).
                    UISettings uiSettings = (UISettings) AppLog.loadData("ui_settings", null, 6);
                    if (uiSettings == null) {
                        uiSettings = new UISettings(0);
                    }
                    Lazy lazy = animePageAdapter.page;
                    ((MediaCardAdapter) lazy.getValue()).setItems(CollectionsKt.toList(list));
                    MediaCardAdapter mediaCardAdapter = (MediaCardAdapter) lazy.getValue();
                    DetailOpener opener = new DetailOpener(animePageAdapter);
                    mediaCardAdapter.getClass();
                    mediaCardAdapter.opener = opener;
                    animePageAdapter.getBinding().listRecycler.setHasFixedSize(true);
                    ScrollPageBinding binding = animePageAdapter.getBinding();
                    MediaCardAdapter pageAdapter = (MediaCardAdapter) lazy.getValue();
                    RecyclerView recyclerView = binding.listRecycler;
                    recyclerView.setAdapter(pageAdapter);
                    animePageAdapter.getBinding().headerText.setVisibility(0);
                    // The header is made visible either way; the layout animation and fade-in run
                    // only when layoutAnimations is on.
                    if (uiSettings.layoutAnimations) {
                        ScrollPageBinding animatedBinding = animePageAdapter.getBinding();
                        AnimationSet buildLayoutAnimation = AppLog.enterAnimation(uiSettings);
                        // 0.25f is the delay between child animations as a fraction of the
                        // animation duration.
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
                int castCompanion = CastFragment.Companion;
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                if (media != null) {
                    ArrayList<CharacterData> supportingCharacters = new ArrayList<>();
                    ArrayList<CharacterData> otherCharacters = new ArrayList<>();
                    Iterable characters = media.characters;
                    // media.characters must be non-null or this check throws.
                    Intrinsics.checkNotNull(characters);
                    Iterator it = characters.iterator();
                    while (it.hasNext()) {
                        CharacterData characterData = (CharacterData) it.next();
                        // Only an exact "SUPPORTING" role goes to the first list; every other role
                        // goes to the second, and order is kept.
                        if (characterData.role.equals("SUPPORTING")) {
                            supportingCharacters.add(characterData);
                        } else {
                            otherCharacters.add(characterData);
                        }
                    }
                    // The non-supporting list is passed before the supporting one.
                    EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(castFragment, otherCharacters, supportingCharacters);
                    FrameViewBinding frameViewBinding = castFragment.binding;
                    Intrinsics.checkNotNull(frameViewBinding);
                    ((RecyclerView) frameViewBinding.contentView).setAdapter(episodeListAdapter);
                    return;
                }
                return;
            case 13:
                CastDetailScreen castDetailScreen = (CastDetailScreen) owner;
                CharacterData character = (CharacterData) value;
                int zero = CastDetailScreen.ZERO;
                Intrinsics.checkNotNullParameter(castDetailScreen, "this$0");
                // loading is set here and never cleared, so only the first non-null character is
                // applied and later emissions are ignored.
                if (character != null && !castDetailScreen.loading) {
                    castDetailScreen.character = character;
                    castDetailScreen.loading = true;
                    CastDetailBinding castDetailBinding = castDetailScreen.binding;
                    Intrinsics.checkNotNull(castDetailBinding);
                    // Progress is hidden (8 is GONE) and the list shown (0 is VISIBLE) before
                    // roles are checked.
                    castDetailBinding.progressBar.setVisibility(8);
                    castDetailBinding = castDetailScreen.binding;
                    Intrinsics.checkNotNull(castDetailBinding);
                    castDetailBinding.recyclerView.setVisibility(0);
                    CharacterData currentCharacter = castDetailScreen.character;
                    if (currentCharacter != null) {
                        ArrayList<Media> roles = currentCharacter.roles;
                        // With null roles the list becomes visible but no adapter or layout
                        // manager is set.
                        if (roles != null) {
                            MediaCardAdapter rolesAdapter = new MediaCardAdapter(castDetailScreen, true);
                            rolesAdapter.setItems(roles);
                            CharacterData headerCharacter = castDetailScreen.character;
                            if (headerCharacter != null) {
                                // The header adapter comes first, so position 0 is the character
                                // header and roles follow.
                                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
                                adapters[0] = new CharacterHeaderAdapter(headerCharacter, castDetailScreen);
                                adapters[1] = rolesAdapter;
                                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ConcatAdapter((RecyclerView.Adapter<? extends RecyclerView.ViewHolder>[]) adapters);
                                // One span per 124 units of screen width, truncated: 400 gives 3.
                                int spanCount = (int) (castDetailScreen.screenWidthDp / 124.0f);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(castDetailScreen, spanCount);
                                gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(spanCount));
                                castDetailBinding = castDetailScreen.binding;
                                Intrinsics.checkNotNull(castDetailBinding);
                                castDetailBinding.recyclerView.setAdapter(adapter);
                                castDetailBinding = castDetailScreen.binding;
                                Intrinsics.checkNotNull(castDetailBinding);
                                castDetailBinding.recyclerView.setLayoutManager(gridLayoutManager);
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
                // requireActivity throws if the fragment is not attached; getActivity supplies the
                // intent's context.
                FragmentActivity activity = relationFragment.requireActivity();
                FragmentActivity hostActivity = relationFragment.getActivity();
                Intent intent = new Intent(hostActivity, DetailActivity.class);
                // A null media throws here instead of opening the detail screen.
                Intrinsics.checkNotNull(relationMedia);
                Intent putExtra = intent.putExtra("media", relationMedia);
                ContextCompat.startActivity(activity, putExtra, null);
                return;
            case 15:
                ListScreen listScreen = (ListScreen) owner;
                Boolean bool = (Boolean) value;
                int listCompanion = ListScreen.Companion;
                Intrinsics.checkNotNullParameter(listScreen, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true launches ViewCreatedCoroutine; false does nothing and null already
                // failed the check above.
                if (bool.booleanValue()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listScreen.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCreatedCoroutine(listScreen, null));
                    return;
                }
                return;
            default:
                // target must be a ProfileScreen and value an ApiResult; results other than Error,
                // Loading and Success are ignored.
                ProfileScreen profileScreen = (ProfileScreen) owner;
                ApiResult apiResult = (ApiResult) value;
                int profileCompanion = ProfileScreen.Companion;
                Intrinsics.checkNotNullParameter(profileScreen, "this$0");
                // Error hides progress and shows the scroll content, leaving the header views as
                // they were.
                if (apiResult instanceof ApiResult.Error) {
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    ProgressBar progressBar = detailBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    AppLog.show(nestedScrollView);
                    return;
                } else if (Intrinsics.areEqual(apiResult, ApiResult.Loading.INSTANCE)) {
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    ProgressBar progressBar = detailBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    AppLog.show(progressBar);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    nestedScrollView.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    TextView profileName = detailBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(profileName, "binding.profileName");
                    profileName.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    FrameLayout frameLayout = detailBinding.artworkFrame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.profileBg2");
                    frameLayout.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CircleImageView circleImageView = (CircleImageView) detailBinding.loadingView;
                    Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.circleImageView");
                    circleImageView.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    CardView cardView = detailBinding.card;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView4");
                    AppLog.show(cardView);
                    return;
                } else if (apiResult instanceof ApiResult.Success) {
                    DetailBinding detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    TextView profileName = detailBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(profileName, "binding.profileName");
                    AppLog.show(profileName);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    FrameLayout frameLayout = detailBinding.artworkFrame;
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
                    progressBar.setVisibility(8);
                    detailBinding = profileScreen.binding;
                    Intrinsics.checkNotNull(detailBinding);
                    NestedScrollView nestedScrollView = (NestedScrollView) detailBinding.fab;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.nestedScrollView");
                    AppLog.show(nestedScrollView);
                    // data must be UserQuery.UserData; any other payload fails this cast.
                    UserQuery.UserData userData = (UserQuery.UserData) ((ApiResult.Success) apiResult).data;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileHeaderCoroutine(profileScreen, userData.user, null));
                    return;
                } else {
                    return;
                }
        }
    }
}
