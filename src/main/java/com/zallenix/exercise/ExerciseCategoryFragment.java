/*
 * Shows the exercise category list. onActivityCreated decodes the raw questions resource with
 * Decoder, takes its first category plus a fixed "feedback" entry, and hands them to
 * CategoryAdapter inside a RecyclerView. Each normal row dims its star icons according to the
 * "exam_<id>" score in the "exercise" preferences. Tapping the row opens
 * ExerciseSubCategoryActivity in "tutorial" mode, and tapping its button opens it in "exam" mode.
 * The feedback row instead builds an email with device and app details. onResume calls
 * notifyDataSetChanged, so rows rebind and re-read their scores after an exam returns.
 */
package com.zallenix.exercise;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ConfigController;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class ExerciseCategoryFragment extends Fragment{
	
	View parent_view;
	ArrayList<ExerciseCategoryBean> category = new ArrayList<ExerciseCategoryBean>();
	CategoryAdapter categoryAdapter ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call is required for onCreateOptionsMenu to be called on this fragment at all.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		parent_view = inflater.inflate(R.layout.exercise_category, container, false);
		return parent_view;
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is cleared first so that items added by other fragments do not stay alongside
		// the grammar menu.
		menu.clear();
		inflater.inflate(R.menu.menu_grammar, menu);
		super.onCreateOptionsMenu(menu, inflater);
		
		
	   // If the host is not a HomePage, the cast throws and the exception is swallowed, so only
	   // the page marker is skipped.
	   try {			
			((HomePage) getActivity()).setCurrentPage(3);
		} catch (Exception e) {
		}
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		TrackerHandler.sendView(getActivity(), "Grammar_Android");
		
		
		// category is a field that outlives the view, so clearing it keeps a second
		// onActivityCreated from adding duplicate rows.
		category.clear();
		InputStream io = getResources().openRawResource(R.raw.questions);
		// If decoding throws, the feedback entry below is also skipped and the list may end up
		// empty. The adapter is still installed afterwards.
		try {
			Decoder decoder = new Decoder();
			decoder.getQuestionData(io);
			QuestionCategoryBean qcategorybean[] = decoder.getQuestionBean(). getCategoryBeanArray();
			Utils.showLog("s", qcategorybean.length+" ");
			// only the first category is listed
			for(int i =0; i < 1; i++){
				
				category.add(new ExerciseCategoryBean(qcategorybean[i].getId(),qcategorybean[i].getTitle(),
																qcategorybean[i].getDescrption()));
				Utils.showLog("id", qcategorybean[i].getDescrption());
				Utils.showLog("id", qcategorybean[i].getId());
				Utils.showLog("id", qcategorybean[i].getTitle());
				
			}
			// The id "feedback" is the marker that onBindViewHolder checks to draw this row as the
			// email entry instead of an exercise.
			category.add(new ExerciseCategoryBean("feedback","Express Your Views","We need your comments to make this function better :)"));
			
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				io.close();
			} catch (Exception e) {
			}
		}
	
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		((RecyclerView)parent_view.findViewById(R.id.category)).setLayoutManager(llm);
		// The adapter keeps a reference to the same list object as the fragment's category field.
		categoryAdapter = new CategoryAdapter(category);
		((RecyclerView)parent_view.findViewById(R.id.category)).setAdapter(categoryAdapter);
		((RecyclerView)parent_view.findViewById(R.id.category)).setHasFixedSize(true);
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bot_to_top);
		((RecyclerView)parent_view.findViewById(R.id.category)).startAnimation(anim);
		((RecyclerView)parent_view.findViewById(R.id.category)).setVisibility(View.VISIBLE);
	}
	/**
	 * Binds ExerciseCategoryBean items to card rows. Only the single-list constructor sets the
	 * list that getItemCount and onBindViewHolder read.
	 */
	public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryAdapterViewHolder> {

		public class CategoryAdapterViewHolder extends RecyclerView.ViewHolder {

			CardView cardview;
			TextView title;
			TextView content;
			TextView id;
			TextView mark;
			RelativeLayout btn1,layout;
			ImageView lock;
			ImageView star1,star2,star3;
			Drawable cardBackground;
			int position;
			
			CategoryAdapterViewHolder(View itemView, int i) {
			super(itemView);
			cardview = (CardView)itemView.findViewById(R.id.card_view_content);
			cardBackground = cardview.getBackground();
			title =  (TextView)itemView.findViewById(R.id.title);
			content = (TextView)itemView.findViewById(R.id.content);
			id = (TextView)itemView.findViewById(R.id.id);
			
			btn1 = (RelativeLayout)itemView.findViewById(R.id.button1);
			mark =  (TextView)itemView.findViewById(R.id.mark);
			layout = (RelativeLayout)itemView.findViewById(R.id.container);
			star1 = (ImageView)itemView.findViewById(R.id.star1);
			star2 = (ImageView)itemView.findViewById(R.id.star2);
			star3 = (ImageView)itemView.findViewById(R.id.star3);

			// The value stored here is the viewType argument from onCreateViewHolder, which is
			// always 0 because getItemViewType is not overridden. It is not the row's adapter
			// position.
			position = i;
			}
		}
		ArrayList<String> list;
		ArrayList<Integer> mark;
		ArrayList<ExerciseCategoryBean> exerciseCategoryBeanArrayList; 
		public CategoryAdapter(ArrayList<String> list , ArrayList<Integer> mark){
			this.list=list;
			this.mark=mark;
			
		}
		
		public CategoryAdapter(ArrayList<ExerciseCategoryBean> exerciseCategoryBeanArrayList){
			this.exerciseCategoryBeanArrayList=exerciseCategoryBeanArrayList;
		}
		
		@Override
		public int getItemCount() {
			return exerciseCategoryBeanArrayList.size();
		}
		@Override
		public CategoryAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
			View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_catagory_card_view, viewGroup, false);
		    CategoryAdapterViewHolder pvh = new CategoryAdapterViewHolder(v,position);
			return pvh;
		}

		/**
		 * Only the mark field is replaced. Binding reads scores from SharedPreferences, not from
		 * this list.
		 */
		public void update( ArrayList<Integer> mark ){
			this.mark=mark;
		}
		
	@Override
	public void onBindViewHolder(final CategoryAdapterViewHolder personViewHolder, final int i) {
		
		personViewHolder.title.setText(exerciseCategoryBeanArrayList.get(i).getTitle());
		personViewHolder.content.setText(exerciseCategoryBeanArrayList.get(i).getDesc());
		personViewHolder.id.setText(exerciseCategoryBeanArrayList.get(i).getId());
		
		
		// The feedback row hides its stars and exam button and handles taps by composing an email
		// instead of opening an exercise.
		if(exerciseCategoryBeanArrayList.get(i).getId().equals("feedback")){
			
			personViewHolder.cardview.setBackgroundColor(getResources().getColor(R.color.Ivory));
			
			// INVISIBLE rather than GONE keeps the hidden views' space, so the feedback card has
			// the same layout as the other rows.
			personViewHolder.star1.setVisibility(View.INVISIBLE);
			personViewHolder.star2.setVisibility(View.INVISIBLE);
			personViewHolder.star3.setVisibility(View.INVISIBLE);
			personViewHolder.btn1.setVisibility(View.INVISIBLE);
			
			personViewHolder.layout.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					
					try{
					// The "database" setting is read only to be included in the debug text of the
					// email.
					SharedPreferences setting = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
					
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("message/rfc822");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { ConfigController.feedback_email });
					// Upgraded users get "[VIP]" added before the subject.
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, (TextHandle.isUpgrade?"[VIP]"+getString(R.string.email_title):getString(R.string.email_title)));
					// getPackageInfo can throw, and the generic catch below swallows that
					// silently, so in that case no email is started.
					emailIntent.putExtra(Intent.EXTRA_TEXT, ("---------------------------------------------------"
							+ "\nDebug Information:"
							+ "\nVersion:"
							+ getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName
							+ "\nDevice:"
							+ Build.MANUFACTURER
							+ " "
							+ Build.MODEL
							+ "\nOS:"
							+ Build.VERSION.RELEASE
							+ "\nUser Language:"
							+ getResources().getConfiguration().locale
							+ "\nDictionary:"
							+ setting.getString("database", "")
							+ "\nDevice Language:"
							+ Locale.getDefault().toString()
							+ "\nISO Country Code:"
							+ Locale.getDefault().getCountry()
							+ "\nPurchased:"
							+ (TextHandle.isUpgrade ? "YES" : "NO")
							+ "\nType:Exercise feedback"
							+ "\n---------------------------------------------------\n\n"));

					// The chooser title is the third entry of R.array.about.
					startActivity(Intent.createChooser(emailIntent, getResources().getStringArray(R.array.about)[2] ));
					}catch(ActivityNotFoundException ex){
						// This exception is thrown when no installed app can handle
						// message/rfc822. It is reported with a short toast.
						Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	        		}catch (Exception e){	        			
	        		}
			}});
		}else{
			Utils.showLog("exa??", "exam_"+exerciseCategoryBeanArrayList.get(i).getId());
			SharedPreferences pre = getActivity().getSharedPreferences("exercise",Context.MODE_PRIVATE);
			
			personViewHolder.cardview.setBackground(personViewHolder.cardBackground);
			personViewHolder.star1.setVisibility(View.VISIBLE);
			personViewHolder.star2.setVisibility(View.VISIBLE);
			personViewHolder.star3.setVisibility(View.VISIBLE);
			personViewHolder.btn1.setVisibility(View.VISIBLE);
			personViewHolder.star1.setAlpha(1f);
			personViewHolder.star2.setAlpha(1f);
			personViewHolder.star3.setAlpha(1f);
			
			// The stored score sets how many stars stay fully opaque. With 1, star2 and star3 are
			// dimmed to 0.3; with 2, only star3 is dimmed; with 3, none are dimmed. A missing key
			// returns -2, and any other value also falls through to dim all three stars.
			if(pre.getInt("exam_"+exerciseCategoryBeanArrayList.get(i).getId(), -2)==1){
				personViewHolder.star2.setAlpha(0.3f);
				personViewHolder.star3.setAlpha(0.3f);
			}else if(pre.getInt("exam_"+exerciseCategoryBeanArrayList.get(i).getId(), -2)==2){
				personViewHolder.star3.setAlpha(0.3f);
			}else if(pre.getInt("exam_"+exerciseCategoryBeanArrayList.get(i).getId(), -2)==3){
				
			}else{
				personViewHolder.star1.setAlpha(0.3f);
				personViewHolder.star2.setAlpha(0.3f);
				personViewHolder.star3.setAlpha(0.3f);
			}  
			
			
		personViewHolder.layout.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
					
			// The extras are read from the holder's TextViews, so they reflect whatever row the
			// holder was last bound to.
			Intent i = new Intent(getActivity(), ExerciseSubCategoryActivity.class);
			i.putExtra("id",  personViewHolder.id.getText().toString());
			i.putExtra("title",  personViewHolder.title.getText().toString());
			i.putExtra("desc",  personViewHolder.content.getText().toString());
			i.putExtra("type",  "tutorial");
			startActivity(i);

			}
		});
		
		personViewHolder.btn1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				SharedPreferences pre = getActivity().getSharedPreferences("exercise",Context.MODE_PRIVATE);
				Intent i = new Intent(getActivity(), ExerciseSubCategoryActivity.class);
				i.putExtra("id",  personViewHolder.id.getText().toString());
				i.putExtra("title",  personViewHolder.title.getText().toString());
				i.putExtra("desc",  personViewHolder.content.getText().toString());
				i.putExtra("type",  "exam");
				// The request is started on the host activity, so result code 2641 is delivered to
				// the activity's onActivityResult rather than to this fragment.
				getActivity().startActivityForResult(i,2641);
				
				
				// An exam click is logged with the category id as the event label and -1 as the
				// value.
				TrackerHandler.sendEvent(getActivity(), "grammar_exam", "click",personViewHolder.id.getText().toString(), -1);
			}
		});
		
		}
		
		}
	
		@Override
		public void onAttachedToRecyclerView(RecyclerView recyclerView) {
			super.onAttachedToRecyclerView(recyclerView);
		}

		}

	/**
	 * onResume runs after onActivityCreated, so categoryAdapter is already set here. Any exception
	 * is only printed.
	 */
	public void onResume() {
		super.onResume();
		try {
			SharedPreferences pre = getActivity().getSharedPreferences("exercise",Context.MODE_PRIVATE);
			
			ArrayList<Integer> marks = new ArrayList<Integer>();
			
			// The mark list passed here is empty. The refresh works because notifyDataSetChanged
			// rebinds every row, and binding re-reads each score from preferences.
			categoryAdapter.update(marks);
			categoryAdapter.notifyDataSetChanged();
		} catch (Exception e) {			
			e.printStackTrace();
			
		}
	}
	
}
