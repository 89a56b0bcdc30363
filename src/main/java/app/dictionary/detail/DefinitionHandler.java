/*
 * Places content that the word page has prepared into its tabs, with the mode fixed at
 * construction choosing which tab a message completes. Mode 0 finishes the definition tab and
 * decides whether the convert button and its one-time tutorial appear. Modes 1 to 4 attach the
 * grammar, example, synonym and classifier layouts along with a banner. Any other mode shows a
 * translator result or error carried in the message. Each case runs inside a try block, so a
 * failure leaves the page partly updated instead of propagating.
 */
package app.dictionary.detail;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.bridge.SessionState;
import app.ui.ExerciseController;
import app.ui.ShowcaseBuilder;
import app.ui.ShowcaseEventListener;
import app.ui.ShowcaseItem;
import app.ui.ShowcaseStep;
import app.ui.ShowcaseTheme;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class DefinitionHandler extends Handler {
	public final WordPageFragment page;
	
	public DefinitionHandler(WordPageFragment page, int mode) {
		this.mode = mode;
		this.page = page;
	}

    /**
     * Chooses the case for every message this handler receives; only the default case reads the
     * message itself.
     */
    public final int mode;

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0: {
                try {
                    WordPageFragment page = this.page;
                    // 8 is View.GONE and 0 is View.VISIBLE: the spinner is removed once the tab
                    // layout is added to the visible definition layout.
                    page.definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(8);
                    page.currentLayout.addView(page.definitionTabLayout);
                    page.loadAdForWord(page.definitionTabLayout, WordPageFragment.defaultAdProviders());
                    View v = ((WordPage) page.getHostActivity()).getConvertButton();
                    DictionaryLayout task = page.definitionTask;
                    // Both arrays must be non-empty for the convert button to show. For example,
                    // native definitions with no English entries hide it. The casts throw if
                    // either field holds another type, and the outer catch prints that exception.
                    boolean hasBothLanguages = ((String[]) task.definitions).length != 0 && ((String[]) task.entries).length != 0;
                    if (hasBothLanguages) {
                        // convertAvailable is static, so the tab listener reads it when deciding
                        // whether to show the button on the first tab.
                        WordPage.convertAvailable = true;
                        v.setVisibility(0);
                        Button btn = (Button) ((LayoutInflater) page.getHostActivity().getSystemService("layout_inflater")).inflate(R.layout.view_custom_button, null);
                        btn.setText(page.getStringRes(R.string.got_it));
                        ShowcaseStep showcaseItem0 = new ShowcaseItem();
                        ShowcaseStep showcaseItem1 = new ShowcaseItem(2);
                        ArrayList<ShowcaseStep> showcaseArray = new ArrayList<ShowcaseStep>();
                        showcaseArray.addAll(Arrays.asList(new ShowcaseStep[]{showcaseItem0, showcaseItem1}));
                        // The convert-button tutorial is shown until the user dismisses it once.
                        boolean tutorialSeen = page.getHostActivity().getSharedPreferences("showcase", 0).getBoolean("convertButton", false);
                        if (!tutorialSeen) {
                            btn = (Button) ((LayoutInflater) page.getHostActivity().getSystemService("layout_inflater")).inflate(R.layout.view_custom_button, null);
                            btn.setText(page.getStringRes(R.string.got_it));
                            ShowcaseEventListener showcaseEventListener = new ShowcaseEventListener(new ShowcaseItem(), new ShowcaseItem(2));
                            // The tutorial is built at most once per page: a non-null showcaseView
                            // skips it, even while the stored flag is still false.
                            if (page.showcaseView == null) {
                                FragmentActivity activity = page.getHostActivity();
                                ShowcaseBuilder controllerBuilder = new ShowcaseBuilder(activity);
                                ExerciseController showcase = (ExerciseController) controllerBuilder.controller;
                                Resources resources = activity.getResources();
                                ExerciseController.applyTheme(showcase, new ShowcaseTheme(resources));
                                showcase.setStyle(R.style.CustomShowcaseTheme3);
                                showcase.setTarget(new SessionState(page.getHostActivity()));
                                showcase.setContentTitle(page.getStringRes(R.string.convert_button_title));
                                showcase.setContentText(page.getStringRes(R.string.convert_button_content));
                                showcase.setOnShowcaseEventListener(showcaseEventListener);
                                ExerciseController.setDismissView(showcase, btn);
                                
                                // Theme, target, texts, event listener and dismiss view are all
                                // set on the controller before build produces the view that the
                                // page keeps.
                                page.showcaseView = controllerBuilder.build();
                                
                                page.showcaseView.contentView.setVisibility(View.GONE);
                                ExerciseController controller = page.showcaseView;
                                // Mode 0 of the click listener hides this showcase and stores the
                                // seen flag, so later loads skip the tutorial.
                                DefinitionClickListener listener = new DefinitionClickListener(this, 0);
                                // The dismiss button is wired and the controller is marked shown
                                // only when its behavior reports it is not already showing.
                                if (!controller.behavior.isShowing()) {
                                    View dismissButton = controller.dismissButton;
                                    if (dismissButton != null) {
                                        dismissButton.setOnClickListener(listener);
                                    }
                                    controller.shown = true;
                                }
                                // The same showcase is also held in AppUtils.currentUser, which
                                // the dismiss click clears.
                                AppUtils.currentUser = page.showcaseView;
                            }
                        }
                        
                        try
                        {
                            // Resolves the theme's selectableItemBackground to a resource id,
                            // defaulting to 0, and recycles the array before the id is used. Any
                            // failure is ignored, and the button keeps its current background.
                            TypedArray array = page.getHostActivity().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
                            int resourceId = array.getResourceId(0, 0);
                            array.recycle();
                            v.setBackgroundResource(resourceId);
                        } catch (Exception e) {

                        }
                        // Mode 1 of the click listener flips the definition between its native and
                        // English layouts.
                        v.setOnClickListener(new DefinitionClickListener(this, 1));
                    } else {
                        v.setVisibility(8);
                        WordPage.convertAvailable = false;
                        // Without both languages, the first tab is named after whichever one
                        // exists: the native key if there are definitions, otherwise the English
                        // key. Only the name array changes here, not tabKeys.
                        boolean hasDefinitions = ((String[]) page.definitionTask.definitions).length != 0;
                        if (hasDefinitions) {
                            page.tabKeyNames[0] = page.definitionKey;
                        } else {
                            page.tabKeyNames[0] = page.definitionEnglishKey;
                        }
                    }
                } catch (Exception e) {
                	e.printStackTrace();
                }
                return;
            }

            case 1: {
                try {
                    WordPageFragment page = this.page;
                    page.grammarPage.findViewById(R.id.grammar_progress_bar).setVisibility(8);
                    // Cases 1 to 4 repeat one pattern: add the finished layout to its scroll view
                    // and attach a banner, with any exception dropped silently.
                    page.grammarScrollView.addView(page.grammarTabLayout);
                    page.attachBanner();
                } catch (Exception e) {
                }
                return;
            }

            case 2: {
                try {
                    WordPageFragment page = this.page;
                    page.examplePage.findViewById(R.id.example_progress_bar).setVisibility(8);
                    page.exampleScrollView.addView(page.exampleTabLayout);
                    page.attachBanner();
                } catch (Exception e) {
                }
                return;
            }

            case 3: {
                try {
                    WordPageFragment page = this.page;
                    page.synonymScrollView.addView(page.synonymTabLayout);
                    page.attachBanner();
                } catch (Exception e) {
                }
                return;
            }

            case 4: {
                try {
                    WordPageFragment page = this.page;
                    page.classifierPage.findViewById(R.id.classifier_progress_bar).setVisibility(8);
                    page.classifierScrollView.addView(page.classifierTabLayout);
                    page.attachBanner();
                } catch (Exception e) {
                }
                return;
            }

            default: {
                try {
                    // The base Handler does nothing, so every message reaching this case first
                    // sends the view event and the character-count event with the query length,
                    // before the result is checked.
                    super.handleMessage(message);
                    WordPageFragment page = this.page;
                    AdConfig.sendViewEvent(page.getHostActivity(), page.translatorKey);
                    AdConfig.sendEvent(page.getHostActivity(), page.getStringRes(R.string.dictCategoryId), page.getStringRes(R.string.characterActionId), page.getStringRes(R.string.offlineCharacterCountId), page.queryText.length());
                    int condition = message.what;
                    // A what of 0 means success. Any other value is a failure described by the
                    // "error" string; a failure without that string leaves the progress bar
                    // showing.
                    boolean failed = condition != 0;
                    if (failed) {
                        String error = message.getData().getString("error");
                        if (error != null) {
                            try {
                                page.definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(8);
                                page.definitionPage.findViewById(R.id.translate_error).setVisibility(0);
                                boolean offline = message.getData().getString("error").equals("Internet connection is required");
                                // Only this exact English message is replaced by the localized
                                // no-internet text; any other error is shown as received.
                                if (offline) {
                                    ((TextView) page.definitionPage.findViewById(R.id.translate_error_text)).setText(page.getStringRes(R.string.no_word_no_internet));
                                } else {
                                    ((TextView) page.definitionPage.findViewById(R.id.translate_error_text)).setText(message.getData().getString("error"));
                                }
                                page.definitionPage.findViewById(R.id.retry).setOnClickListener(new WordClickListener(this, 0));
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        String translate = message.getData().getString("translate");
                        if (translate != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) page.rootView.findViewById(R.id.top_layout);
                            // A translator result replaces the page's tab names with the single
                            // translator tab.
                            String[] tabNames = new String[]{page.translatorTabName};
                            page.tabNames = tabNames;
                            // Only the first part of the translation is shown.
                            if (translate.contains(",\"")) {
                                // For example, the text abc,"def" becomes abc; a translation
                                // without a comma followed by a quote is kept whole.
                                translate = translate.split(",\"")[0];
                            }
                            page.definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(8);
                            DictionaryLayout task = page.definitionTask;
                            boolean english = page.isEnglish;
                            LinearLayout linearLayout = page.currentLayout;
                            // buildWordView fills the existing layout in place, so currentLayout
                            // keeps the same object. Clicks on it then go to the word click
                            // listener, with sound effects off.
                            task.buildWordView(translate, english, linearLayout);
                            page.currentLayout = linearLayout;
                            page.currentLayout.setSoundEffectsEnabled(false);
                            page.currentLayout.setOnClickListener(new WordClickListener(this, 1));
                            page.loadAdForWord(page.currentLayout, WordPageFragment.defaultAdProviders());
                        }
                    }

                    // Set after either outcome, but skipped if anything earlier in this try block
                    // throws.
                    AppUtils.isEnabledDefault = true;
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
