package app.di;

/** The application's injector (Hilt's AppConfige_GeneratedInjector), written by hand: GeneratedApplication calls it. */
public interface GeneratedAppComponent {
    void injectAll();
}
