/*
 * Long-click listener shared by two adapters and chosen by the type number given at construction.
 * With type 0 it finds the trending item under the pressed holder and shows a
 * MediaListDialogSmallFragment for it under the tag "list". Any other type treats the pair as a
 * MediaAdapter and its BigHolder.
 */
package app.anime.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.media.Media;
import app.search.MediaAdapter;
import ui.list.bottomsheet.MediaListDialogSmallFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the trending branch and every other value selects the media branch; the adapter
     * and holder must match that branch or the casts throw.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder view;

    public ListLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.view = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                TrendingAdapter this$0 = (TrendingAdapter) this.adapter;
                TrendingAdapter.ViewHolder this$1 = (TrendingAdapter.ViewHolder) this.view;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // The position is -1 when the holder is no longer bound and may exceed the list
                // after items change, so both cases are checked before get.
                int bindingAdapterPosition = this$1.getBindingAdapterPosition();
                ArrayList<Media> arrayList = this$0.items;
                if (arrayList.size() > bindingAdapterPosition && bindingAdapterPosition != -1) {
                    Media media2 = arrayList.get(bindingAdapterPosition);
                    // If a sheet is already showing under "list", no second one is opened; false
                    // is then returned and the press is not consumed.
                    if (this$0.fragment.getSupportFragmentManager().findFragmentByTag("list") == null) {
                        MediaListDialogSmallFragment.Factory.newInstance(media2).show(this$0.fragment.getSupportFragmentManager(), "list");
                        return true;
                    }
                }
                return false;
            default:
                MediaAdapter this$02 = (MediaAdapter) this.adapter;
                MediaAdapter.BigHolder this$13 = (MediaAdapter.BigHolder) this.view;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this$13, "this$1");
                int bindingAdapterPosition2 = this$13.getBindingAdapterPosition();
                List<Media> list = this$02.items;
                if (((list != null ? list.size() : 0) > bindingAdapterPosition2) && bindingAdapterPosition2 != -1 && list != null) {
                    Media media = list.get(bindingAdapterPosition2);
                }
                return false;
        }
    }
}
