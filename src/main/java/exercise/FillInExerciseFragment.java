/*
 * Builds a fill-in exercise page for one lesson from the raw questions resource. o() first clears
 * the shared lists and detaches rows from any earlier run, then searches every category for the
 * lesson whose id matches the "id" argument. It records the following lesson's id and turns each
 * question entry of that lesson into an ExerciseQuestion. The questions are shuffled, one numbered
 * row per question is inflated into exercise_layout, and the rule and submit buttons get their
 * listeners. Because of the reset at the start, a repeated call rebuilds the page instead of
 * appending to it.
 */
package exercise;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallenix.ecdict.R;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.ju1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.ui.ClickDispatcher;
import app.ads.AppUtils;

public class FillInExerciseFragment extends Fragment
{
    /**
     * nextTitle is never reset in o(), so if no following lesson exists it keeps its previous
     * value, which is the empty string on the first run.
     */
    public String exerciseId="",nextTitle="",firstTitle="";
    public View rootView;
    /**
     * Gets one false per question group in the lesson, not one per question, so its size can
     * differ from that of questions.
     */
    public final ArrayList<Boolean> answered=new ArrayList<Boolean>();
    public final ArrayList<ExerciseQuestion> questions=new ArrayList<ExerciseQuestion>();
    public final ArrayList<View> questionViews=new ArrayList<View>();
    @Override
    public final View t(LayoutInflater layoutInflater_, ViewGroup viewGroup_)
    {
        rootView= layoutInflater_.inflate(R.layout.exercise_exercise, viewGroup_, false);
        return rootView;
    }
    @Override
    public final void o()
    {
        Y=true;
        answered.clear();
        questions.clear();
        // The rows were added to exercise_layout, which is never cleared as a whole, so each one
        // is detached from its parent here.
        for(View v:questionViews) if(v.getParent()!=null) ((ViewGroup)v.getParent()).removeView(v);
        questionViews.clear();
        exerciseId=A.getString("id");
        InputStream is = h().openRawResource(R.raw.questions);
        try
        {
            // The parsed result, read from the field x, is cast to QuestionDocument; any exception
            // in parsing, casting or traversal lands in the catch below and leaves the lists
            // partly filled.
            dd0 t=new dd0(25, false);
            t.C(is);
            // Every top-level category is searched until the lesson is found; firstTitle records
            // the id of the category that holds it.
            model.ExerciseBean[] categories=(model.ExerciseBean[])((parser.QuestionDocument)t.x).categories;
            search:
            for(int n=0;n<categories.length;n++)
            {
            model.ExerciseBean item = categories[n];
            String id=(String)item.id;
            firstTitle=id;
            model.ExerciseBean[] items=(model.ExerciseBean[])item.children;
            for(int i=0;i<items.length;i++)
            {
                model.ExerciseBean child = items[i];
                String id2=(String)child.id;

                if(id2.equals(exerciseId))
                {
                    try
                    {
                        // For the last lesson of a category items[i+1] throws; the catch below
                        // only logs, and the questions are still built.
                        nextTitle=(String)items[i+1].id;
                    }
                    catch(Exception e)
                    {
                        Log.e("eror",nextTitle+" ");
                    }
                    ju1[] list=(ju1[])child.children;
                    for(int j=0;j<list.length;j++)
                    {
                        ju1 ww = list[j];
                        // The group's x field holds its entries, while its w string is passed to
                        // every question built from that group.
                        model.ExerciseBean[] wl=(model.ExerciseBean[])ww.x;
                        
                        answered.add(false);
                        // entries before index 2 are not used as questions
                        for(int k=2;k<wl.length;k++)
                        {
                            model.ExerciseBean w = wl[k];
                            
                            ExerciseQuestion qe=new ExerciseQuestion(w,(String)ww.w);
                            
                            questions.add(qe);
                        }
                    }
                    // The labeled break leaves both loops at the first match; if no lesson
                    // matches, questions stays empty.
                    break search;
                }
            }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try { is.close(); } catch(Exception ignored) {}
        }
        // With no questions no rows are added, but the submit listener is still attached below.
        if(questions.size()!=0)
        {
            // Seeding from the clock gives a different question order each time the page is built.
            long seed = System.nanoTime();
            Collections.shuffle(questions, new Random(seed));
            
        for(int i=0;i<questions.size();i++)
        {
            LayoutInflater inflater = (LayoutInflater)c().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item=inflater.inflate(R.layout.exercise_question_fill_in,null);
            TextView n=(TextView)item.findViewById(R.id.no);
            n.setText((i+1)+"");
            item.findViewById(R.id.no).setVisibility(View.VISIBLE);
            // pos is taken from the raw sentence before replacement, and since "#ans#" becomes "("
            // + word + ")" of the same start index, pos lands on the opening parenthesis; for "I
            // #ans# tea" with word "drink", pos is 2 and the text shown is "I (drink) tea". A
            // sentence without '#' gives -1.
            int pos=(questions.get(i).sentence).indexOf("#");
            String sentence=(questions.get(i).sentence).replace("#ans#","("+questions.get(i).word+")");
            String rule=(questions.get(i).usage);
            
            TextView eq=(TextView)item.findViewById(R.id.exercise_question);
            eq.setText(sentence);
            AppUtils.highlightInRed((TextView)item.findViewById(R.id.exercise_question),questions.get(i).word,pos);
            // Mode 1 passes the question's usage text to the listener.
            item.findViewById(R.id.rule).setOnClickListener(new ExerciseClickListener(this,rule,1));
            questionViews.add(item);
            // The container is looked up again on each pass of the loop.
            LinearLayout layout=(LinearLayout)rootView.findViewById(R.id.exercise_layout);
            layout.addView(item);
        }
        }
        // Code 19 selects the submit handling inside ClickDispatcher.
        rootView.findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(this,19));
    }
}
