/*
 * Shows a list of CharacterInfo entries as compact cards with an image and a name.
 * onCreateViewHolder inflates item_character, checks the card, the image and two text views, and
 * packs them into a FrameBinding. Each CharacterViewHolder wires a click handler that receives the
 * adapter and the holder, plus a long press that toggles the name's single-line mode.
 * onBindViewHolder fills in the image and name for the item at the holder's position. The class is
 * abstract and is used through subclasses that add their own state.
 */
package app.ui.episode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.anilist.media.AppLog;
import app.anilist.media.ClickDispatcher;
import app.anime.parsers.CharacterInfo;
import app.ui.binding.FrameBinding;
import r7.SourceSearchDialogFragment;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public abstract class CharacterAdapter extends RecyclerView.Adapter {

    public final CoroutineScope scope;
    /**
     * The item count and bound data come straight from this list. The adapter keeps the reference
     * it was given rather than a copy, and nothing here notifies the view of changes.
     */
    public final List<CharacterInfo> sources;
    public final SourceSearchDialogFragment listener;


    public CharacterAdapter(List<CharacterInfo> sources, SourceSearchDialogFragment r3, LifecycleCoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.sources = sources;
        this.listener = r3;
        this.scope = coroutineScope;
    }

    @Override
    public int getItemCount() {
        return this.sources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CharacterViewHolder characterViewHolder = (CharacterViewHolder) viewHolder;
        CharacterInfo characterInfo = sources.get(i);

        FrameBinding binding = characterViewHolder.binding;
        // firstView and thirdView are read as the image and the name text, so the argument order
        // of the FrameBinding built in onCreateViewHolder must match.
        ShapeableImageView imageView = (ShapeableImageView) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemCompactImage");
        AppLog.loadImage(200, imageView, characterInfo.imageUrl);
        TextView textView = (TextView) binding.thirdView;
        // Selected state lets the name scroll as a marquee when the view is set up for one.
        textView.setSelected(true);
        textView.setText(characterInfo.name);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_character, viewGroup, false);
        // i2 holds the ID being looked up, so the exception names the first missing view.
        int i2 = R.id.itemCompactCard;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.itemCompactCard);
        if (cardView != null) {
            i2 = R.id.itemCompactImage;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.itemCompactImage);
            if (imageView != null) {
                i2 = R.id.itemCompactRelation;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.itemCompactRelation);
                if (textView != null) {
                    i2 = R.id.itemCompactTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.itemCompactTitle);
                    if (textView2 != null) {
                        // The root is cast to FrameLayout, so the root of item_character must be
                        // one.
                        FrameBinding binding = new FrameBinding((FrameLayout) inflate, cardView, imageView, textView, textView2, 1);
                        return new CharacterViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class CharacterViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public final FrameBinding binding;

        public CharacterViewHolder(FrameBinding binding) {
            super(binding.root);
            this.binding = binding;
            View view = binding.root;
            // Click handling is delegated to ClickDispatcher with the adapter and this holder.
            view.setOnClickListener(new ClickDispatcher(2, CharacterAdapter.this, this));
            // Long-pressing toggles the title between one line and full text.
            Ref.BooleanRef singleLine = new Ref.BooleanRef();
            // The flag lives with the holder, not the item, so its state carries over when the
            // holder is rebound to another character. It starts true, so the first long press sets
            // it to false.
            singleLine.element = true;
            view.setOnLongClickListener(new ViewLongClickListener(1, singleLine, this));
        }
    }


}
