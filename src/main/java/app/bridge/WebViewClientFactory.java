package app.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.ChromeClientFilter;
import app.analytics.ClientFilter;
import app.common.AdQualityConnector;

import com.google.android.gms.internal.ads.dd0;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientFactory {
	public static final String TAG = StringFog.decrypt("", "");
	public static boolean clientProbePending = true;
	public static boolean clientProbeAllowed = true;
	public static boolean chromeProbeAllowed = true;
	public static boolean webViewClientUsable = false;
	public static boolean webChromeClientUsable = false;
	public static ExperimentResult clientExperiment = new ExperimentResult();
	public static ExperimentResult chromeExperiment = new ExperimentResult();

	public static WebViewClient resolveWebViewClient(WebView webView) {
		if (Build.VERSION.SDK_INT >= 26) {
			androidx.fragment.app.g_2 settings = currentConfig();
			JSONObject flags;
			synchronized (settings) {
				flags = (JSONObject) settings.b;
			}
			if (flags.optBoolean(StringFog.decrypt("", ""), true)) {
				Context context = webView.getContext();
				if (clientProbeAllowed) {
					try {
						clientProbeAllowed = false;
						// A usable WebView hands back the very client it was given
						WebView probeWebView = new WebView(context);
						ProxyWebViewClient decorated = new ProxyWebViewClient(null, new AdWebViewClient());
						probeWebView.setWebViewClient(decorated);
						webViewClientUsable = decorated == probeWebView.getWebViewClient();
					} catch (Throwable t) {
						Utils.logError(TAG,
								StringFog.decrypt("",
										""), t, false);
					}
				}
				if (webViewClientUsable) {
					return webView.getWebViewClient();
				}
			}
		}
		probeWebViewSupport(webView.getContext());
		FieldAccess accessor = loadExperimentResult(webView, new ClientFilter(7), clientExperiment);
		if (accessor == null) {
			throw new RuntimeException(StringFog.decrypt("",
					""));
		}
		return (WebViewClient) ((FieldHandle) accessor).getFieldValue();
	}

	public static WebChromeClient resolveWebChromeClient(WebView webView) {
		if (Build.VERSION.SDK_INT >= 26) {
			androidx.fragment.app.g_2 settings = currentConfig();
			JSONObject flags;
			synchronized (settings) {
				flags = (JSONObject) settings.b;
			}
			if (flags.optBoolean(StringFog.decrypt("", ""), true)) {
				Context context = webView.getContext();
				if (chromeProbeAllowed) {
					chromeProbeAllowed = false;
					WebView probeWebView = new WebView(context);
					ProxyChromeClient decorated = new ProxyChromeClient(new EmptyChromeClient());
					probeWebView.setWebChromeClient(decorated);
					webChromeClientUsable = decorated == probeWebView.getWebChromeClient();
				}
				if (webChromeClientUsable) {
					return webView.getWebChromeClient();
				}
			}
		}
		probeWebViewSupport(webView.getContext());
		FieldAccess accessor = loadExperimentResult(webView, new ChromeClientFilter(8), chromeExperiment);
		if (accessor == null) {
			throw new RuntimeException(StringFog.decrypt("",
					""));
		}
		return (WebChromeClient) ((FieldHandle) accessor).getFieldValue();
	}

	public static synchronized FragmentWrapper currentConfig() {
		return BaseFragment.getInstance().settings;
	}

	public static ExperimentResult probeExperiment(
			WebView webView, MethodInvoker embedded, RequestFilter filter
	) {
		final ExperimentResult result = new ExperimentResult();
		FragmentWrapper wrapper = currentConfig();
		ConfigResponse response = (ConfigResponse) wrapper.c;
		JSONObject config = response.json;
		String key = response.key;
		List fallback = response.defaults;
		String tag = Strings.TAG;
		JSONArray jsonArray = config.optJSONArray(key);
		List probes = jsonArray != null ? Strings.toList(jsonArray) : fallback;
		wrapper = currentConfig();
		response = (ConfigResponse) wrapper.c;
		result1:
		{
			FieldAccess accessor;
			if ((accessor = resolveExperimentValue(webView, filter, probes,
					response.json.optInt(response.fallbackIndex, 7))) != null
			) {
				Object innermost;
				if ((innermost = ((FieldHandle) accessor).getFieldValue()) == embedded) {
					result.direct = true;
					break result1;
				}
				wrapper = currentConfig();
				response = (ConfigResponse) wrapper.c;
				config = response.json;
				key = response.listKey;
				List deeperFallback = response.fallbackList;
				jsonArray = config.optJSONArray(key);
				probes = jsonArray != null ? Strings.toList(jsonArray) : deeperFallback;
				wrapper = currentConfig();
				response = (ConfigResponse) wrapper.c;
				if ((accessor = resolveExperimentValue(innermost, filter, probes,
						response.json.optInt(response.secondFallbackIndex, 2))) != null
					&& ((FieldHandle) accessor).getFieldValue() == embedded
				) {
					result.nested = true;
				}
			}
		}
		return result;
	}

	public static FieldAccess loadExperimentResult(
			WebView webView, RequestFilter filter, ExperimentResult proxyTested
	) {
		try {
			if (proxyTested.direct || proxyTested.nested) {
				FragmentWrapper wrapperCans1 = currentConfig();
				ConfigResponse responseProxy = (ConfigResponse) wrapperCans1.c;
				JSONObject jsonConfig = responseProxy.json;
				String keyResponseKey = responseProxy.key;
				List fallback = responseProxy.defaults;
				String tag = Strings.TAG;
				List probes;
				JSONArray probesArray = jsonConfig.optJSONArray(keyResponseKey);
				probes = probesArray != null ? Strings.toList(probesArray)
						: fallback;
				FragmentWrapper wrapperCans2 = currentConfig();
				responseProxy = (ConfigResponse) wrapperCans2.c;
				FieldAccess accessor = resolveExperimentValue(webView, filter, probes,
						responseProxy.json.optInt(responseProxy.fallbackIndex, 7));
				if (proxyTested.nested) {
					if (accessor != null) {
						Object nextProxy = ((FieldHandle) accessor).getFieldValue();
						if (nextProxy != null
							&& !nextProxy.getClass().equals(((FieldHandle) accessor).field.getType())
						) {
							FragmentWrapper wrapperCans = currentConfig();
							responseProxy = (ConfigResponse) wrapperCans.c;
							jsonConfig = responseProxy.json;
							keyResponseKey = responseProxy.listKey;
							List fallbackList = responseProxy.fallbackList;
							probesArray = jsonConfig.optJSONArray(keyResponseKey);
							probes = probesArray != null ? Strings.toList(probesArray)
									: fallbackList;
							wrapperCans = currentConfig();
							responseProxy = (ConfigResponse) wrapperCans.c;
							return resolveExperimentValue(nextProxy, filter, probes,
									responseProxy.json.optInt(
											responseProxy.secondFallbackIndex, 2));
						}
					}
				}
				return accessor;
			}
		} catch (Throwable t) {
			Utils.logError(TAG, StringFog.decrypt("", ""), t,
					false);
		}
		return null;
	}

	public static FieldAccess resolveExperimentValue(
			Object instance, RequestFilter filter, List probes, int fallbackIndex
	) {
		dd0 resolver = (dd0) ResolverProvider.getInstance().resolver;
		{
			SessionState values = new SessionState(probes, 0);
			AdQualityConnector task = new AdQualityConnector(14);
			{
				ConfigFields config = (ConfigFields) task.config;
				{
					config.index = -1;
					task.receiver = filter;
					task.session = values;
					config.values = probes;
					config.limit = fallbackIndex;
					config.type = filter.getClass();
					config.holder = SessionState.class;
					return resolver.S(instance, task);
				}
			}
		}
	}

	public static void probeWebViewSupport(Context context) {
		if (clientProbePending) {
			clientProbePending = false;
			try {
				WebView probeWebView = new WebView(context);
				ProxyWebViewClient clientProxy = new ProxyWebViewClient(null, new AdWebViewClient());
				probeWebView.setWebViewClient(clientProxy);
				ProxyChromeClient chromeProxy = new ProxyChromeClient(
						new EmptyChromeClient());
				probeWebView.setWebChromeClient(chromeProxy);
				clientExperiment = probeExperiment(
						probeWebView, clientProxy, new ClientFilter(7));
				chromeExperiment = probeExperiment(
						probeWebView, chromeProxy, new ChromeClientFilter(8));
			} catch (Throwable t) {
				Utils.logError(TAG,
						StringFog.decrypt("", ""), t,
						false);
			}
		}
	}
}
