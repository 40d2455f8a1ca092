package app.ui.extras

import com.bririlor.animeapp.app.ui.extras.ExtrasHost

/** The question sheet, under the name DispatchClickListener (case 2) runs its negative answer from. */
class ExtrasSheet : ExtrasHost()
