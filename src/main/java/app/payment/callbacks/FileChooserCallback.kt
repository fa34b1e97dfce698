/*
 * Handles a web page's file-chooser request for the payment sheet. It builds the chooser intent
 * from the platform's FileChooserParams, narrows it to openable images, stores the page's
 * ValueCallback on the fragment and starts the chooser for a result.
 */
package app.payment.callbacks

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class FileChooserCallback(
    private val fragment: PaymentBottomSheetFragment
) : Function2<ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?, Unit> {

    override fun invoke(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // With null params nothing is started, and filePathCallback is neither stored nor
        // answered.
        fileChooserParams?.apply {
            val intent = createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"

                // The callback is stored before the activity starts, so it is already in place
                // when the result for request code 100 comes back.
                fragment.filePathCallback = filePathCallback

                fragment.startActivityForResult(intent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
