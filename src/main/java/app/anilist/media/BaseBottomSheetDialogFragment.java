package app.anilist.media;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Plain base of the app's bottom sheets (SourceSearchDialogFragment): a Material bottom sheet.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public BaseBottomSheetDialogFragment() {
        super();
    }
}
