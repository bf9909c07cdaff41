/*
 * Dialog click listener that tells the held SslErrorHandler to proceed, so the WebView continues
 * the load that raised the certificate error; both kind branches do this, and a null handler makes
 * checkNotNull throw.
 */
package tnc;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final SslErrorHandler handler;

	public SslProceedListener(SslErrorHandler handler, int kind) {
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0: {
				SslErrorHandler handler = this.handler;
				Intrinsics.checkNotNull(handler);
				handler.proceed();
				break;
			}
			default: {
				SslErrorHandler handler = this.handler;
				Intrinsics.checkNotNull(handler);
				handler.proceed();
				break;
			}
		}
	}
}
