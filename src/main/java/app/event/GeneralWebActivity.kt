package app.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.device.AppHelpersKt
import com.melbelix.baselib.utils.LoadingDialogHelper

/** Shows the page at the "url" extra in a WebView; links open in the same view. */
class GeneralWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        AppHelpersKt.configureWebView(webView)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, GeneralWebActivity::class.java).putExtra("url", url))
        }

        /** Opens an event's page; the loading view the screen shows is closed first. */
        fun navToEvent(context: Context, url: String, loading: LoadingDialogHelper) {
            loading.dismiss()
            start(context, url)
        }
    }
}
