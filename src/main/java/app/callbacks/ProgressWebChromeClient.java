package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebChromeClient that shows page-loading progress using a ProgressBar.
 */
public final class ProgressWebChromeClient extends android.webkit.WebChromeClient {

    public final ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** Updates progress bar based on page load completion. */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        progressBar.setProgress(progress);

        // Progress runs from 0 to 100. The bar hides only at exactly 100 and shows again as soon
        // as a new load reports less.
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
