/*
 * One long-click listener class serves two cases, chosen by caseIndex, with its three Object
 * fields cast to match the case. In case 0, it opens an episode's video URL from
 * SelectorDialogFragment's list in an app the user picks. Any other value turns a
 * SearchFilterSheet chip's tag into an extra.
 */
package r7;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.anime.parsers.EpisodeItem;

import com.google.android.material.chip.Chip;

import gf.Intrinsics;

import app.anilist.media.AppLog;

import app.search.filter.SearchFilterSheet;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the episode case and any other value the chip case, so the objects passed to the
     * constructor must follow the order onLongClick casts them in.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemLongClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SelectorDialogFragment.EpisodeAdapterSource this$0 = (SelectorDialogFragment.EpisodeAdapterSource) this.first;
                SelectorDialogFragment.EpisodeAdapterSource.EpisodeViewHolder this$1 = (SelectorDialogFragment.EpisodeAdapterSource.EpisodeViewHolder) this.second;
                SelectorDialogFragment this$2 = (SelectorDialogFragment) this.third;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Intrinsics.checkNotNullParameter(this$2, "this$2");
                int position = this$1.getAdapterPosition();
                // -1 means the holder has no adapter position, so no episode can be read;
                // returning false leaves the long click unconsumed.
                if (position == -1) {
                    return false;
                }
                EpisodeItem episode = this$0.episodes.items.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(episode.info.url), "video/*");
                AppLog.logVideo(episode.info.url, true);
                this$2.refresh();
                this$2.startActivity(Intent.createChooser(intent, "Open Video in :"));
                return true;
            default:
                Chip chip = (Chip) this.first;
                SearchFilterSheet searchFilterSheet = (SearchFilterSheet) this.second;
                String tag = (String) this.third;
                Intrinsics.checkNotNullParameter(chip, "$chip");
                Intrinsics.checkNotNullParameter(searchFilterSheet, "this$0");
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // A long press unchecks the chip, shows its close icon and records its tag in
                // selectedExtras.
                chip.setChecked(false);
                chip.setCloseIconVisible(true);
                // Whether the long click counts as handled is whatever add returns.
                return searchFilterSheet.selectedExtras.add(tag);
        }
    }
}
