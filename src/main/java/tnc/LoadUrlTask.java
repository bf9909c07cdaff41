/*
 * Runnable posted to the web view that loads the stored URL; it reads the binding only when run,
 * and checkNotNull throws if the view was destroyed first.
 */
package tnc;

import app.databinding.TopBarWebBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlTask implements Runnable {
	public final TncFragment fragment;
	public final String url;

	public LoadUrlTask(TncFragment fragment, String url) {
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public final void run() {
		TopBarWebBinding2 binding = this.fragment.binding;
		Intrinsics.checkNotNull(binding);
		binding.webView.loadUrl(this.url);
	}
}
