package app.ui.extras

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * The footer of a paged list: a spinner shown while there is a next page. When the footer first
 * comes into view, [events] turns true, which asks the list to load.
 */
class ProgressAdapter(private val hasNextPage: Boolean) : RecyclerView.Adapter<ProgressAdapter.ProgressHolder>() {
    @JvmField
    val events = MutableLiveData(false)

    /** The spinner, once the footer is shown. */
    @JvmField
    var progressView: View? = null

    val bar: View?
        get() = progressView

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return ProgressHolder(frame)
    }

    override fun onBindViewHolder(holder: ProgressHolder, position: Int) {
        val spinner = holder.frame.getChildAt(0)
        progressView = spinner
        spinner.visibility = if (hasNextPage) View.VISIBLE else View.GONE
        if (events.value != true) events.postValue(true)
    }

    class ProgressHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)
}
