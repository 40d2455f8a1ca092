package chapters

import app.ui.tabs.TabsScreen

/**
 * Page 1 of the main screen's pager. The class has only its name in the app, and nothing else
 * reaches the browse screen (genre and all-anime grids), so this page shows it.
 */
class ChaptersFragment : TabsScreen()
