package app.search.model

/** One page of the search filter sheet: its title, the chosen value and the values to choose from. */
class FilterGroup(val name: String, val selected: String, val items: ArrayList<String>)
