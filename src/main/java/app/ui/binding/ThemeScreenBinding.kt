package app.ui.binding

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The views of layout `theme_screen` that ThemeScreen keeps after checking the whole layout; built
 * by ThemeScreen.onCreateView.
 */
class ThemeScreenBinding(
    private val rootView: CoordinatorLayout,
    val content: ConstraintLayout,
    val nestedScrollView: NestedScrollView,
    val themeRv: RecyclerView,
    val toolbarBrowse: Toolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
