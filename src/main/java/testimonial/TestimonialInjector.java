/*
 * Declares one method that fills the injected dependencies of a TestimonialView.
 */
package testimonial;

import app.testimonial.view.TestimonialView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface TestimonialInjector {
    void injectTestimonialView(TestimonialView view);
}
