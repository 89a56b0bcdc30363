/*
 * Shows the grammar exercise categories as a vertical card list. t inflates the layout and keeps
 * the root view. o then parses the raw questions resource into ExerciseItem entries plus a
 * trailing feedback entry, and it wires the RecyclerView with a CategoryAdapter and an entry
 * animation. o depends on t having run, since it looks up the list inside rootView. z calls the
 * adapter's d and needs o to have created the adapter.
 */
package exercise;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.google.android.gms.internal.ads.dd0;

import java.io.InputStream;
import java.util.ArrayList;

import app.ads.AdConfig;
import callback.FragmentCallback;
import app.constraints.ExerciseBean;

public class ExerciseCategoryFragment extends r_2 {

    public View rootView;
    public CategoryAdapter categoryAdapter;
    public final ArrayList items = new ArrayList();

    @Override
    public void o() {
        Y = true;
        AdConfig.sendViewEvent(c(), "Grammar_Android");
        // Cleared first, so a second run of o does not duplicate entries.
        this.items.clear();
        InputStream inputStream = h().openRawResource(R.raw.questions);
        try {
            dd0 parser = new dd0(25, false);
            parser.C(inputStream);
            // Each parsed top-level bean maps to ExerciseItem(id = y, title = w, description = x),
            // following the constructor's argument order.
            ExerciseBean[] exerciseBeanArr = (ExerciseBean[]) ((FragmentCallback) parser.x).v;
            Log.e("s", exerciseBeanArr.length + " ");
            // Only index 0 is read, so one category card comes before the feedback card. With an
            // empty array the index exception is caught, and the list then holds no entries at
            // all.
            for (int i = 0; i < 1; i++) {
                ArrayList arrayList = this.items;
                String str = (String) exerciseBeanArr[i].y;
                String str2 = (String) exerciseBeanArr[i].w;
                String str3 = (String) exerciseBeanArr[i].x;
                arrayList.add(new ExerciseItem(str, str2, str3));
                Log.e("id", (String) exerciseBeanArr[i].x);
                Log.e("id", (String) exerciseBeanArr[i].y);
                Log.e("id", (String) exerciseBeanArr[i].w);
            }
            // Added after the categories; the adapter recognises it by the id "feedback".
            this.items.add(new ExerciseItem("feedback", "Express Your Views", "We need your comments to make this function better :)"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally, so the stream is released whether parsing succeeded or not.
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.c1(1);
        ((RecyclerView) rootView.findViewById(R.id.category)).setLayoutManager(linearLayoutManager);
        this.categoryAdapter = new CategoryAdapter(this, this.items);
        ((RecyclerView) rootView.findViewById(R.id.category)).setAdapter(this.categoryAdapter);
        ((RecyclerView) rootView.findViewById(R.id.category)).setHasFixedSize(true);
        Animation loadAnimation = AnimationUtils.loadAnimation(e(), R.anim.bot_to_top);
        ((RecyclerView) rootView.findViewById(R.id.category)).startAnimation(loadAnimation);
        ((RecyclerView) rootView.findViewById(R.id.category)).setVisibility(View.VISIBLE);
    }

    @Override
    public void r(Bundle bundle) {
        super.r(bundle);
        K();
    }

    @Override
    public void s(Menu menu, MenuInflater menuInflater) {
        // Cleared before inflating, so no menu items from other pages remain. The HomePage cast is
        // guarded in case the host is another activity.
        menu.clear();
        menuInflater.inflate(R.menu.menu_grammar, menu);
        try {
            ((HomePage) c()).setCurrentPage(3);
        } catch (Exception unused) {
        }
    }

    @Override
    public View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.exercise_category, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void z() {
        Y = true;
        try {
            c().getSharedPreferences("exercise", 0);
            new ArrayList();
            this.categoryAdapter.getClass();
            // categoryAdapter is set only in o, so a z call before o throws NullPointerException,
            // which the catch prints.
            this.categoryAdapter.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
