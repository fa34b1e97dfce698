package app.options;

/** Injection bridge for ProductOptionRadioView */
public interface ItemInjector {
    /**
     * Called at most once per view from InjectableLinearLayout.inject() when type is 0.
     */
    void injectItem(ProductOptionRadioView view);
}
