package app.options;

/** Injection bridge for ProductDateOptionView */
public interface FragmentInjector {
    /**
     * Takes the ProductDateOptionView instance whose dependencies are to be supplied.
     */
    void inject(ProductDateOptionView fragment);
}
