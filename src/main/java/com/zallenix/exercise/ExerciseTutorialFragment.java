/*
 * Builds a paged grammar tutorial for the sub-category whose id comes in the fragment arguments.
 * onActivityCreated reads the raw questions resource through Decoder and makes one page per
 * grammar rule. Each page shows the rule, a worked example with its answer highlighted, and a
 * practice sentence that the user answers in an EditText. The pages are reversed for right-to-left
 * text, then handed to MyViewPagerAdapter. Back and forward buttons, a page listener and a
 * "n/total" indicator then keep the controls in step. On the last page a review button opens a
 * dialog that hands the id to the hosting activity's tutorial exam.
 */
package com.zallenix.exercise;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionExampleBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The pager, the page list and the id and desc values are filled in onActivityCreated and then
 * read by the listeners set up there, so they stay fields.
 */
public class ExerciseTutorialFragment extends Fragment {


    ViewPager viewPager;
    MyViewPagerAdapter adapter;
    ArrayList<Question> questions = new ArrayList<Question>();
    /**
     * Holds one inflated page per grammar rule, in display order. After the right-to-left reversal
     * this is also the exact list the adapter pages through.
     */
    ArrayList<View> viewList = new ArrayList<View>();
    /**
     * Gets one false entry for each rule page that is started, in the same order the pages are
     * built.
     */
    ArrayList<Boolean> isAnswer = new ArrayList<Boolean>();
    
    View parent_view;
    String id = "";
    String desc="";
    int firstWidth = 0, editTextWidth = 0, secondWidth = 0;

    float size = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that onActivityCreated and the listeners it installs can look up views after
        // this method returns.
        parent_view = inflater.inflate(R.layout.exercise_tutorial, container, false);
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lists are cleared first because the fragment may be recreated, and leftovers would
        // add duplicate pages.
        isAnswer.clear();
        questions.clear();
        viewList.clear();
        // Arguments must be set and must carry "id" and "desc". A missing bundle throws here,
        // before any page is built.
        id = getArguments().getString("id");
        desc = getArguments().getString("desc");
        TextView desc_view = (TextView)parent_view.findViewById(R.id.desc);
        desc_view.setText(desc);
        
        InputStream is = getResources().openRawResource(R.raw.questions);
        try {

            Decoder decoder = new Decoder();
            decoder.getQuestionData(is);
            QuestionCategoryBean[] q_beans = decoder.getQuestionBean().getCategoryBeanArray();
            // Scans every category and every sub-category for an id equal to the argument. Only a
            // matching sub-category's grammar beans become pages.
            for (int i = 0; i < q_beans.length; i++) {
                QuestionSubCategoryBean[] sub_beans = q_beans[i].getSubCategoryBeanArray();

                for (int j = 0; j < sub_beans.length; j++) {
                    QuestionSubCategoryBean sub_bean = sub_beans[j];
                    if(sub_bean.getId().equals(id)) {
                        QuestionGrammarBean[] g_beans = sub_bean.getGrammarBeanArray();
                        for (int k = 0; k < g_beans.length; k++) {
                            QuestionGrammarBean g_bean = g_beans[k];
                            final QuestionExampleBean[] e_beans = g_bean.getQuestionExampleBeanArray();
                              // Inflated with a null parent, so the page has no layout params
                              // until the adapter adds it to the pager.
                              final View rulePage = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.exercise_tutorial_item, null);
                            // The three width counters are reset for each rule page.
                            firstWidth = 0;
                            editTextWidth = 0;
                            secondWidth = 0;
                            isAnswer.add(false);
                            TextView rule = (TextView)rulePage.findViewById(R.id.rule);
                            rule.setText(g_bean.getUsage());
                            // Reads exactly the first two examples of each rule. Example 0 becomes
                            // the worked example and example 1 the practice question. With fewer
                            // than two, the array access throws and the outer catch ends loading;
                            // pages built before that point are still shown.
                            for(int l = 0 ; l < 2 ; l++) {
                                QuestionExampleBean example_bean = e_beans[l];
                                questions.add(new Question(example_bean, g_bean.getUsage()));
                                if(l==0) {
                                    // Offset of the first '#' in the raw question. It is taken
                                    // before "#ans#" is replaced, so it marks where the inserted
                                    // answer starts when no earlier '#' exists. For "I #ans# home"
                                    // it is 2.
                                    int startIndex = example_bean.getQuestion().indexOf("#");
                                    String q = example_bean.getQuestion().replace("#ans#", example_bean.getAnswer());
                                    TextView viewQuestion = (TextView)rulePage.findViewById(R.id.example);
                                    viewQuestion.setText(q);
                                    TextHandle.highlightAnswer((TextView)rulePage.findViewById(R.id.example), example_bean.getAnswer(), startIndex);
                                } else {
                                    // The practice sentence first shows the raw answer in
                                    // parentheses in the blank, highlighted in a fixed color, as a
                                    // hint. pos is final so the editor listener can reuse it.
                                    final int pos = example_bean.getQuestion().indexOf("#");
                                    ((TextView)rulePage.findViewById(R.id.question)).setText(example_bean.getQuestion().replace("#ans#", "("+example_bean.getRawAnswer()+")"));
                                    TextHandle.highlightAnswer((TextView)rulePage.findViewById(R.id.question), example_bean.getRawAnswer(), pos, "#DC143C");
                                    ((EditText)rulePage.findViewById(R.id.answer)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                        @Override
                                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                            // Only the IME Done action grades the answer, and
                                            // returning true consumes it. It rewrites the sentence
                                            // with the real answer and swaps the input row for a
                                            // result line. The result is in the theme color on an
                                            // exact, case-sensitive match with the answer, and red
                                            // otherwise. Other actions return false and are left
                                            // to the default handling.
                                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                ((TextView)rulePage.findViewById(R.id.question)).setText(example_bean.getQuestion().replace("#ans#", example_bean.getAnswer()));
                                                TextHandle.highlightAnswer((TextView)rulePage.findViewById(R.id.question), example_bean.getAnswer(), pos);
                                                rulePage.findViewById(R.id.answer_layout).setVisibility(View.GONE);
                                                rulePage.findViewById(R.id.input).setVisibility(View.VISIBLE);
                                                if(example_bean.getAnswer().equals(((EditText)rulePage.findViewById(R.id.answer)).getText().toString())) {
                                                    ((TextView)rulePage.findViewById(R.id.input)).setTextColor(getResources().getColor(R.color.theme));
                                                } else {
                                                    ((TextView)rulePage.findViewById(R.id.input)).setTextColor(getResources().getColor(R.color.Red));
                                                }

                                                ((TextView)rulePage.findViewById(R.id.input)).setText("Your answer: "+((EditText)rulePage.findViewById(R.id.answer)).getText().toString());
                                                // Hides the soft keyboard from the edited field's
                                                // window once the answer is submitted.
                                                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                                return true;
                                            }
                                            return false;
                                        }
                                    });

                                    // Toggles between the example and practice panels by reading
                                    // the button's own caption. "try" (in any case) fades in the
                                    // practice panel and relabels the button "example". Any other
                                    // caption goes back to the example panel and relabels it
                                    // "try".
                                    rulePage.findViewById(R.id.practice).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Button b = (Button) view;
                                            if (b.getText().toString().equalsIgnoreCase("try")) {
                                                b.setText("example");
                                                Animation outanim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                                                Animation inanim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                                                rulePage.findViewById(R.id.example_layout).startAnimation(outanim);
                                                // Visibility is set right after the animation
                                                // starts, so each panel keeps its final state once
                                                // the fade ends.
                                                rulePage.findViewById(R.id.example_layout).setVisibility(View.INVISIBLE);
                                                rulePage.findViewById(R.id.practice_layout).startAnimation(inanim);
                                                rulePage.findViewById(R.id.practice_layout).setVisibility(View.VISIBLE);

                                            } else {
                                                b.setText("try");

                                                Animation outanim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                                                Animation inanim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                                                rulePage.findViewById(R.id.practice_layout).startAnimation(outanim);
                                                rulePage.findViewById(R.id.practice_layout).setVisibility(View.INVISIBLE);
                                                rulePage.findViewById(R.id.example_layout).startAnimation(inanim);
                                                rulePage.findViewById(R.id.example_layout).setVisibility(View.VISIBLE);
                                               
                                            }
                                        }
                                    });

                                }
                            }
                            // A page is added only after both examples were processed, so a
                            // failure partway through a rule leaves that page out.
                            viewList.add(rulePage);
                        }
                        // Stops scanning the remaining sub-categories of this category once the id
                        // matched. The outer loop still goes on to later categories.
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Any parse or build failure is only printed. The pager is still set up with the pages
            // made so far, which may be none.
            e.printStackTrace();
        } finally {
            try {
                // Closing happens in finally so the raw resource stream is released even on
                // failure. Errors on close are ignored.
                is.close();
            } catch(Exception e) {}
        }

        // In right-to-left mode the page list is reversed, so the first rule sits at the last
        // index. The back and forward arrow images are swapped to match. For 3 rules A, B, C the
        // list becomes C, B, A.
        if(TextHandle.isRTL) {
            ArrayList<View> cache = new ArrayList<View>();
            for(int i = viewList.size()-1 ; i >= 0 ; i--) {
                cache.add(viewList.get(i));
            }
            viewList.clear();
            for(int i = 0 ; i < cache.size() ; i++) {
                viewList.add(cache.get(i));
            }
            ((ImageView)parent_view.findViewById(R.id.forward_image)).setImageResource(R.drawable.back);
            ((ImageView)parent_view.findViewById(R.id.back_image)).setImageResource(R.drawable.forward);
        }
        viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
        // The adapter keeps a reference to viewList itself, not a copy.
        adapter = new MyViewPagerAdapter(viewList);
        viewPager.setAdapter(adapter);
        // These initial control states are set by hand because the page listener is attached only
        // later and does not fire for the starting page. A single page shows review at once and
        // hides the indicator.
        if(viewList.size() > 1) {
            parent_view.findViewById(R.id.back).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.forward).setVisibility(View.VISIBLE);
            parent_view.findViewById(R.id.review).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.indicator_in_text).setVisibility(View.VISIBLE);
            ((TextView)parent_view.findViewById(R.id.indicator_in_text)).setText("1/"+viewList.size());
        } else {
            parent_view.findViewById(R.id.back).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.forward).setVisibility(View.INVISIBLE);
            parent_view.findViewById(R.id.review).setVisibility(View.VISIBLE);
            parent_view.findViewById(R.id.indicator_in_text).setVisibility(View.INVISIBLE);
        }
        if(TextHandle.isRTL) {
            // Starts right-to-left mode on the last index, which after the reversal holds the
            // first rule.
            viewPager.setCurrentItem(viewList.size()-1);
        }
        parent_view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index moves in the opposite direction in right-to-left mode because the list
                // is reversed. Each branch checks bounds so the index never leaves 0..size-1.
                if(TextHandle.isRTL) {
                    if(viewPager.getCurrentItem()+1 <= viewList.size()-1)
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
                } else {
                    if(viewPager.getCurrentItem()-1 >= 0)
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
                }
            }
        });
        parent_view.findViewById(R.id.forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextHandle.isRTL) {
                    if(viewPager.getCurrentItem()-1 >= 0)
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
                } else {
                    if(viewPager.getCurrentItem()+1 <= viewList.size()-1)
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
                }

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // limit is the index of the first rule: 0 normally, size-1 in right-to-left mode.
                // Back hides on that page. Forward hides and review shows on the opposite end,
                // size-1-limit. Example in right-to-left mode with 4 pages: limit is 3. Page 3
                // hides back and shows "1/4". Page 0 matches 4-1-3=0, so it shows review and
                // "4/4".
                parent_view.findViewById(R.id.back).setVisibility(View.VISIBLE);
                parent_view.findViewById(R.id.forward).setVisibility(View.VISIBLE);
                parent_view.findViewById(R.id.review).setVisibility(View.INVISIBLE);
                int limit = 0;
                if(TextHandle.isRTL) {
                    limit = viewList.size()-1;
                } else {
                    limit = 0;
                }
                if(i== limit) {
                    parent_view.findViewById(R.id.back).setVisibility(View.INVISIBLE);
                } else if(i== viewList.size()-1-limit) {
                    parent_view.findViewById(R.id.forward).setVisibility(View.INVISIBLE);
                    parent_view.findViewById(R.id.review).setVisibility(View.VISIBLE);
                }
                if(TextHandle.isRTL) {
                    ((TextView)parent_view.findViewById(R.id.indicator_in_text)).setText(limit-i+1+"/"+viewList.size());
                } else {
                    ((TextView)parent_view.findViewById(R.id.indicator_in_text)).setText(i+1+"/"+viewList.size());
                }

            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        parent_view.findViewById(R.id.review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK casts the host activity to ExerciseSubCategoryActivity and asks it for the
                // tutorial exam of this id. Any exception there, including a failed cast, is
                // swallowed.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.finished_exercise));
                builder.setMessage(getString(R.string.review_your_study_content));
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            ((ExerciseSubCategoryActivity) getActivity()).goToTutorialExam(id);
                        } catch(Exception e) {}
                    }
                }).show();
            }
        });
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Returns true when any service reported by the ActivityManager has the same fully
        // qualified class name as the given class.
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays the given views out as wrapped horizontal rows inside layout, replacing its children.
     * Each view is measured with an unspecified spec and its width is added to a running total.
     * When the total reaches the display width minus 20, the current row is flushed and a new row
     * starts with this view. Example with a limit of 700 and widths 300, 300, 200: the first two
     * fit (600). The third makes 800, so row one is flushed with two views, and row two starts
     * with width 200.
     */
    private void populateText(LinearLayout layout, View[] textViews, Context context) {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        layout.removeAllViews();
        int screenWidth = display.getWidth()-20;
        int width = 0;
        final LinearLayout liLayout = new LinearLayout(context);
        liLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        liLayout.setGravity(Gravity.LEFT);
        liLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout linearLayout = liLayout;
        for (int i = 0 ; i < textViews.length; i++) {
            AbsListView.LayoutParams paras = new AbsListView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout subLayout = new LinearLayout(context);
            subLayout.setOrientation(LinearLayout.HORIZONTAL);
            subLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            subLayout.setLayoutParams(paras);
            textViews[i].measure(0,0);
            LinearLayout.LayoutParams someParas = new LinearLayout.LayoutParams(textViews[i].getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            subLayout.addView(textViews[i], someParas);
            subLayout.measure(0,0);
            width += textViews[i].getMeasuredWidth();
            if(width >= screenWidth) {
                layout.addView(linearLayout);
                linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.LEFT);
                linearLayout.addView(subLayout, new LinearLayout.LayoutParams(subLayout.getMeasuredWidth(), subLayout.getMeasuredHeight()));
                width = subLayout.getMeasuredWidth();
            } else {
                linearLayout.addView(subLayout);
            }
        }
        // The last row is added after the loop because it is flushed only when an overflow
        // happens.
        layout.addView(linearLayout);
    }




    /**
     * Hides the keyboard for whichever view holds focus in the activity and clears that focus.
     * Flag 2 is HIDE_NOT_ALWAYS. With nothing focused it does nothing, and any failure, such as a
     * detached fragment, is ignored.
     */
    public void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View packageList = getActivity().getCurrentFocus();
            if (packageList != null) {
                imm.hideSoftInputFromWindow(packageList .getWindowToken(), 2);
                packageList.clearFocus();
            }
        } catch(Exception e) {}
    }


    /**
     * Each page's key object is its own view, which is why isViewFromObject can compare by
     * identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private ArrayList<View> mListViews;

        public MyViewPagerAdapter(ArrayList<View> mListViews) {
            this.mListViews = mListViews;// 构造方法，参数是要显示的页面（View），的集合
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));// 删除页卡
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {  // 这个方法用来实例化页卡
            // Inserts the page at child index 0. The pager orders pages by position, not by child
            // order.
            container.addView(mListViews.get(position), 0);// 添加页卡
            return mListViews.get(position);
        }


        @Override
        public int getCount() { 
            return mListViews.size();// 返回页卡的数量
        }


        @Override
        public boolean isViewFromObject(View arg0, Object arg1) { 
            return arg0 == arg1;
        }
    }

}
