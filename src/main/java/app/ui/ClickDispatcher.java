/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target and an integer kind, and onClick casts the target to the type that kind expects and runs
 * that branch's action. The branches cover navigation menu selection, tab switching, the
 * notification time picker, saving bookmark and history lists to the "note" preferences, dialog
 * dismissal, a feedback email, exercise navigation and submission, and showing the soft keyboard.
 * A target whose type does not fit its kind is only detected at click time, as a
 * ClassCastException. Case 19 hands this dispatcher to a SettingsDialogListener, and case 18
 * expects a listener whose target is a dispatcher wrapping a FillInExerciseFragment.
 */
package app.ui;

import app.ui.delegate.NavigationMenuCallback;
import app.ui.delegate.NavigationMenuPresenter;

import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.DispatchRunnable;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.references.tab.SlidingTabLayout;
import com.zallenix.setting.SettingsActivity;
import com.facebook.appevents.o_2;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.Locale;
import java.util.Objects;

import ads.PopupSpinner;

import action.ClickAction;
import alert.AlertParams;
import app.ads.AdConfig;
import app.ads.AppUtils;
import app.appset.ValueWrapper;
import app.dictionary.cards.DatabaseListAdapter;
import app.dictionary.ui2.WordLoadHandler;
import app.dictionary.ui2.WordLookupSpan;
import app.history.HistoryFragment;
import app.settings.SettingsDialogListener;
import app.settings.TimeSetListener;
import app.speech.DialogClickListener;
import app.translator.TranslatorFragment;
import compat.SelectionActionMode;
import compat.SupportMenuInflater;
import dictionary.ui.BookmarkFragment;

import exercise.ExerciseCategoryFragment;
import exercise.ExerciseQuestion;
import exercise.ExerciseTutorialFragment;
import exercise.FeedbackRequest;
import exercise.FillInExerciseFragment;
import exercise.MultipleChoiceFragment;

import host.HostController;

import menu.MenuItemImpl;
import menu.MenuPopupHelper;

import prefs.PreferenceMenuListener;

import sheet.SheetDialog;

import widget.ExpandedActionViewMenuPresenter;

import v2.ExerciseBean;

import text.StringUtils;

import callback.FragmentCallback;

// Shared click listener; kind selects which target handles the click.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick: values 0 to 20 have their own case, and any other value,
     * negatives included, falls to the SearchView default branch.
     */
    public final int kind;
    /**
     * Stored without any type check; each case casts it to its own expected type.
     */
    public final Object target;

    /**
     * Accepts any pairing of target and kind, so matching the target's type to the kind is up to
     * the caller.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 12 so that clicks go to the wrapper's handleClick, and rejects a null wrapper
     * with a NullPointerException before it is stored.
     */
    public ClickDispatcher(ValueWrapper wrapper) {
        this.kind = 12;
        Objects.requireNonNull(wrapper);
        this.target = wrapper;
    }

    /**
     * Chooses the behaviour from kind alone; the clicked view is used only where a case needs it:
     * menu item data, tab matching, popup anchoring and the spinner position.
     */
    @Override public final void onClick(View v) {
        Object o = this.target;
        switch (this.kind) {
            case 0:
                ((DefinitionHolder) o).handleClick();
                return;
            case 1: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                NavigationMenuPresenter presenter = (NavigationMenuPresenter) o;
                NavigationMenuCallback callback = presenter.adapter;
                // Records whether a checkable item was actually performed; only then is the menu
                // view refreshed at the end.
                boolean changed = false;
                if (callback != null) {
                    // Raises the adapter's updateSuspended flag before the item action runs and
                    // clears it afterwards, so setCheckedItem runs while the flag is set.
                    callback.updateSuspended = true;
                }
                MenuItemImpl menuItemImpl = itemView.getItemData();
                boolean performItemAction = presenter.menu.performItemAction(menuItemImpl, presenter, 0);
                // A non-checkable item, or one whose action returns false, leaves the checked
                // state and the menu view untouched.
                if (menuItemImpl != null && menuItemImpl.isCheckable() && performItemAction) {
                    presenter.adapter.setCheckedItem(menuItemImpl);
                    changed = true;
                }
                NavigationMenuCallback callback2 = presenter.adapter;
                if (callback2 != null) {
                    callback2.updateSuspended = false;
                }
                if (changed) {
                    presenter.updateMenuView();
                    return;
                }
                return;
            }
            case 2: {
                com.google.android.material.datepicker.j_2 materialCalendarView = (com.google.android.material.datepicker.j_2) o;
                // Swaps u0 between 1 and 2; any other value is left as is, and Q runs with a0_3 in
                // every case.
                int i = materialCalendarView.u0;
                if (i == 2) {
                    materialCalendarView.P(1);
                } else if (i == 1) {
                    materialCalendarView.P(2);
                }
                materialCalendarView.Q(materialCalendarView.a0_3);
                return;
            }
            case 3: {
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) o;
                // Finds the clicked view's position among the strip's children; a view that is not
                // a child changes nothing.
                for (int i2 = 0; i2 < slidingTabLayout.tabStrip.getChildCount(); i2++) {
                    if (v == slidingTabLayout.tabStrip.getChildAt(i2)) {
                        // With the flag set the tab index is mirrored
                        if (AppUtils.hasUpdate) {
                            // Example: with 4 tabs and the second child clicked (i2 = 1), the
                            // pager moves to item 4 - 1 - 1 = 2.
                            slidingTabLayout.viewPager.setCurrentItem((slidingTabLayout.tabStrip.getChildCount() - 1) - i2);
                        } else {
                            slidingTabLayout.viewPager.setCurrentItem(i2);
                        }
                    }
                }
                return;
            }
            case 4: {
                SettingsActivity settingsActivity = (SettingsActivity) o;
                // Splits the stored "HH:MM" string into hour and minute; the default "10:00" opens
                // the picker at 10 and 0 in 24-hour mode. A stored value without a colon or with
                // non-numeric parts throws at click time. TimeSetListener receives this
                // dispatcher.
                new TimePickerDialog(settingsActivity, new TimeSetListener(this), Integer.parseInt(settingsActivity.getSharedPreferences("settings", 0).getString("notification_time", "10:00").split(":")[0]), Integer.parseInt(settingsActivity.getSharedPreferences("settings", 0).getString("notification_time", "10:00").split(":")[1]), true).show();
                return;
            }
            case 5: {
                androidx.localbroadcastmanager.content.a_2 holder = (androidx.localbroadcastmanager.content.a_2) o;
                TranslatorFragment translatorFragment = (TranslatorFragment) holder.b;
                // Sends whatever text the R.id.raw field holds, including an empty string, to
                // translate.
                translatorFragment.translate(((EditText) translatorFragment.rootView.findViewById(R.id.raw)).getText().toString());
                return;
            }
            case 6: {
                FragmentCallback fragmentCallback = (FragmentCallback) o;
                BookmarkFragment bookmarkFragment = ((BookmarkFragment) fragmentCallback.fragment);
                // The fragment is marked initialized before the current lists are written back.
                bookmarkFragment.initialized = true;
                SharedPreferences.Editor edit = bookmarkFragment.c().getSharedPreferences("note", 0).edit();
                // Keys come from databaseName plus a suffix through StringUtils.concat. For
                // "date", only the "_bookmark" key is written, and it gets sortedBookmarks.
                if (bookmarkFragment.ordering.equals("date")) {
                    StringBuilder k = new StringBuilder();
                    edit.putString(StringUtils.concat(bookmarkFragment.databaseName, "_bookmark", k), bookmarkFragment.sortedBookmarks).commit();
                } else if (bookmarkFragment.ordering.equals("char")) {
                    StringBuilder k2 = new StringBuilder();
                    edit.putString(StringUtils.concat(bookmarkFragment.databaseName, "_bookmark_char", k2), bookmarkFragment.sortedBookmarks).commit();
                    StringBuilder k3 = new StringBuilder();
                    edit.putString(StringUtils.concat(bookmarkFragment.databaseName, "_bookmark", k3), bookmarkFragment.bookmarkList).commit();
                } else if (bookmarkFragment.ordering.equals("length")) {
                    StringBuilder k4 = new StringBuilder();
                    edit.putString(StringUtils.concat(bookmarkFragment.databaseName, "_bookmark_length", k4), bookmarkFragment.sortedBookmarks).commit();
                    StringBuilder k5 = new StringBuilder();
                    edit.putString(StringUtils.concat(bookmarkFragment.databaseName, "_bookmark", k5), bookmarkFragment.bookmarkList).commit();
                }
                Log.e("snac", ":" + bookmarkFragment.sortedBookmarks);
                Log.e("snac", ":" + bookmarkFragment.bookmarkList);
                // Runs for every ordering value, including one that matched no branch and wrote
                // nothing, so the list is rebuilt from whatever is stored.
                bookmarkFragment.reloadBookmarks();
                bookmarkFragment.dictionary.notifyDataSetChanged();
                return;
            }
            case 7: {
                HostController config = (HostController) o;
                // The state is set to 2 before finish is called on the activity.
                config.state = 2;
                config.activity.finish();
                return;
            }
            case 8: {
                ((SelectionActionMode) o).finish();
                return;
            }
            case 9: {
                ExpandedActionViewMenuPresenter expandedPresenter = ((Toolbar) o).k0;
                MenuItemImpl menuItemImpl2 = null;
                // Collapses the toolbar's currently expanded action view; with no presenter or no
                // expanded item the click does nothing.
                if (expandedPresenter != null) {
                    menuItemImpl2 = expandedPresenter.currentExpandedItem;
                }
                if (menuItemImpl2 != null) {
                    menuItemImpl2.collapseActionView();
                    return;
                }
                return;
            }
            case 10: {
                SheetDialog dialog = (SheetDialog) o;
                // Only a cancelable dialog that is currently showing reacts to the click.
                if (dialog.cancelable && dialog.isShowing()) {
                    // Reads windowCloseOnTouchOutside from the theme once, defaulting to true, and
                    // caches the result so later clicks skip the lookup.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            }
            case 11: {
                HistoryFragment historyFragment = (HistoryFragment) ((org.chromium.net.b_2) o).v;
                SharedPreferences.Editor edit2 = historyFragment.c().getSharedPreferences("note", 0).edit();
                StringBuilder k6 = new StringBuilder();
                // Persists historyKeys under the database's "_history" key before reloading, so
                // loadHistory and the adapter refresh see the committed value.
                edit2.putString(StringUtils.concat(historyFragment.databaseName, "_history", k6), historyFragment.historyKeys).commit();
                historyFragment.loadHistory();
                historyFragment.adapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                ((ValueWrapper) o).handleClick();
                return;
            }
            case 13: {
                WordLookupSpan wordLookupSpan = ((WordLoadHandler) o).owner;
                // speakOnLoad is read before the background thread starts, and that captured value
                // is passed to DispatchRunnable together with the span.
                boolean z = wordLookupSpan.speakOnLoad;
                com.facebook.appevents.j_2.E(wordLookupSpan.activity);
                // DispatchRunnable runs on a new thread rather than on the UI thread.
                new Thread(new DispatchRunnable(wordLookupSpan, z, 5)).start();
                return;
            }
            case 14: {
                Context context = ((DatabaseListAdapter) o).context;
                ExerciseBean exerciseBean = new ExerciseBean(context, v, 0);
                SupportMenuInflater inflater = new SupportMenuInflater(context);
                inflater.inflate(R.menu.chinese_definition_popup_menu, exerciseBean.menu);
                SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
                SharedPreferences.Editor edit3 = sharedPreferences.edit();
                // A "chineseType" of "0", which is also the default, checks the traditional item;
                // any other value checks simplified.
                if (sharedPreferences.getString("chineseType", "0").equals("0")) {
                    exerciseBean.menu.findItem(R.id.traditional).setChecked(true);
                } else {
                    exerciseBean.menu.findItem(R.id.simplified).setChecked(true);
                }
                // The menu listener gets the preferences editor, so item clicks can write the
                // choice back to "settings".
                exerciseBean.menuItemClickListener = new PreferenceMenuListener(edit3);
                MenuPopupHelper popupHelper = (MenuPopupHelper) exerciseBean.popupHelper;
                // A popup that is already showing is left alone; otherwise it needs an anchor view
                // or an IllegalStateException is thrown.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchorView != null) {
                        popupHelper.showPopup(0, 0, false, false);
                        return;
                    }
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
            }
            case 15: {
                Fragment exerciseQuestionFragment = ((FeedbackRequest) o).fragment;
                try {
                    SharedPreferences sharedPreferences2 = exerciseQuestionFragment.c().getSharedPreferences("settings", 0);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("message/rfc822");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{AdConfig.email});
                    StringBuilder sb = new StringBuilder();
                    // The subject gets a "[VIP]" prefix when AppUtils.isUpdating is set, and the
                    // body's Purchased line follows the same flag.
                    sb.append(AppUtils.isUpdating ? "[VIP]" : "");
                    sb.append(exerciseQuestionFragment.i(R.string.email_title));
                    intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("---------------------------------------------------\nDebug Information:\nVersion:");
                    // getPackageInfo can throw NameNotFoundException, which the final catch
                    // ignores without sending anything.
                    sb2.append(exerciseQuestionFragment.c().getPackageManager().getPackageInfo(exerciseQuestionFragment.c().getPackageName(), 0).versionName);
                    sb2.append("\nDevice:");
                    sb2.append(Build.MANUFACTURER);
                    sb2.append(" ");
                    sb2.append(Build.MODEL);
                    sb2.append("\nOS:");
                    sb2.append(Build.VERSION.RELEASE);
                    sb2.append("\nUser Language:");
                    sb2.append(exerciseQuestionFragment.h().getConfiguration().locale);
                    sb2.append("\nDictionary:");
                    // The dictionary line is empty when no "database" setting is stored.
                    sb2.append(sharedPreferences2.getString("database", ""));
                    sb2.append("\nDevice Language:");
                    sb2.append(Locale.getDefault().toString());
                    sb2.append("\nISO Country Code:");
                    sb2.append(Locale.getDefault().getCountry());
                    sb2.append("\nPurchased:");
                    sb2.append(AppUtils.isUpdating ? "YES" : "NO");
                    sb2.append("\nType:Exercise feedback\n---------------------------------------------------\n\n");
                    intent.putExtra("android.intent.extra.TEXT", sb2.toString());
                    // The chooser title is the third entry of R.array.about, so that array needs
                    // at least three items.
                    exerciseQuestionFragment.L(Intent.createChooser(intent, exerciseQuestionFragment.h().getStringArray(R.array.about)[2]));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(exerciseQuestionFragment.c(), "There are no email clients installed.", 0).show();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            }
            case 16: {
                ExerciseCategoryFragment categoryFragment = (ExerciseCategoryFragment) o;
                // Assumes the fragment is hosted by ExerciseSubCategoryActivity; any other host
                // throws ClassCastException.
                ExerciseSubCategoryActivity exerciseSubCategoryActivity = (ExerciseSubCategoryActivity) categoryFragment.c();
                String categoryId = categoryFragment.categoryId;
                String title = categoryFragment.description;
                String categoryName = categoryFragment.categoryName;
                exerciseSubCategoryActivity.getSupportActionBar().A(categoryName);
                ExerciseTutorialFragment exerciseTutorialFragment = new ExerciseTutorialFragment();
                Bundle bundle = new Bundle();
                // The tutorial fragment receives the category's id, description and name under the
                // keys "id", "desc" and "title".
                bundle.putString("id", categoryId);
                bundle.putString("desc", title);
                bundle.putString("title", categoryName);
                exerciseTutorialFragment.J(bundle);
                FragmentManager fragmentManager = exerciseSubCategoryActivity.getSupportFragmentManager();
                Objects.requireNonNull(fragmentManager);
                // Builds a fragment transaction on the activity's support FragmentManager that
                // places the tutorial fragment in R.id.main_frame with the tag "wordage".
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.i(R.id.main_frame, exerciseTutorialFragment, "wordage");
                transaction.e(false);
                return;
            }
            case 17: {
                MultipleChoiceFragment multipleChoiceFragment = (MultipleChoiceFragment) o;
                // questionIndex is treated as 1-based: with questionIndex 3 the hint comes from
                // element 2, and a value of 0 would throw IndexOutOfBoundsException.
                PopupSpinner popupSpinner = new PopupSpinner(multipleChoiceFragment.c(), ((ExerciseQuestion) multipleChoiceFragment.questions.get(multipleChoiceFragment.questionIndex - 1)).hint);
                // A newly built spinner is shown anchored to the clicked view.
                if (!popupSpinner.isShowing()) {
                    popupSpinner.show(v);
                    return;
                }
                return;
            }
            case 18: {
                SettingsDialogListener settingsDialogListener = (SettingsDialogListener) o;
                // Unwraps two levels: the listener's target must be a ClickDispatcher, and that
                // dispatcher's target must be a FillInExerciseFragment.
                FillInExerciseFragment fillInExerciseFragment = (FillInExerciseFragment) ((ClickDispatcher) settingsDialogListener.target).target;
                ((ExerciseSubCategoryActivity) fillInExerciseFragment.c()).submitExercise();
                return;
            }
            case 19: {
                o_2 analyticsUtil = new o_2(((FillInExerciseFragment) o).c());
                ((AlertParams) analyticsUtil.x).title = "Submit exercise?";
                analyticsUtil.i("cancel", new DialogClickListener(24));
                // The ok action is given this dispatcher with kind 13 on the listener side, which
                // is how the fragment becomes reachable again when the submission is confirmed.
                analyticsUtil.j("ok", new SettingsDialogListener(this, 13));
                analyticsUtil.m();
                return;
            }
            case 20: {
                ((ClickAction) o).perform();
                return;
            }
            default: {
                SearchView searchView = (SearchView) o;
                // Outside edit mode it asks the input method to show the keyboard, first for the
                // text field and then for the search view itself.
                if (!searchView.isInEditMode()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) searchView.editText.getContext().getSystemService("input_method");
                    inputMethodManager.showSoftInput(searchView.editText, 0);
                    inputMethodManager.showSoftInput(searchView, 0);
                }
                // Logs every click on this branch, including those in edit mode.
                Log.e("mEditText", "onClicke");
                return;
            }
        }
    }
}
