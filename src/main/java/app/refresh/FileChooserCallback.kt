/*
 * Answers a WebView file-chooser request by storing the callback on the fragment, then launching
 * the chooser intent limited to openable images with request code 100.
 */
package app.refresh

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment

class FileChooserCallback(private val fragment: RegistrationWebViewFragment) : (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Unit {

    override fun invoke(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams?) {
        // Null params launch nothing and leave the callback unanswered.
        if (params != null) {
            val intent = params.createIntent()
            try {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                fragment.filePathCallback = callback
                fragment.startActivityForResult(intent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
