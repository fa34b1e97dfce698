package app.options;

/** Injection bridge for RadioOptionGroupView */
public interface OptionInjector {
    /**
     * Called at most once per view from InjectableLinearLayout.inject() when type is not 0.
     */
    void injectOption(RadioOptionGroupView layout);
}
