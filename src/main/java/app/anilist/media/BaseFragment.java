package app.anilist.media;

import androidx.fragment.app.Fragment;

/**
 * Plain base of the account page (AccountFragment, through its Hilt base account.HiltFragment).
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }
}
