/*
 * Handles a menu click on a review screen by opening the review's URL in another app through an
 * ACTION_VIEW intent, started from the context AppLog returns. Any failure while parsing the URL
 * or starting the activity is swallowed, and the click is always reported as consumed.
 */
package app.anime.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.model.Review;

import com.bririlor.animeapp.ui.screen.anime.ReviewScreen;

public final class ReviewLinkClickListener implements MenuItem.OnMenuItemClickListener {
    public final ReviewScreen screen;

    public ReviewLinkClickListener(ReviewScreen reviewScreen) {
        this.screen = reviewScreen;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReviewScreen reviewScreen = this.screen;
        int i = ReviewScreen.DEFAULT_VALUE;
        Review characterItem = reviewScreen.reviewData;
        String url = characterItem.url;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // No activity is started when AppLog returns no context.
            Context unsafeCtx = AppLog.getUnsafeCtx();
            if (unsafeCtx != null) {
                unsafeCtx.startActivity(intent);
            }
        } catch (Throwable th) {
            // Opening the link is best effort; failures are ignored.
        }
        // Returning true marks the click as handled, so no further menu handling runs for it.
        return true;
    }
}
