/*
 * Its only method receives a SizeGuideDetailsFragment, whose injected members are filled when the
 * component runs that method.
 */
package review;

import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;

/** Hilt injector entry point, written by hand since no annotation processor runs: the fragment component implements it. */
public interface ReviewInjector {
    void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment);
}
