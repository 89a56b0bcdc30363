/*
 * Shows the end-of-exercise review. Once the host activity is ready, the fragment pulls the
 * answered questions, the elapsed time and the category id from it, builds a score page and a
 * result page, and hands both to a two-page ViewPager. onCreateView must run first, because
 * setData needs the inflated layout and the pager it stores; onActivityCreated then calls setData.
 * The score page shows the percentage, the time and a star rating from getRating, which reads the
 * shared right, life and time fields and is saved in shared preferences. The result page lists
 * correct and wrong questions with the answer filled in and highlighted.
 */
package com.zallenix.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.R;
import com.zallenix.references.tooltip.TooltipWindow;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReviewPageFragment extends Fragment {
    View parent_view;
    /**
     * Replaced wholesale by setData, so until then it is empty and any count taken before setData
     * finds nothing.
     */
    ArrayList<Question> questions = new ArrayList<>();
    ViewPager viewPager;
    ArrayList<View> viewList = new ArrayList<>();
    View scorePage, resultPage;
    /**
     * Number of questions whose selected option equals the answer string exactly; recounted in
     * onCreateView and in setData.
     */
    int right = 0;
    /**
     * Elapsed exercise time in milliseconds, as the division by 1000 in setData shows.
     */
    long time = 0;
    /**
     * Starts at 3, and setData subtracts one per wrong answer, so it can go below zero; getRating
     * reads it.
     */
    int life = 3;
    /**
     * Forms part of the preference key exam_<id> under which the star rating is stored.
     */
    String id = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, since the fragment system adds the view to container; the
        // pager found below is kept for setData.
        parent_view = inflater.inflate(R.layout.exercise_review, container, false);

        viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
        right = 0;
        // Runs before onActivityCreated hands over the questions, so on a fresh fragment the list
        // is empty and right stays 0.
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getSelected().equals(questions.get(i).getAnswer())) {
                right++;
            }
        }
        return parent_view;
    }

    /**
     * Expects viewPager and parent_view from onCreateView and an attached activity; each call
     * appends two more pages to viewList.
     */
    public void setData(ArrayList<Question> qs, long time, String id) {
        questions = qs;
        this.time = time;
        Utils.showLog("questions size", questions.size() + " ");

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        scorePage = inflater.inflate(R.layout.exercise_score_page, null);

        scorePage.findViewById(R.id.result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 is the result page, given the order in which the pages are added to
                // viewList below.
                viewPager.setCurrentItem(1, true);
            }
        });

        scorePage.findViewById(R.id.redo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then starting the same intent runs the exercise again from the
                // start.
                getActivity().finish();
                getActivity().startActivity(getActivity().getIntent());
            }
        });

        scorePage.findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                getActivity().startActivity(getActivity().getIntent());
            }
        });

        scorePage.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                getActivity().startActivity(getActivity().getIntent());
            }
        });
        // The questions only arrive here, so the correct answers are counted again
        right = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getAnswer().equals(questions.get(i).getSelected()))
                right++;
        }
        // The guard keeps the percentage from dividing by zero; integer division truncates, so 7
        // right of 10 gives 70 in green, while 5 of 9 gives 55, which is 59 or below and turns
        // red.
        if (questions.size() != 0) {
            ((TextView) scorePage.findViewById(R.id.mark)).setText(right * 100 / questions.size() + "");
            ((TextView) scorePage.findViewById(R.id.percent)).setText(right + "/" + questions.size() + "");
            if (right * 100 / questions.size() <= 59)
                ((TextView) scorePage.findViewById(R.id.mark)).setTextColor(getResources().getColor(R.color.IndianRed));
            else
                ((TextView) scorePage.findViewById(R.id.mark)).setTextColor(getResources().getColor(R.color.ForestGreen));
        }

        resultPage = inflater.inflate(R.layout.exercise_result_page, null);
        if (questions.size() != 0) {
            // These local lists shadow the right counter field inside this block.
            ArrayList<Question> right = new ArrayList<>();
            ArrayList<Question> wrong = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).getAnswer().equals(questions.get(i).getSelected())) {
                    right.add(questions.get(i));
                } else {
                    wrong.add(questions.get(i));
                }
            }
            // Must run before getRating, which reads life.
            life = life - wrong.size();
            Utils.showLog("exa", "exam_" + id);
            // Each branch commits its star count synchronously under exam_<id> in the exercise
            // preferences, shows the earned stars and dims the rest to 30 percent opacity.
            if (getRating() == 3) {
                getActivity().getSharedPreferences("exercise", Context.MODE_PRIVATE).edit().putInt("exam_" + id, 3).commit();
                scorePage.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                scorePage.findViewById(R.id.star2).setVisibility(View.VISIBLE);
                scorePage.findViewById(R.id.star3).setVisibility(View.VISIBLE);
            } else if (getRating() == 2) {
                getActivity().getSharedPreferences("exercise", Context.MODE_PRIVATE).edit().putInt("exam_" + id, 2).commit();
                scorePage.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                scorePage.findViewById(R.id.star2).setVisibility(View.VISIBLE);
                scorePage.findViewById(R.id.star3).setAlpha(0.3f);
            } else if (getRating() == 1) {
                getActivity().getSharedPreferences("exercise", Context.MODE_PRIVATE).edit().putInt("exam_" + id, 1).commit();
                scorePage.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                scorePage.findViewById(R.id.star2).setAlpha(0.3f);
                scorePage.findViewById(R.id.star3).setAlpha(0.3f);
            }
            // Example: time 72345 ms gives _sec 72, then _min 1 and _sec 12, _hundried 34, and sec
            // 72 again, so the label reads 72s; minutes are folded back into whole seconds.
            int _sec = (int) (time / 1000);
            int _min = _sec / 60;
            _sec = _sec % 60;

            int _hundried = (int) ((time % 1000) / 10);
            int sec = (_min * 60) + _sec;

            ((TextView) scorePage.findViewById(R.id.time)).setText(String.format("%d", sec) + "s");

            if (right.size() != 0) {
                for (int i = 0; i < right.size(); i++) {
                    final View v = inflater.inflate(R.layout.exercise_review_item, null);
                    String q = right.get(i).getQuestion();
                    // Position of the first # in the raw question, where the #ans# placeholder
                    // starts; it is taken before the replacement, so it marks where the answer
                    // text begins, and highlightAnswer uses it.
                    int index = right.get(i).getQuestion().indexOf("#");
                    q = right.get(i).getQuestion().replace("#ans#", right.get(i).getAnswer());
                    ((TextView) v.findViewById(R.id.question)).setText(q);
                    ((TextView) v.findViewById(R.id.usage)).setText(right.get(i).getUsage());
                    TextHandle.highlightAnswer(((TextView) v.findViewById(R.id.question)), right.get(i).getAnswer(), index);
                    // The last row hides its divider line.
                    if (i == right.size() - 1)
                        v.findViewById(R.id.line).setVisibility(View.INVISIBLE);
                    // A correct row needs no separate display of the user's choice.
                    v.findViewById(R.id.selected).setVisibility(View.GONE);
                    // Set again on every pass with identical behaviour; it toggles the whole
                    // correct card by comparing the label with the hide string.
                    resultPage.findViewById(R.id.right_expand).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v2) {
                            TextView t = (TextView) v2;
                            if (t.getText().equals(getString(R.string.hide))) {
                                t.setText(getString(R.string.show));
                                resultPage.findViewById(R.id.card_view_right).setVisibility(View.GONE);
                            } else {
                                t.setText(getString(R.string.hide));
                                resultPage.findViewById(R.id.card_view_right).setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    v.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v4) {
                            // Builds a tooltip from this row's usage text and anchors it at the
                            // tapped view.
                            TooltipWindow toolTip = new TooltipWindow(getActivity(), ((TextView) v.findViewById(R.id.usage)).getText().toString());
                            if (!toolTip.isTooltipShown())
                                toolTip.showToolTip(v4);
                        }
                    });

                    ((LinearLayout) resultPage.findViewById(R.id.review_list_right)).addView(v);
                }
            } else
                resultPage.findViewById(R.id.correct_layout).setVisibility(View.GONE);

            if (wrong.size() != 0) {
                for (int i = 0; i < wrong.size(); i++) {
                    // Builds rows the same way as for correct answers, except that the selected
                    // view stays and shows the user's choice as Your answer.
                    final View v = inflater.inflate(R.layout.exercise_review_item, null);
                    String q = wrong.get(i).getQuestion();
                    int index = wrong.get(i).getQuestion().indexOf("#");
                    q = wrong.get(i).getQuestion().replace("#ans#", wrong.get(i).getAnswer());
                    ((TextView) v.findViewById(R.id.question)).setText(q);
                    ((TextView) v.findViewById(R.id.usage)).setText(wrong.get(i).getUsage());
                    TextHandle.highlightAnswer(((TextView) v.findViewById(R.id.question)), wrong.get(i).getAnswer(), index);
                    if (i == wrong.size() - 1)
                        v.findViewById(R.id.line).setVisibility(View.INVISIBLE);
                    ((TextView) v.findViewById(R.id.answer)).setText("Your answer: " + wrong.get(i).getSelected());
                    // Same toggle as for the correct card, applied to the mistakes card.
                    resultPage.findViewById(R.id.mistake_expand).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v3) {
                            TextView t = (TextView) v3;
                            if (t.getText().equals(getString(R.string.hide))) {
                                t.setText(getString(R.string.show));
                                resultPage.findViewById(R.id.card_view_wrong).setVisibility(View.GONE);
                            } else {
                                t.setText(getString(R.string.hide));
                                resultPage.findViewById(R.id.card_view_wrong).setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    v.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v4) {
                            TooltipWindow toolTip = new TooltipWindow(getActivity(), ((TextView) v.findViewById(R.id.usage)).getText().toString());
                            if (!toolTip.isTooltipShown())
                                toolTip.showToolTip(v4);
                        }
                    });
                    ((LinearLayout) resultPage.findViewById(R.id.review_list_wrong)).addView(v);
                }
            } else
                resultPage.findViewById(R.id.mistake_layout).setVisibility(View.GONE);
        }

        // The order fixes the pager positions: score page at 0, result page at 1.
        viewList.add(scorePage);
        viewList.add(resultPage);
        viewPager.setAdapter(new MyViewPagerAdapter(viewList));

        // The loading indicator is hidden only after both pages exist.
        parent_view.findViewById(R.id.loading).setVisibility(View.GONE);

    }

    /**
     * Serves prebuilt views: each page is one stored View, and the view itself is the key object,
     * which isViewFromObject matches by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the stored view but keeps it in the list, so instantiateItem can add it
            // again later.
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inserts at index 0 of the container and returns the same View instance as the page
            // key.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Builds a row per question, filling several blanks marked with three dots from an answer
     * whose parts are separated by a slash.
     */
    public class ReviewListAdapter extends ArrayAdapter<String> {
        LayoutInflater mInflater;
        ArrayList<Question> list = new ArrayList<>();

        public ReviewListAdapter(Context context, int resource, ArrayList<Question> q) {
            super(context, resource);
            mInflater = LayoutInflater.from(context);
            list = q;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = mInflater.inflate(R.layout.exercise_review_item, parent, false);
            String q = list.get(position).getQuestion();
            ArrayList<Integer> index = new ArrayList<Integer>();
            // Example: the question He ... home and ... dinner with answer went/ate; pass 0 stores
            // 3 and fills went, then pass 1 finds the next dot at 17 and stores 17 − 3 − 3 − 3 =
            // 8, reduced by the previous index, the answer length and the three dots.
            for (int i = 0; i < list.get(position).getAnswer().split("/").length; i++) {
                index.add(q.indexOf("."));
                if (i >= 1) {
                    index.set(i, index.get(i) - index.get(i - 1) - list.get(position).getAnswer().split("/")[i].length() - 3);
                }
                q = q.replaceFirst("\\.\\.\\.", list.get(position).getAnswer().split("/")[i]);
            }
            // Parenthesised hints are stripped after filling; the non-greedy match removes each
            // pair separately.
            q = q.replaceAll("\\(.+?\\)", "");
            ((TextView) v.findViewById(R.id.question)).setText(q);
            for (int i = 0; i < list.get(position).getAnswer().split("/").length; i++) {
                TextHandle.highlightAnswer(((TextView) v.findViewById(R.id.question)), list.get(position).getAnswer().split("/")[i],
                        index.get(i));
            }

            ((TextView) v.findViewById(R.id.answer)).setText(list.get(position).getSelected());
            // The selected text is always shown, but it turns red only when it differs from the
            // full answer string.
            if (!list.get(position).getSelected().equals(list.get(position).getAnswer()))
                ((TextView) v.findViewById(R.id.answer)).setTextColor(getResources().getColor(R.color.Red));

            v.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the usage from the question at this row's position.
                    TooltipWindow toolTip = new TooltipWindow(getActivity(), list.get(position).getUsage());
                    if (!toolTip.isTooltipShown())
                        toolTip.showToolTip(v);
                }
            });
            return v;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host is an ExerciseSubCategoryActivity; by now onCreateView has set up the
        // pager that setData fills.
        setData(((ExerciseSubCategoryActivity) getActivity()).getQuestions(),
                ((ExerciseSubCategoryActivity) getActivity()).getTime(),
                ((ExerciseSubCategoryActivity) getActivity()).getCategoryId());

    }

    // Three stars for no mistakes within 5 s per question, two for at most one mistake within 6 s per question
    public int getRating() {
        // Example with 10 questions: rate is 50000 ms, so no mistakes in 45000 ms gives 3, one
        // mistake in 58000 ms is within 60000 and gives 2, and anything slower or with more
        // mistakes gives 1.
        int rating = 0;
        long rate = 5000 * questions.size();
        if (life == 3 && time <= rate) {
            rating = 3;
        } else if (life >= 2 && time <= rate + 1000 * questions.size()) {
            rating = 2;
        } else
            rating = 1;
        return rating;
    }

}
