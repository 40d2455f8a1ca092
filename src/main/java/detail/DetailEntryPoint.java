package detail;

/**
 * Fragment-component injector of the detail Info tab (app.ui.detail.DetailFragment, Hilt base
 * app.ui.detail.BaseFragment): the base casts its generated component to this type and calls
 * inject() once, on the first attach. Implemented by app.di.FragmentComponentImpl.
 */
public interface DetailEntryPoint {
    void inject();
}
