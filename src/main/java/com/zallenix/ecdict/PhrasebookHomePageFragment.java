/*
 * Shows the phrasebook screen in a HomePage activity by inflating the phrasebook layout and
 * installing its own toolbar as the host's action bar, with the collapsing toolbar showing
 * "Phrasebook". The host must be a HomePage, because onActivityCreated casts to it. setLang maps
 * the "languageType" setting stored in the "settings" preferences to a language code in lang.
 */
package com.zallenix.ecdict;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zallenix.adapter.ExpandableListAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhrasebookHomePageFragment extends Fragment {

    ArrayList<String> data = new ArrayList<String>();
    static String toLang = "zh_Hant";

    ArrayList<String> uselessData = new ArrayList<String>();
    ArrayList<String> uselessData1 = new ArrayList<String>();
    ArrayList<String> uselessData2 = new ArrayList<String>();

    int currentItem = -1;
    ListView listView;
    ExpandableListAdapter expandableListAdapter;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    InputStream in_stream_phrasebook;
    /**
     * Stays "en" until setLang finds a matching preference value.
     */
    String lang = "en";
    Toolbar toolbar;
    View parent_view;
    LinearLayout phrasebookContainer;

    @Override
    public void onCreate(Bundle saveInstantceState) {

        super.onCreate(saveInstantceState);

        // Without this call, the host activity would not pass options-menu callbacks to this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        parent_view = inflater.inflate(R.layout.specific_phrasebook, container, false);
        toolbar = (Toolbar) parent_view.findViewById(R.id.phrasebook_toolbar);
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so toolbar and parent_view are already set. A host that is
        // not a HomePage throws ClassCastException here.
        super.onActivityCreated(savedInstanceState);
        ((HomePage)getActivity()).setSupportActionBar(toolbar);
        ((HomePage)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) parent_view.findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle("Phrasebook");

        phrasebookContainer = (LinearLayout) parent_view.findViewById(R.id.phrasebook_contant_container);
    }

    public void setLang(){

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences pref = getActivity().getSharedPreferences("settings", 0);

        // Each branch reads the preference again, and the "" default matches no branch. For
        // example, "5" sets "fr". A missing value, or one outside "1" to "14", leaves lang at its
        // previous value rather than resetting it to "en".
        if (pref.getString("languageType", "").equals("1")) {
            lang = "zh_Hant";
        } else if (pref.getString("languageType", "").equals("2")) {
            lang = "zh_Hans";
        } else if (pref.getString("languageType", "").equals("3")) {
            lang = "ja";
        } else if (pref.getString("languageType", "").equals("4")) {
            lang = "ko";
        } else if (pref.getString("languageType", "").equals("5")) {
            lang = "fr";
        } else if (pref.getString("languageType", "").equals("6")) {
            lang = "de";
        } else if (pref.getString("languageType", "").equals("7")) {
            lang = "it";
        } else if (pref.getString("languageType", "").equals("8")) {
            lang = "es";
        } else if (pref.getString("languageType", "").equals("9")) {
            lang = "el";
        } else if (pref.getString("languageType", "").equals("10")) {
            lang = "nl";
        } else if (pref.getString("languageType", "").equals("11")) {
            lang = "pt";
        } else if (pref.getString("languageType", "").equals("12")) {
            lang = "ru";
        } else if (pref.getString("languageType", "").equals("13")) {
            lang = "tr";
        } else if (pref.getString("languageType", "").equals("14")) {
            lang = "ar";
        }
    }

    @Override
    public void onActivityResult(int requCode, int resultCode, Intent data) {
        super.onActivityResult(requCode, resultCode, data);
        // Only logs the codes, with the request code in the tag and the result code in the
        // message.
        Log.i("resultCode" + requCode, "requ" + resultCode);
    }
}
