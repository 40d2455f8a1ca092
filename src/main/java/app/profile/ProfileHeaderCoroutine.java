/*
 * Coroutine body that fills the profile header from a fetched user. It sets the title text to the
 * user's name, loads the medium avatar into the circular image with Glide, and loads the banner
 * into the cover image through AppLog.loadImage. It has no suspension points, so invokeSuspend
 * runs straight through once and returns Unit. Each call to invoke builds a fresh instance through
 * create, which carries the same screen and user.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.drawable.Drawable;

import app.anilist.media.AppLog;
import app.anilist.media.UserQuery;

import app.ui.binding.DetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.profile.ProfileScreen$onViewCreated$2$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileHeaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileScreen screen;
    public final UserQuery.User user;

    public ProfileHeaderCoroutine(ProfileScreen profileScreen, UserQuery.User user, Continuation<? super ProfileHeaderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.screen = profileScreen;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileHeaderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileHeaderCoroutine(this.screen, this.user, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume, before any view is touched.
        ResultKt.throwOnFailure(obj);
        DetailBinding detailBinding = this.screen.binding;
        detailBinding.titleText.setText(this.user.name);
        // Glide.with on the fragment ties the request to the screen's lifecycle.
        RequestManager requestManager = Glide.with(this.screen);
        UserQuery.UserAvatar avatar = this.user.avatar;
        // A missing avatar object gives a null model rather than a NullPointerException.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(avatar != null ? avatar.medium : null);
        DetailBinding detailBinding2 = this.screen.binding;
        // The cast throws if the binding's loadingView is not a CircleImageView.
        requestBuilder.into((CircleImageView) detailBinding2.loadingView);
        DetailBinding detailBinding3 = this.screen.binding;
        ShapeableImageView shapeableImageView = detailBinding3.coverImage;
        AppLog.loadImage(shapeableImageView, this.user.bannerImage, 0);
        return Unit.INSTANCE;
    }
}
