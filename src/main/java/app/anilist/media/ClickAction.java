package app.anilist.media;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click action a DebouncedClickListener runs: a (View) -> Unit.
 */
public interface ClickAction extends Function1<View, Unit> {
}
