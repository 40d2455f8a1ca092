package app.search

/**
 * The object that the search header's binding (SearchHistoryAdapter) creates last and drops: an
 * R8 lambda with no state that nothing calls.
 */
class SearchHeaderCallback
