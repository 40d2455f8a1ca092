package app.di;

/**
 * Base of ViewModelComponentImpl, which supplies the provider map a() keyed by class name.
 */
public abstract class FragmentComponentBase implements vd.d_2.a_2, yd.a_2 {

    public FragmentComponentBase() {
    }
}
