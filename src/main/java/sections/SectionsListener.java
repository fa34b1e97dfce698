/*
 * Its only method takes a TestimonialsView and fills its injected members.
 */
package sections;

import app.home.sections.TestimonialsView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SectionsListener {
    void injectTestimonialsView(TestimonialsView view);
}
