/*
 * Fragment that inflates the home_page layout as its whole view and, in onCreate, registers to
 * take part in the options menu.
 */
package com.zallenix.ecdict;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HomePageFragment extends Fragment {
    protected String word;
    protected View parent_view;
    private RecyclerView recyclerView;
    public  void onCreate(Bundle saveInstantceState){
        super.onCreate(saveInstantceState);
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        parent_view = inflater.inflate(R.layout.home_page, container, false);
      return parent_view;
     }
}
