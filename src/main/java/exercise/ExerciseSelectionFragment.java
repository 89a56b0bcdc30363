/*
 * Shows one grammar topic's title, description and rules, chosen by the "id", "title" and "desc"
 * strings read from A. t keeps the inflated root, and o depends on it. o sets the action bar
 * title, fills the texts, parses the raw questions resource and adds one rule view for each rule
 * of the topic whose id matches. The tutorial view's clicks go to a ClickDispatcher.
 */
package exercise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.ju1;

import java.io.InputStream;
import java.util.ArrayList;

import callback.FragmentCallback;
import app.constraints.ExerciseBean;
import app.ui.ClickDispatcher;

public class ExerciseSelectionFragment extends r_2 {

    public View rootView;
    /**
     * Empty until o replaces these with the values read from A.
     */
    public String title = "";
    public String description = "";
    public String id = "";

    public ExerciseSelectionFragment() {
        new ArrayList<>();
    }

    @Override
    public void o() {
        Y = true;
        this.title = A.getString("title");
        this.description = A.getString("desc");
        this.id = A.getString("id");
        // Guarded in case the host is not ExerciseSubCategoryActivity or has no action bar; the
        // page still fills in when the cast fails.
        try {
            ((ExerciseSubCategoryActivity) c()).getSupportActionBar().A(this.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) this.rootView.findViewById(R.id.title)).setText(this.title);
        ((TextView) this.rootView.findViewById(R.id.desc)).setText(this.description);
        InputStream inputStream = h().openRawResource(R.raw.questions);
        try {
            dd0 parser = new dd0(25, false);
            parser.C(inputStream);
            ExerciseBean[] exerciseBeanArr = (ExerciseBean[]) ((FragmentCallback) parser.x).v;
            // Searches every category's sub-beans (z) for one whose y equals the id. The inner
            // break ends only that category's search and the outer loop keeps scanning, so an id
            // listed under two categories adds its rules twice.
            for (int i = 0; i < exerciseBeanArr.length; i++) {
                ExerciseBean[] exerciseBeanArr2 = (ExerciseBean[]) exerciseBeanArr[i].z;
                int length = exerciseBeanArr2.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    ExerciseBean exerciseBean = exerciseBeanArr2[i2];
                    if (((String) exerciseBean.y).equals(this.id)) {
                        ju1[] rules = (ju1[]) exerciseBean.z;
                        // Each rule's w string becomes one row; an empty rules array adds no rows.
                        for (int i3 = 0; i3 < rules.length; i3++) {
                            ju1 rule = rules[i3];
                            // Inflated with no parent, so the row's own root layout params are
                            // dropped before addView attaches it.
                            View inflate = ((LayoutInflater) c().getSystemService("layout_inflater")).inflate(R.layout.exercise_rule_item, (ViewGroup) null);
                            ((TextView) inflate.findViewById(R.id.rule)).setText((String) rule.w);
                            ((LinearLayout) this.rootView.findViewById(R.id.rule_layout)).addView(inflate);
                        }
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            // Closed in finally whether parsing succeeded or not; a failure to close is only
            // printed.
            try {
                inputStream.close();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        this.rootView.findViewById(R.id.tutorial).setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.exercise_selection, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }
}
