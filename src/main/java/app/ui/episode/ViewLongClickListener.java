/*
 * One long-click listener class serving two callers, chosen by type. Type 0 shows episode options
 * for an episode row, and any other type flips the single-line mode of a character card's name.
 * owner and argument are cast according to type, so the caller must pass the matching pair.
 */
package app.ui.episode;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import anilist.response.Episode;
import app.anilist.media.AppLog;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;
    public final Object argument;

    public ViewLongClickListener(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i) {
            // owner is the EpisodeAdapter and argument the Episode. Options are shown for the
            // adapter's media and the episode's title.
            case 0:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) obj2;
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$ep");
                AppLog.showEpisodeOptions(episodeAdapter.media, episode.title);
                return true;
            default:
                Ref.BooleanRef singleLine = (Ref.BooleanRef) obj2;
                CharacterAdapter.CharacterViewHolder characterViewHolder = (CharacterAdapter.CharacterViewHolder) obj;
                int i2 = CharacterAdapter.CharacterViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(singleLine, "$a");
                Intrinsics.checkNotNullParameter(characterViewHolder, "this$0");
                // Flips the flag shared with CharacterViewHolder and applies it, e.g. true becomes
                // false and the name may wrap. Returning true consumes the long press.
                singleLine.element = !singleLine.element;
                ((TextView) characterViewHolder.binding.thirdView).setSingleLine(singleLine.element);
                return true;
        }
    }
}
