package app.dictionary.cards;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.AppOpenAdManager;
import app.ads.AppUtils;

import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.history.History;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

/**
 * A {@link android.view.View.OnClickListener} for the menu entries
 * shown by the {@link DictionaryCardAdapter}.
 */
public final class MenuClickListener implements View.OnClickListener {

  /**
   * The action of the listener, which selects the task to perform.
   */
  public final int action;

  /**
   * The host {@link DictionaryCardAdapter} that will manage this listener.
   */
  public final DictionaryCardAdapter host;

  /**
   * Default constructor for the clicked listener.
   *
   * @param host
   *          the associated host object from {@link DictionaryCardAdapter}.
   * @param action
   *          the action to be assigned for the listener.
   */
  public MenuClickListener(final DictionaryCardAdapter host, final int action) {
      this.action = action;
      this.host = host;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onClick(View v) {
      // Actions 0 to 3 navigate inside HomePage; 4 opens the store page; 5 opens bookmarks; any
      // other value opens history.
      switch (action) {

          case 0:
              ((HomePage) host.activity).moveToCollection();
              break;

          case 1:
              ((HomePage) host.activity).moveToGrammar();
              break;

          case 2:
              ((HomePage) host.activity).moveToTranslator();
              break;

          case 3:
              AppUtils.openMathHeroApp(((HomePage) host.activity));
              break;

          case 4: {
              //open the store page, falling back to the web link
              Context context = host.activity;
              try {
                  // Called before each launch attempt so leaving for the store does not show an
                  // app-open ad on return.
                  AppOpenAdManager.suppressNextShow();
                  Uri uri = Uri.parse(context.getString(R.string.market_link) + context.getPackageName());
                  context.startActivity(new Intent("android.intent.action.VIEW", uri));
              } catch (ActivityNotFoundException e) {
                  AppOpenAdManager.suppressNextShow();
                  try {
                      // Only runs when no activity can handle the market link; tries the web link
                      // instead.
                      Uri uri = Uri.parse(context.getString(R.string.market_url_link) + context.getPackageName());
                      context.startActivity(new Intent("android.intent.action.VIEW", uri));
                  } catch (Exception e1) {
                      // If the web link also fails, only a toast is shown and no exception reaches
                      // the caller.
                      Toast.makeText(context, "Unknow error",
                              Toast.LENGTH_SHORT).show();
                  }
              }
              break;
          }

          case 5:
              //move to the Bookmark activity
              host.activity.startActivity(new Intent(host.activity, Bookmark.class));
              break;

          default:
              //call for the history activity
              host.activity.startActivity(new Intent(host.activity, History.class));
      }
  }
}
