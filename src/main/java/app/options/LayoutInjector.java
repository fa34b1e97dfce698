package app.options;

/** Injection bridge for ProductOptionInfoView */
public interface LayoutInjector {
    /**
     * Takes the ProductOptionInfoView instance whose dependencies are to be supplied.
     */
    void injectLayout(ProductOptionInfoView view);
}
