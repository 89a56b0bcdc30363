/*
 * Lists the tutorials of one grammar category as level cards with per-tutorial scores. o() reads
 * "id" and "title" from the arguments, parses the raw questions resource and, for the matching
 * category, fills parallel id/title/description lists plus GrammarItems whose score comes from the
 * "exercise" preferences under "tutorial_<id>". Only the ids "tense" and "modal_verbs" then get
 * cards; each card takes a fixed slice of grammarItems, and createSubItemView styles each row by
 * its score and picks between a lock listener and an open listener. For any other category the
 * list area is emptied and left empty. s() swaps in the grammar menu and puts categoryTitle in the
 * action bar.
 */
package exercise;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;
import com.google.android.gms.internal.ads.dd0;

import java.io.InputStream;
import java.util.ArrayList;

import util.EventLogger;

public class GrammarTopicFragment extends Fragment
{
    public String categoryId="";
    public String categoryTitle="";
    public View rootView;
    /**
     * The three string lists and grammarItems are appended in the same order, so index j refers to
     * the same tutorial in each.
     */
    public final ArrayList<String> itemIds=new ArrayList<String>(),itemTitles=new ArrayList<String>(),itemDescriptions=new ArrayList<String>();
    public final ArrayList<GrammarItem> grammarItems=new ArrayList<GrammarItem>();
    /**
     * Holds the row views built by createSubItemView since the last rebuild.
     */
    public final ArrayList<View> subItemViews=new ArrayList<View>();
    @Override
    public final View t(LayoutInflater layoutInflater_, ViewGroup viewGroup_)
    {
        rootView= layoutInflater_.inflate(R.layout.exercise_sub_catgeory_fragment, viewGroup_, false);
        
        return rootView;
    }
    @Override
    public final void s(Menu menu, MenuInflater inflater) 
    {
        // The menu is cleared before inflating so the grammar items replace, not join, whatever
        // the menu held.
        menu.clear();
        inflater.inflate(R.menu.menu_grammar, menu);
        // Any exception here, such as a host that is not ExerciseSubCategoryActivity, is swallowed
        // so menu creation still finishes with the title unchanged.
        try
        {
            ExerciseSubCategoryActivity a=(ExerciseSubCategoryActivity)c();
            a.getSupportActionBar().A(categoryTitle);
        }
        catch(Exception e)
        {

        }
    }
    @Override
    public final void r(Bundle b)
    {
        super.r(b);
        
        K();
    }
    @Override
    public final void o()
    {
        Y=true;
        // A view event is sent each time the page is rebuilt, not once per fragment.
        EventLogger.sendViewEvent(c(),"GrammarTitleList_Android");
        categoryId=A.getString("id");
        categoryTitle=A.getString("title");
        itemIds.clear();
        itemTitles.clear();
        itemDescriptions.clear();
        grammarItems.clear();
        InputStream is = h().openRawResource(R.raw.questions);
        // The "exercise" preferences store each tutorial's state: -2 (the default) is locked, -1
        // is unlocked without a score, and any other value is the last score.
        SharedPreferences p=c().getSharedPreferences("exercise",0);
        try
        {
            dd0 t=new dd0(25, false);
            t.C(is);
            model.ExerciseBean[] list=(model.ExerciseBean[])((parser.QuestionDocument)t.x).categories;
            for(int i=0;i<list.length;i++)
            {
                model.ExerciseBean item = list[i];
                String id=(String)item.id;
                
                if(id.equals(categoryId))
                {
                    model.ExerciseBean[] items=(model.ExerciseBean[])item.children;
                    for(int j=0;j<items.length;j++)
                    {
                        model.ExerciseBean child = items[j];
                        String id2=(String)child.id;
                        String title2=(String)child.title;
                        String desc2=(String)child.description;
                        itemIds.add(id2);
                        itemDescriptions.add(desc2);
                        itemTitles.add(title2);
                        // the first tutorial of a category starts unlocked (-1); -2 means locked
                        if(j==0)
                            if(p.getInt("tutorial_"+id2,-2)==-2)
                                p.edit().putInt("tutorial_"+id2,-1).commit();
                        // Read after the possible write so the first tutorial reflects -1; on a
                        // fresh install the first item gets -1 and the rest -2.
                        int mark=p.getInt("tutorial_"+id2,-2);
                        GrammarItem gi=new GrammarItem();
                        gi.score=mark;
                        gi.id=id2;
                        gi.description=desc2;
                        gi.title=title2;
                        grammarItems.add(gi);
                    }
                    // Only the first category with a matching id is used.
                    break;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                is.close();
            }
            catch(Exception e)
            {
            }
        }

        ((LinearLayout)rootView.findViewById(R.id.sub_catgory_layout)).removeAllViews();
        // Cleared together with the container, so the list mirrors only the rows now on screen.
        subItemViews.clear();
        // The tense layout is four cards, "Level 1" to "Level 4", of three items each, indexes 0
        // to 11; the category needs at least twelve tutorials, or get throws
        // IndexOutOfBoundsException outside the try above.
        if(categoryId.equals("tense"))
        {
            LayoutInflater inflater = (LayoutInflater)c().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            View markLayout=item.findViewById(R.id.mark);
            // Cards pass their own numbers to StageLockClickListener: 1 to 4 for tense, 5 to 8 for
            // modal verbs, while locked rows pass 0.
            final int position=1;

            // The card's mark view gets a StageLockClickListener whatever the scores of its rows.
            markLayout.setOnClickListener(new StageLockClickListener(this,position));
            final TextView tutorialTitle=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle.setText("Level 1");
            LinearLayout content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(0)));
            content.addView(createSubItemView(item,grammarItems.get(1)));
            content.addView(createSubItemView(item,grammarItems.get(2)));
            LinearLayout layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position2=2;
            markLayout.setOnClickListener(new StageLockClickListener(this,position2));
            final TextView tutorialTitle2=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle2.setText("Level 2");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(3)));
            content.addView(createSubItemView(item,grammarItems.get(4)));
            content.addView(createSubItemView(item,grammarItems.get(5)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position3=3;
            markLayout.setOnClickListener(new StageLockClickListener(this,position3));
            final TextView tutorialTitle3=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle3.setText("Level 3");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(6)));
            content.addView(createSubItemView(item,grammarItems.get(7)));
            content.addView(createSubItemView(item,grammarItems.get(8)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position4=4;
            markLayout.setOnClickListener(new StageLockClickListener(this,position4));
            final TextView tutorialTitle4=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle4.setText("Level 4");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(9)));
            content.addView(createSubItemView(item,grammarItems.get(10)));
            content.addView(createSubItemView(item,grammarItems.get(11)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
        }
        else 
            if(categoryId.equals("modal_verbs"))
            {
                // Modal verbs use four cards of 3, 2, 3 and 4 tutorials, again indexes 0 to 11, so
                // the same twelve-item minimum applies.
                LayoutInflater inflater = (LayoutInflater)c().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            View markLayout=item.findViewById(R.id.mark);
            final int position=5;

            markLayout.setOnClickListener(new StageLockClickListener(this,position));
            final TextView tutorialTitle=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle.setText("Can / Could tutorial");
            LinearLayout content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(0)));
            content.addView(createSubItemView(item,grammarItems.get(1)));
            content.addView(createSubItemView(item,grammarItems.get(2)));
            LinearLayout layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position2=6;
            markLayout.setOnClickListener(new StageLockClickListener(this,position2));
            final TextView tutorialTitle2=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle2.setText("May / Might tutorial");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(3)));
            content.addView(createSubItemView(item,grammarItems.get(4)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position3=7;
            markLayout.setOnClickListener(new StageLockClickListener(this,position3));
            final TextView tutorialTitle3=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle3.setText("Should / Must tutorial");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(5)));
            content.addView(createSubItemView(item,grammarItems.get(6)));
            content.addView(createSubItemView(item,grammarItems.get(7)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            
            item=inflater.inflate(R.layout.exercise_sub_catgeory_item,null);
            markLayout=item.findViewById(R.id.mark);
            final int position4=8;
            markLayout.setOnClickListener(new StageLockClickListener(this,position4));
            final TextView tutorialTitle4=(TextView)item.findViewById(R.id.tutorial);
            tutorialTitle4.setText("Will / Would tutorial");
            content=(LinearLayout)item.findViewById(R.id.content);
            content.addView(createSubItemView(item,grammarItems.get(8)));
            content.addView(createSubItemView(item,grammarItems.get(9)));
            content.addView(createSubItemView(item,grammarItems.get(10)));
            content.addView(createSubItemView(item,grammarItems.get(11)));
            layout=(LinearLayout)rootView.findViewById(R.id.sub_catgory_layout);
            layout.addView(item);
            }
            
    }
    
    /**
     * Inflates one tutorial row with the description on its button and the id in a text view. A
     * locked row (score below -1) only gets a StageLockClickListener with 0. An unlocked row also
     * recolors its parent card's title and mark, so a card turns theme-colored once any of its
     * rows is unlocked. A scored row shows the number with a color by range, and clicking an
     * unlocked row opens it through ExerciseClickListener.
     */
    public final View createSubItemView(View item,GrammarItem gi)
    {
        LayoutInflater inflater = (LayoutInflater)c().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item2=inflater.inflate(R.layout.exercise_sub_catgeory_item_sub_item,null);
        final Button subItemTitle2=(Button)item2.findViewById(R.id.tutorial);
        subItemTitle2.setText(gi.description);
        TextView id=(TextView)item2.findViewById(R.id.id);
        id.setText(gi.id);
        int mark=gi.score;
        // Only -2 and lower take this branch; -1 and any score from 0 up fall through to the
        // unlocked styling.
        if(mark<-1)
        {
            subItemTitle2.setOnClickListener(new StageLockClickListener(this,0));
        }
        else
        {
            ((TextView)item.findViewById(R.id.tutorial)).setTextColor(c().getColor(R.color.theme));
            ((TextView)item.findViewById(R.id.mark)).setTextColor(c().getColor(R.color.DarkRed));
            ((TextView)item.findViewById(R.id.mark)).setVisibility(View.VISIBLE);
            subItemTitle2.setTextColor(c().getColor(R.color.theme));
            ((TextView)item2.findViewById(R.id.mark)).setVisibility(View.VISIBLE);
            // -1 keeps the mark visible but without a number; e.g. 75 shows "75" in the
            // yellow-pressed color, 100 in the theme color, and 40 keeps the layout's default
            // color.
            if(mark!=-1)
            {
                ((TextView)item2.findViewById(R.id.mark)).setText(mark+"");
                if(mark==100)
                    ((TextView)item2.findViewById(R.id.mark)).setTextColor(c().getColor(R.color.theme));
                else if(mark>=60)
                    ((TextView)item2.findViewById(R.id.mark)).setTextColor(c().getColor(R.color.theme_yellow_pressed));
            }
            // Mode 0 hands the whole GrammarItem to the listener.
            subItemTitle2.setOnClickListener(new ExerciseClickListener(this,gi,0));
        }
        
        // Recorded so subItemViews lists every row, locked or not.
        subItemViews.add(item2);
        return item2;
    }
}
