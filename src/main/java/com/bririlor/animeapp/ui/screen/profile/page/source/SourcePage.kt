/*
 * Shows the sources from SourceExtras under a toolbar. onCreateView inflates the layout, checks
 * for the list and the toolbar, and stores them in binding, throwing if either is absent.
 * onViewCreated then attaches the adapter, fills it and sets its item click listener.
 */
package com.bririlor.animeapp.ui.screen.profile.page.source

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.animeapp.R
import app.ui.adapter.SourceHeaderAdapter
import app.ui.binding.ToolbarBinding
import app.ui.common.ClickHandler
import com.bririlor.animeapp.ui.extras.SourceExtras
import com.google.android.material.appbar.MaterialToolbar

class SourcePage : Fragment() {
private var binding: ToolbarBinding? = null
/**
 * Created lazily once per fragment instance, so the adapter and its items outlive a destroyed view
 * and are reused when the view is created again.
 */
private val adapter: SourceHeaderAdapter by lazy {
    SourceHeaderAdapter()
}

companion object {
    const val startIndex = 0
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding!!.recyclerView.adapter = adapter

    (binding!!.toolbar as MaterialToolbar).setNavigationOnClickListener(ClickHandler(12, this))

    // Clearing first keeps a recreated view from showing the sources twice, since the adapter may
    // still hold them from an earlier onViewCreated.
    adapter.items.clear()
    adapter.items.addAll(SourceExtras.sources)
    adapter.notifyDataSetChanged()

    adapter.itemClickListenerFr = SourceHeaderListener(this)

}

@SuppressLint("InflateParams")
override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View {
    val root = inflater.inflate(R.layout.source_page, container, false)
    // The first required child view that is missing is reported by its ID.
    var missingId = R.id.sourceHeaderRv
    // If the list is absent, the exception names sourceHeaderRv. It names sourceToolbar only when
    // the list was found and the toolbar was not.
    val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.sourceHeaderRv) as RecyclerView?
    if (recyclerView != null) {
        missingId = R.id.sourceToolbar
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.sourceToolbar) as MaterialToolbar?
        if (toolbar != null) {
            val rootLayout = root as ConstraintLayout
            binding = ToolbarBinding(rootLayout, recyclerView, toolbar)
            return rootLayout
        }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}

}
