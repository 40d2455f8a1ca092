package app.profile;

import a3.j_2;

import af.e_2;
import af.i_2;

import android.graphics.drawable.Drawable;

import app.anilist.media.AppLog;
import app.anilist.media.UserQuery;

import app.ui.binding.DetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import ff.p_2;

import ue.x_2;

import xh.c0_2;

import ye.d_2;

@e_2(c = "com.bririlor.animeapp.ui.screen.profile.ProfileScreen$onViewCreated$2$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileHeaderCoroutine extends i_2 implements p_2 {
    public final ProfileScreen screen;
    public final UserQuery.User user;

    public ProfileHeaderCoroutine(ProfileScreen profileScreen, UserQuery.User user, d_2<? super ProfileHeaderCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.screen = profileScreen;
        this.user = user;
    }

    @Override // ff.p_2
    public final Object F(Object obj, Object obj2) {
        return ((ProfileHeaderCoroutine) a((c0_2) obj, (d_2) obj2)).h(x_2.a);
    }

    @Override // af.i_2
    public final d_2<x_2> a(Object obj, d_2<?> continuation) {
        // Each call builds a fresh instance that carries the same screen and user.
        return (d_2<x_2>) (d_2) new ProfileHeaderCoroutine(this.screen, this.user, (d_2) continuation);
    }

    @Override // af.i_2
    public final Object h(Object obj) {
        j_2.t0(obj);
        DetailBinding detailBinding = this.screen.binding;
        detailBinding.profileName.setText(this.user.name);
        // Image requests are tied to the screen, not just to its context.
        RequestManager requestManager = Glide.b(this.screen.getContext()).g(this.screen);
        UserQuery.Avatar avatar = this.user.avatar;
        // A missing avatar passes a null model, so Glide clears the view instead of leaving an
        // older image.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(avatar != null ? avatar.medium : null);
        DetailBinding detailBinding2 = this.screen.binding;
        // The binding's loadingView must be a CircleImageView, or this cast throws.
        requestBuilder.into((CircleImageView) detailBinding2.loadingView);
        DetailBinding detailBinding3 = this.screen.binding;
        ShapeableImageView shapeableImageView = detailBinding3.profileBg;
        // The banner URL may be null and is passed through unchanged.
        AppLog.loadImage(shapeableImageView, this.user.bannerImage, 0);
        return x_2.a;
    }
}
