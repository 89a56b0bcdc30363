package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class HtmlTemplateTask extends SafeRunnable  {

    public final Settings2 settings;
    public final WebView webView;

    public HtmlTemplateTask(Settings2 settings, WebView webView) {
        this.settings = settings;
        this.webView = webView;
    }

    @Override
    public final void doWork() {
        Settings2 settings = this.settings;
        String template = Settings2.templates.base;
        // Fill the template's placeholders from the remote config and the settings.
        try {
            String placeholder = StringFog.decrypt("", "");
            ConfigSection section = BaseFragment.getInstance().templateConfig;
            JSONObject values;
            synchronized (section) {
                values = (JSONObject) section.b;
            }
            template = template.replace(placeholder, values.optString(StringFog.decrypt("", ""), section.defaultValue));
            template = template.replace(StringFog.decrypt("", ""), Settings2.templates.insertion);
            if (settings.includeOptional) {
                template = template.replace(StringFog.decrypt("", ""), Settings2.templates.optionalInsertion);
            } else {
                template = template.replace(StringFog.decrypt("", ""), "");
            }
            template = template.replace(StringFog.decrypt("", ""), settings.content);
        } catch (Throwable e) {
            Logger2.logError(Settings2.TAG,
                    StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        String encoded = Utils.encodeToString(template.getBytes());
        ThreadHelper.runOnUiThread(new TemplateLoadTask(this, encoded));
    }

}
