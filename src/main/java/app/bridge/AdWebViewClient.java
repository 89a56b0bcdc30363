package app.bridge;

import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {
}
