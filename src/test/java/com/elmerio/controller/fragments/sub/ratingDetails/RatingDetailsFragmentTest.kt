/*
 * Robolectric tests of rating one order in three steps: store, shipping, then products.
 * stepCounter shows the steps as 1 / 3 to 3 / 3. Stars are set with a synthetic ACTION_UP near the
 * right end of each rating bar, and submitButton advances only when the step has a rating. After
 * the last step the button turns invisible and the server's thanks appears as a toast. When the
 * order already carries a rating, the screen shows the store's message in its WebView instead.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.elmerio.TestApp
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingDetailsFragmentTest {
    /** A finger lifted on the last star. */
    private fun fiveStars(bar: View) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width - 1f, 1f, 0))

    @Test
    fun `J64 rate the store, the shipping and the products of an order`() {
        val main = TestApp.signedInMain()
        main.findNavController(R.id.nav_host_container).navigate(R.id.action_global_ratingDetailsFragment,
            RatingDetailsFragment.createArguments("#481001", 1001L), null)
        // The wait is for the view model's rating data, which the steps below read through the
        // binding.
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? RatingDetailsFragment)?.viewModel?.ratingLiveData?.value != null })
        val b = (TestApp.currentFragment(main) as RatingDetailsFragment).binding
        // Three steps make up the rating: store, shipping and products.
        assertEquals("1 / 3", b.stepCounter.text.toString())
        // fiveStars lifts a finger at x = width - 1, the last pixel inside the bar, which gives
        // the highest rating. The bar must already be laid out, or x becomes -1.
        fiveStars(b.storeRating.ratingBar); b.storeRating.etFeedback.setText("Fast and friendly")
        b.submitButton.performClick()
        assertTrue(TestApp.settle(5) { b.stepCounter.text.toString() == "2 / 3" })
        assertEquals("قيّم التوصيل مع المندوب السريع", b.shippingRating.shippingTitle.text.toString()) // the words' rate_shipping and the courier
        fiveStars(b.shippingRating.ratingBar)
        b.submitButton.performClick()
        assertTrue(TestApp.settle(5) { b.stepCounter.text.toString() == "3 / 3" })
        b.submitButton.performClick() // no product rated yet: nothing is sent
        TestApp.settle(1)
        // The button is still visible, so the third step was not submitted without product
        // ratings.
        assertEquals(View.VISIBLE, b.submitButton.visibility)
        // Only rows laid out in the RecyclerView get stars, since childCount and getChildAt see no
        // other rows.
        for (i in 0 until b.recyclerView.childCount) fiveStars(b.recyclerView.getChildAt(i).findViewById(R.id.rating_bar))
        val opinion = b.recyclerView.getChildAt(0).findViewById<EditText>(R.id.et_your_opinion)
        opinion.setText("Too small"); opinion.setText("") // a comment typed, then erased, is sent empty
        // The payload read from the adapter is what would be sent. The first product's comment is
        // an empty string, not the earlier text.
        assertEquals("", (b.recyclerView.adapter as app.rating.ProductRatingAdapter).getRatingsPayload()!![0]["comment"].asString)
        b.submitButton.performClick()
        assertTrue(TestApp.settle(5) { b.submitButton.visibility == View.INVISIBLE }) // all three are done
        assertEquals("شكراً لتقييمك", ShadowToast.getTextOfLatestToast()) // the server's rating_saved
    }

    @Test
    fun `J64 an order already rated shows the store's thank-you message`() {
        // Gives order 1001 a rating for store, shipping and both products. It is written as
        // lenient JSON with unquoted keys, which JsonParser.parseString accepts.
        TestApp.server { it.getAsJsonArray("orders")[0].asJsonObject.add("rating", com.google.gson.JsonParser.parseString(
            "{store: {rating: 5}, shipping: {rating: 4}, products: {'5': {rating: 5}, '6': {rating: 3}}}")) }
        val next = TestApp.launch()
        TestApp.signIn()
        val main = TestApp.start<com.elmerio.controller.activities.mainActivity.MainActivity>(next)
        main.findNavController(R.id.nav_host_container).navigate(R.id.action_global_ratingDetailsFragment,
            RatingDetailsFragment.createArguments("#481001", 1001L), null)
        // The check reads the HTML last passed to loadDataWithBaseURL, taken from Robolectric's
        // WebView shadow.
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? RatingDetailsFragment)?.binding?.webView
            ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<p>شكراً لتقييمك!</p>") } == true })
    }
}
