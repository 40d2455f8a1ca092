/*
 * Shows a bottom sheet for editing one media list entry's status, progress, score and privacy
 * flag, with the Media passed in through the fragment arguments. Factory.newInstance stores the
 * Media under "media", and onCreate reads it back. onCreateView then inflates and binds the
 * layout, and onViewCreated fills the fields from that Media and attaches the listeners.
 * refreshList saves the edited values through the view model, refreshes the registered listeners,
 * shows a message and closes the sheet. The binding lives only between onCreateView and
 * onDestroyView.
 */
package ui.list.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.anilist.media.AppLog
import app.anilist.media.ListenerRegistry
import app.backup.model.MinMaxInputFilter
import com.bririlor.animeapp.databinding.BottomsheetMediaListBinding
import app.ui.extras.MediaToggleListener
import app.ui.hooks.ClickHandler
import app.viewmodel.coroutines.MediaViewModel
import com.bririlor.animeapp.R
import com.bririlor.animeapp.media.Media
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaListDialogSmallFragment : BottomSheetDialogFragment() {

    private val viewModel: MediaViewModel by viewModels()
    private var _binding: BottomsheetMediaListBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, which is why saveEntry reads
     * _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * Set only in onCreate and only when arguments exist, so a fragment not built through
     * newInstance fails on first access.
     */
    lateinit var media: Media

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    object Factory {
        @JvmStatic
        fun newInstance(m: Media): MediaListDialogSmallFragment {
            val fragment = MediaListDialogSmallFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads.
            bundle.putSerializable("media", m)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       // Raises the bottom margin by the navigation bar height so the sheet's content is not
       // covered by that bar.
       binding.mediaListContainer.layoutParams = (binding.mediaListContainer.layoutParams as ViewGroup.MarginLayoutParams).apply { bottomMargin += AppLog.navBarHeight }

        // Nothing is launched inside this block; the scope is only handed on to the save click
        // handler as this@apply.
        viewLifecycleOwner.lifecycleScope.apply {
            binding.mediaListProgressBar.visibility = View.GONE
            binding.mediaListLayout.visibility = View.VISIBLE

            val statusList = resources.getStringArray(R.array.status)
            // A null status falls back to the first entry of the status array.
            binding.mediaListStatus.setText(media.status ?: statusList[0])
            binding.mediaListStatus.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, statusList))

            // Shared with IncrementClickListener, and stays null when the episode total is
            // unknown.
            val maxProgress = Ref.ObjectRef<Int>()

            // A null progress leaves the field empty.
            binding.mediaListProgress.setText((media.progress ?: "").toString())
            media.info?.totalEpisodes?.let {
                maxProgress.element = it
                // The length limit is the digit count of the total, so a total of 24 allows at
                // most two characters.
                binding.mediaListProgress.filters =
                    arrayOf(MinMaxInputFilter(0.0, it.toDouble(), binding.mediaListStatus), InputFilter.LengthFilter(it.toString().length))
            }
            // Shows " / 24" for a known total and " / ?" otherwise.
            binding.mediaListProgressLayout.suffixText = " / " + (maxProgress.element ?: '?')
           binding.mediaListProgressLayout.suffixTextView.layoutParams = binding.mediaListProgressLayout.suffixTextView.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT}
                binding.mediaListProgressLayout.suffixTextView.gravity = Gravity.CENTER

            val s = media.score
            // The score is stored as ten times the shown value: 85 appears as "8.5", and 0 leaves
            // the field empty.
            val score = if (s != 0) (s / 10.0).toString() else ""
            binding.mediaListScore.setText(score)
            val maxScore = 10.0
            val minScore = 1.0
            binding.mediaListScore.filters =
                arrayOf<InputFilter>(MinMaxInputFilter(minScore, maxScore, null), InputFilter.LengthFilter(4))
            binding.mediaListScoreLayout.suffixTextView.layoutParams = binding.mediaListScoreLayout.suffixTextView.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            binding.mediaListScoreLayout.suffixTextView.gravity = Gravity.CENTER

           // The increment listener gets the same status list and the same maxProgress holder used
           // above.
           binding.mediaListIncrement.setOnClickListener(IncrementClickListener(this@MediaListDialogSmallFragment, statusList, maxProgress))
           binding.mediaListPrivate.isChecked = media.isPrivate
           binding.mediaListPrivate.setOnCheckedChangeListener(MediaToggleListener(this@MediaListDialogSmallFragment))

            binding.mediaListSave.setOnClickListener(ClickHandler(3, this@apply, this@MediaListDialogSmallFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // If the "media" argument is missing, the cast of null throws.
            media = getSerializable("media") as Media
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment attaches the returned root itself.
        val root = inflater.inflate(R.layout.bottomsheet_media_list, container, false)

        // Looks up a view of the layout, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val increment = findRequired<Button>(R.id.mediaListIncrement)
        val layout = findRequired<LinearLayout>(R.id.mediaListLayout)
        val privateSwitch = findRequired<MaterialSwitch>(R.id.mediaListPrivate)
        val progress = findRequired<AutoCompleteTextView>(R.id.mediaListProgress)
        val progressBar = findRequired<ProgressBar>(R.id.mediaListProgressBar)
        val progressLayout = findRequired<TextInputLayout>(R.id.mediaListProgressLayout)
        val save = findRequired<Button>(R.id.mediaListSave)
        val scoreView = findRequired<AutoCompleteTextView>(R.id.mediaListScore)
        val scoreLayout = findRequired<TextInputLayout>(R.id.mediaListScoreLayout)
        val status = findRequired<AutoCompleteTextView>(R.id.mediaListStatus)
        // The title view is only checked for presence and is never kept.
        findRequired<TextView>(R.id.mediaTitle)

        _binding = BottomsheetMediaListBinding(
            root as FrameLayout, root, increment,
            layout,
            privateSwitch, progress,
            progressBar,
            progressLayout,
            save, scoreView, scoreLayout,
            status
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not hold them after its view is gone.
        _binding = null
    }

    suspend fun refreshList() {
        // saveEntry runs on the IO dispatcher, and the steps below resume only after it returns,
        // so the refresh and dismiss follow a finished save.
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                saveEntry()
            }
        }
        ListenerRegistry.refreshAll()
        AppLog.showMessage("List Updated")
        dismiss()
    }

    private suspend fun saveEntry() {
        // Empty or non-numeric text gives a null progress.
        val progress = _binding?.mediaListProgress?.text.toString().toIntOrNull()
        val scoreValue = _binding?.mediaListScore?.text.toString()
        val scoreDouble = scoreValue.toDoubleOrNull()
        // Scales the shown score back to the stored form by truncation: "8.5" gives 85 and "7.25"
        // gives 72.
        val score = scoreDouble?.times(10)?.toInt()
        val status = _binding?.mediaListStatus?.text.toString()
        val id = media.mediaId
        // Privacy is read from media.isPrivate, not from the switch in the layout.
        val private = media.isPrivate
        viewModel.updateEntry(id, progress, score, null, status , private, null, null, null)
    }
}

/**
 * The generated view binding's constructor is private: bind() reads the same views from root by id
 * (the views found in onCreateView only decide which id is reported missing).
 */
@Suppress("UNUSED_PARAMETER")
private fun BottomsheetMediaListBinding(root: FrameLayout, vararg views: View): BottomsheetMediaListBinding =
    BottomsheetMediaListBinding.bind(root)
