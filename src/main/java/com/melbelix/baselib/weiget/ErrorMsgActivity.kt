package com.melbelix.baselib.weiget

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melbelix.app.R
import com.melbelix.app.application.LandApplication

/**
 * Full-screen error message. "msgContent" is either a string resource name (for example a server
 * error key such as member_session_expired) or the message itself; "httpCode" is the HTTP status
 * that led here, if any. The confirm button closes the screen.
 */
class ErrorMsgActivity : AppCompatActivity() {

    companion object {
        /** Flags for starting the screen from a non-activity context. */
        const val FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK

        /** The code of the error shown last. */
        @JvmField
        var errorCode = 0

        /** Opens the error screen from the application context with the code and message. */
        fun start(code: Int, msgContent: String?) {
            errorCode = code
            val context = LandApplication.getContext()
            val intent = Intent(context, ErrorMsgActivity::class.java)
            intent.addFlags(FLAGS)
            intent.putExtra("msgContent", msgContent ?: "")
            intent.putExtra("httpCode", code)
            context.startActivity(intent)
        }

        fun showError(code: Int, msgContent: String?) {
            start(code, msgContent)
        }
    }

    object Launcher {
        @JvmStatic
        fun show(code: Int, message: String?) {
            start(code, message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error_msg)
        val msgContent = intent.getStringExtra("msgContent") ?: ""
        errorCode = intent.getIntExtra("httpCode", errorCode)
        // A resource name shows its text; any other content is shown as it is.
        val resId = if (msgContent.isEmpty()) 0 else resources.getIdentifier(msgContent, "string", packageName)
        findViewById<TextView>(R.id.tv_errorMsg).text = if (resId != 0) getString(resId) else msgContent
        findViewById<TextView>(R.id.tv_errorConfirm).setOnClickListener { finish() }
    }
}
