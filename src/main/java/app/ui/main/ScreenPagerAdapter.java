/*
 * Supplies the five pages of a ViewPager2 host fragment, creating a new fragment for each position
 * as the pager asks.
 */
package app.ui.main;

import com.bririlor.animeapp.settings.AccountSettings;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import chapters.ChaptersFragment;

import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;

import app.ui.list.ListScreen;

import app.profile.ProfileScreen;

public final class ScreenPagerAdapter extends FragmentStateAdapter {


    public ScreenPagerAdapter(Fragment fragment) {
        super(fragment);
    }


    @Override
    public final Fragment createFragment(int position) {
        // Position 2 yields a ListScreen whether or not an account is set, and positions 3 and 4
        // both yield a ProfileScreen.
        switch (position) {
            case 0:
                return new AnimeScreen();
            case 1:
                return new ChaptersFragment();
            case 2:
                return AccountSettings.currentAccount != null ? new ListScreen() : new ListScreen();
            case 3:
                return new ProfileScreen();
            case 4:
                return new ProfileScreen();

            default:
                return new ListScreen();
        }
    }


    @Override
    public final int getItemCount() {
        // Must stay in step with the positions handled in createFragment.
        return 5;
    }
}
