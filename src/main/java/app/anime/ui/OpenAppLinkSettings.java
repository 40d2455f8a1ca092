/*
 * Callback that sends the user to the system "open by default" settings page for this app. It
 * builds the intent from that settings action plus a package URI and starts it through the extras
 * host.
 */
package app.anime.ui;

import android.content.Intent;
import android.net.Uri;

import com.bririlor.animeapp.app.ui.extras.ExtrasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppLinkSettings extends Lambda implements Function0 {
    public final ExtrasHost host;

    public OpenAppLinkSettings(ExtrasHost extrasHost) {
        super(0);
        this.host = extrasHost;
    }

    @Override
    public final Object invoke() {
        Intent data = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS").setData(Uri.parse("package:com.bririlor.animeapp"));
        this.host.startActivity(data);
        return Unit.INSTANCE;
    }
}
