package app.backup.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of [items] shown through a view binding each: the first text view of a row shows the
 * item's [label]. Subclasses make the rows.
 */
abstract class BindingAdapter<T, B : ViewBinding>(@JvmField val items: ArrayList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)

    override fun getItemCount(): Int = items.size

    /** The text a row shows for [item]. */
    open fun label(item: T): String = item.toString()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        firstText(holder.itemView)?.text = label(items[position])
    }

    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    open inner class BindingViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
