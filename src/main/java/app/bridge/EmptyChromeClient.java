package app.bridge;

import android.webkit.WebChromeClient;

public final class EmptyChromeClient extends WebChromeClient {
}
