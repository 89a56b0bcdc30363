/*
 * Builds tutorial cards for one exercise. o() takes the id and desc strings from A and parses the
 * raw questions resource. For each item of every exercise whose label matches, it inflates a card
 * with the rule, a solved example and a practice question, then adds one false flag to
 * answeredFlags and two ExerciseQuestion entries to questions. The cards go into a ViewPager with
 * back, forward and review controls. When AppUtils.hasUpdate is set, the order is reversed and the
 * pager opens on the last page. t() must run first, because o() uses its rootView.
 */
package exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.R;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.ju1;

import app.collection.ui.CardPageListener;
import n2.QuestionBank;
import app.ads.AppUtils;
import v2.ExerciseBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ExerciseTutorialFragment extends Fragment {
    public ViewPager viewPager;
    public View rootView;
    public final ArrayList questions = new ArrayList();
    public final ArrayList cardViews = new ArrayList();
    public final ArrayList answeredFlags = new ArrayList();
    public String exerciseId = "";
    public String exerciseDesc = "";

    @Override
    public void o() {
        Y = true;

        // Cleared first, so a repeated call rebuilds the lists instead of appending to the earlier
        // ones.
        answeredFlags.clear();
        questions.clear();
        cardViews.clear();

        exerciseId = A.getString("id");
        exerciseDesc = A.getString("desc");

        ((TextView)rootView.findViewById(R.id.desc)).setText(exerciseDesc);

        // The stream is closed in finally, whether parsing succeeds or fails.
        InputStream is = h().openRawResource(R.raw.questions);
        try {
            dd0 creator = new dd0(25, false);
            creator.C(is);
            // In each category only the first exercise whose label equals exerciseId is used. The
            // search repeats for every category, so the same label in two categories adds cards
            // from both.
            ExerciseBean[] exerciseBeans = (ExerciseBean[]) ((QuestionBank) creator.x).categories;
            int ni = exerciseBeans.length;

            for (int i = 0; i < ni; i++) {
                ExerciseBean[] exercises = (ExerciseBean[]) exerciseBeans[i].items;
                int nj = exercises.length;
                ju1[] exerciseItems = null;

                for (int j = 0; j < nj; j++) {
                    ExerciseBean exerciseBean = exercises[j];
                    if (((String) exerciseBean.label).equals(exerciseId)) {
                        exerciseItems = (ju1[]) exerciseBean.items;
                        break;
                    }
                }

                if (exerciseItems != null) {
                    int nl = exerciseItems.length;
                    for (int l = 0; l < nl; l++) {
                        ju1 exerciseItem = exerciseItems[l];
                        ExerciseBean[] tests = (ExerciseBean[]) exerciseItem.x;
                        String ruleStr = (String) exerciseItem.w;
                        View cardView = ((LayoutInflater) c().getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercise_tutorial_item, null);
                        // One false flag for each card built.
                        answeredFlags.add(false);
                        ((TextView) cardView.findViewById(R.id.rule)).setText(ruleStr);

                        // Uses exactly the first two tests: tests[0] as the solved example and
                        // tests[1] as the practice question, and both go into questions. An item
                        // with fewer than two tests throws, which ends the loops in the catch
                        // below and keeps the cards built so far.
                        for (int m = 0; m < 2; m++) {
                            ExerciseBean exerciseBean1 = tests[m];
                            ExerciseQuestion testItem = new ExerciseQuestion(exerciseBean1, ruleStr);

                            String answer = (String) exerciseBean1.answer;
                            String question = (String) exerciseBean1.text;
                            questions.add(testItem);

                            if (m == 0) {
                                // pos is read before #ans# is replaced, so it marks where the
                                // inserted answer starts, provided the first # opens the marker.
                                int pos = question.indexOf("#");
                                question = question.replace("#ans#", answer);
                                ((TextView) cardView.findViewById(R.id.example)).setText(question);
                                AppUtils.highlightFrom(((TextView) cardView.findViewById(R.id.example)), answer, pos);
                            } else {
                                int pos = question.indexOf("#");
                                // The practice sentence shows the bean's label in parentheses in
                                // the blank, highlighted in red from pos. AnswerSubmitListener
                                // gets the same pos.
                                question = question.replace("#ans#", "(" + (String) exerciseBean1.label + ")");
                                ((TextView) cardView.findViewById(R.id.question)).setText(question);
                                AppUtils.highlightInRed(((TextView) cardView.findViewById(R.id.question)), (String) exerciseBean1.label, pos);

                                ((EditText) cardView.findViewById(R.id.answer)).setOnEditorActionListener(
                                        new AnswerSubmitListener(ExerciseTutorialFragment.this, cardView, exerciseBean1, pos));
                                cardView.findViewById(R.id.practice).setOnClickListener(
                                        new ExerciseClickListener(ExerciseTutorialFragment.this, cardView, 2));
                            }
                        }
                        cardViews.add(cardView);
                    }
                }
            }
        } catch (Exception e) {
            // A parse or index error is only printed; cards built before it remain and are shown.
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (AppUtils.hasUpdate) {
            // Reverse the card order and swap the arrow images
            ArrayList tmpCardViews = new ArrayList();
            // Copied through a temporary list because cardViews is final, and the arrow images are
            // swapped to match the reversed direction.
            for (int i = cardViews.size() - 1; i >= 0; i--) {
                tmpCardViews.add(cardViews.get(i));
            }

            cardViews.clear();
            for (int i = 0; i < tmpCardViews.size(); i++) {
                cardViews.add(tmpCardViews.get(i));
            }
            ((ImageView) rootView.findViewById(R.id.forward_image)).setImageResource(R.drawable.back);
            ((ImageView) rootView.findViewById(R.id.back_image)).setImageResource(R.drawable.forward);
        }

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        TypedPagerAdapter adapter = new TypedPagerAdapter(0);
        adapter.data = cardViews;
        viewPager.setAdapter(adapter);
        // With several cards, review starts hidden and the counter starts at 1/N. A single card
        // shows review at once, with no arrows or counter.
        if (cardViews.size() > 1) {
            rootView.findViewById(R.id.back).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.forward).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.review).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.indicator_in_text).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.indicator_in_text)).setText("1/" + cardViews.size());
        } else {
            rootView.findViewById(R.id.back).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.forward).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.review).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.indicator_in_text).setVisibility(View.INVISIBLE);
        }

        if (AppUtils.hasUpdate) {
            // After reversal the original first card is at the last index, so the pager opens
            // there.
            viewPager.setCurrentItem(cardViews.size() - 1);
        }

        rootView.findViewById(R.id.back).setOnClickListener(
                new NavigationClickListener(ExerciseTutorialFragment.this, 0));
        rootView.findViewById(R.id.forward).setOnClickListener(
                new NavigationClickListener(ExerciseTutorialFragment.this, 1));
        viewPager.b(new CardPageListener(2, this));
        rootView.findViewById(R.id.review).setOnClickListener(
                new NavigationClickListener(ExerciseTutorialFragment.this, 2));
    }

    @Override
    public View t(LayoutInflater inflater, ViewGroup container) {
        // Only inflates the layout; o() fills in all content using the rootView set here.
        rootView = inflater.inflate(R.layout.exercise_tutorial, container, false);
        return rootView;
    }
}
