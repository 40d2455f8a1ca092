/*
 * Shows a screen of theme choices: onCreateView inflates the layout, checks that each required
 * child view exists and stores five of them in a ThemeScreenBinding. onViewCreated then reads that
 * binding, loads a fixed list of nine ThemeModel entries into a ThemeAdapter and attaches it to
 * the RecyclerView along with a ThemeChangeListener built from this fragment. The order matters
 * because onViewCreated dereferences the binding that only a successful onCreateView sets, and the
 * fragment framework calls onCreateView first.
 */
package com.bririlor.animeapp.ui.screen.profile.page.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.animeapp.R
import app.model.ThemeModel
import app.ui.adapter.ThemeAdapter
import com.bririlor.animeapp.app.ui.listener.ThemeChangeListener
import app.ui.binding.ThemeScreenBinding
import com.google.android.material.appbar.AppBarLayout

class ThemeScreen : Fragment() {
    /**
     * Stays null until onCreateView finds every required view, and nothing here sets it back to
     * null.
     */
    var binding: ThemeScreenBinding? = null
    /**
     * Created once per fragment instance and reused if the view is recreated, which is why
     * onViewCreated clears its items before filling them.
     */
    private val adapter: ThemeAdapter  by lazy { ThemeAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local copy shadows the property, and the !! throws a NullPointerException if
        // onCreateView never assigned the binding.
        val binding = binding!!
        // Each entry holds a primary color resource, a control color resource and a display name.
        // The sixth entry uses basic_color and banner_bg rather than the numbered md_theme_dark
        // resources.
        val list = listOf(
                ThemeModel(
                    R.color.md_theme_dark_1_primary,
                    R.color.md_theme_dark_1_colorControlNormal,
                    "BLUE"
                ),
                ThemeModel(
                    R.color.md_theme_dark_2_primary,
                    R.color.md_theme_dark_2_colorControlNormal,
                    "GREEN"
                ),
                ThemeModel(
                    R.color.md_theme_dark_3_primary,
                    R.color.md_theme_dark_3_colorControlNormal,
                    "PURPLE"
                ),
                ThemeModel(
                    R.color.md_theme_dark_4_primary,
                    R.color.md_theme_dark_4_colorControlNormal,
                    "PINK"
                ),
                ThemeModel(
                    R.color.md_theme_dark_5_primary,
                    R.color.md_theme_dark_5_colorControlNormal,
                    "SAIKOU"
                ),
                ThemeModel(
                    R.color.basic_color,
                    R.color.banner_bg,
                    "RED"
                ),
                ThemeModel(
                    R.color.md_theme_dark_7_primary,
                    R.color.md_theme_dark_7_colorControlNormal,
                    "LAVENDER"
                ),

                ThemeModel(
                    R.color.md_theme_dark_8_primary,
                    R.color.md_theme_dark_8_colorControlNormal,
                    "OCEAN"
                ),

    ThemeModel(
        R.color.md_theme_dark_9_primary,
        R.color.md_theme_dark_9_colorControlNormal,
        "YELLOW"
            )
        )
        // Because the adapter outlives the view, skipping this clear would leave 18 items after
        // one view recreation, with each theme shown twice.
        adapter.items.clear()
        adapter.items.addAll(list)
        binding.themeRv.adapter = adapter

        // The listener is given this fragment, so it can reach the screen when a theme is picked.
        adapter.listener = ThemeChangeListener(this)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the container.
        val view = inflater.inflate(R.layout.theme_screen, container, false)
        // Bind the layout's views, failing on the first required view that is missing
        var id = R.id.appbar
        // Each step sets id before its lookup, so a failure reports the view that was missing. For
        // example, if themeRv is absent, id is R.id.themeRv when the throw runs. Appbar,
        // linearLayoutCompat, settingsLogo, themeFormat and themeType are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content)
            if (content != null) {
                id = R.id.linearLayoutCompat
                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.linearLayoutCompat) != null) {
                    id = R.id.nestedScrollView
                    val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)
                    if (nestedScrollView != null) {
                        id = R.id.settingsLogo
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.settingsLogo) != null) {
                            id = R.id.themeFormat
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.themeFormat) != null) {
                                id = R.id.themeRv
                                val themeRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.themeRv)
                                if (themeRv != null) {
                                    id = R.id.themeType
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.themeType) != null) {
                                        id = R.id.toolbarBrowse
                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbarBrowse)
                                        if (toolbar != null) {
                                            // Assumes the layout's root is a CoordinatorLayout;
                                            // any other root type throws ClassCastException here.
                                            val root = view as CoordinatorLayout
                                            binding = ThemeScreenBinding(root, content, nestedScrollView, themeRv, toolbar)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName gives the full
        // package:type/name form of the missing view's ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }
    companion object{
        const val INITIAL_VALUE  = 0
    }
}
