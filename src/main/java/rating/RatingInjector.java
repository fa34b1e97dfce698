/*
 * Declares a single void method that receives a RatingDetailsFragment so that its injected fields
 * can be filled.
 */
package rating;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface RatingInjector {
    void injectRatingDetailsFragment(RatingDetailsFragment fragment);
}
