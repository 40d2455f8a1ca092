package app.backup.model

/** One list status of a media's statistics: its colour (#rrggbb, or null), label and user count. */
class StatusEntry(val color: String?, val label: String, val amount: Int)
