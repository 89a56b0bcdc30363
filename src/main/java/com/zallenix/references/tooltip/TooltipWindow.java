/*
 * Builds and shows popup windows anchored to a view, either a single text tooltip or a vertical
 * list of rows. Each instance owns one PopupWindow and one inflated content view, chosen by the
 * constructor. The list methods append rows to that view's container, apply the same popup
 * settings, measure the content and show it. Selectable rows write their choice back, either into
 * an ImprovementWord or into the "translator" setting, before dismissing. The returned PopupWindow
 * lets a caller react on dismissal, as TranslatorClickableSpan does to rewrite its sentence.
 */
package com.zallenix.references.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;
import com.zallenix.translator.ImprovementWord;

import java.util.ArrayList;

public class TooltipWindow {

	private LinearLayout contextViewList;
	private View contentView;
	private Context ctx;
	private PopupWindow tipWindow;
	private String content;

	private LayoutInflater inflater;
	private ArrayList<String> data;
	private String selectedWord = "";

	/**
	 * Message code that the handler below treats as a request to dismiss the popup if it is
	 * showing.
	 */
	private static final int MSG_DISMISS_TOOLTIP = 100;

	/**
	 * Dismissal posted through this handler runs on the thread whose looper created it, so it can
	 * be requested from elsewhere.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_DISMISS_TOOLTIP:
				if (tipWindow != null && tipWindow.isShowing()) {
					tipWindow.dismiss();
				}
				break;
			}
		}
	};

	// / 构造函数
	public TooltipWindow(Context ctx) {
		// Uses the single-text layout, so showToolTip is the matching method; content stays null
		// unless set some other way.
		this.ctx = ctx;
		tipWindow = new PopupWindow(ctx);
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the view is not attached until setContentView places it
		// in the popup.
		contentView = inflater.inflate(R.layout.tooltip_layout, null);
	}

	public TooltipWindow(Context ctx, String content) {
		this.ctx = ctx;
		this.content = content;
		tipWindow = new PopupWindow(ctx);
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.tooltip_layout, null);
	}

	/**
	 * Only this constructor inflates the list layout whose R.id.container the list methods add
	 * rows to.
	 */
	public TooltipWindow(Context ctx, ArrayList<String> list) {
		this.ctx = ctx;
		this.data = list;
		tipWindow = new PopupWindow(ctx);
		inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.tooltip_layout_list, null);
	}

	// / 显示提示
	public void showToolTip(View anchor) {
		// Needs a content view from the text layout; content is shown as given and the popup opens
		// just below the anchor, centred horizontally.
		TextView tv = contentView.findViewById(R.id.tooltip_text);
		tv.setText(content);

		// 设置弹出窗口的宽度和高度
		tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setOutsideTouchable(true);
		tipWindow.setTouchable(true);
		tipWindow.setFocusable(true);
		// A non-null background is what lets a PopupWindow close on outside touches and the back
		// key.
		tipWindow.setBackgroundDrawable(new BitmapDrawable());
		tipWindow.setContentView(contentView);

		// 得到 anchor 在窗体中位置
		int[] location1 = new int[2];
		anchor.getLocationOnScreen(location1);
		// Anchor bounds in screen coordinates, which showAtLocation with NO_GRAVITY takes as
		// absolute x and y.
		Rect anchorRect = new Rect(location1[0], location1[1], location1[0] + anchor.getWidth(), location1[1]
				+ anchor.getHeight());

		// 测量 tooltip 的高度和宽度
		try {
			// Measuring gives the popup's width before it is shown; if measure throws, only layout
			// params are set and the measured size may stay zero.
			contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} catch (Exception e) {
			contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		int rootViewHeight = contentView.getMeasuredHeight();
		int rootViewWidth = contentView.getMeasuredWidth();

		// Centres the popup on the anchor: anchor x 100, width 200 gives centerX 200; a 120-wide
		// popup gives offsetX 140.
		int offsetX = anchorRect.centerX() - rootViewWidth / 2;
		int offsetY = anchorRect.bottom;
		
		// 设置具体的显示位置
		tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
	}
	
	
	/**
	 * show the candidate words centered on screen; clicking one sets it as
	 * the current word of the given word
	 * */
	public PopupWindow showToolTipListSelectable(final View anchor, final ArrayList<String> data,
			final ImprovementWord word) {
		
		// One row per word. A row whose inflation or binding throws is skipped, and rows pile up
		// in the container if the same instance is shown twice.
		for(int i=0; i<data.size();i++)
		{
			try {
				
				final View v = inflater.inflate(R.layout.tooltip_layout_list_item_selectable, null);
				((TextView) v.findViewById(R.id.top)).setText(data.get(i));
				
				// Hides the divider under the final row only.
				if (i == data.size()-1) {
					v.findViewById(R.id.line).setVisibility(View.GONE);
				}
				
				v.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {
						// The word is stored before dismissing, so a dismiss listener already sees
						// the new current word.
						word.setCurrentWord(((TextView)view.findViewById(R.id.top)).getText().toString());
						dismissTooltip();
					}
				});
				((LinearLayout) contentView.findViewById(R.id.container)).addView(v);
			} catch (Exception e) {}
		}
		

		// 设置弹出窗口的宽度和高度
		tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setOutsideTouchable(true);
		tipWindow.setTouchable(true);
		tipWindow.setFocusable(true);
		tipWindow.setBackgroundDrawable(new BitmapDrawable());
		tipWindow.setContentView(contentView);

		// 得到 anchor 在窗体中位置
		int[] location1 = new int[2];
		anchor.getLocationOnScreen(location1);
		Rect anchorRect = new Rect(location1[0], location1[1], location1[0] + anchor.getWidth(), location1[1]
				+ anchor.getHeight());

		// 测量 tooltip 的高度和宽度
		contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		 int rootViewHeight = contentView.getMeasuredHeight();
		 int rootViewWidth = contentView.getMeasuredWidth();

		 int offsetX = anchorRect.centerX() - rootViewWidth / 2;
		 int offsetY = anchorRect.bottom;

		// 设置具体的显示位置
		tipWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);

		// Returned so the caller can attach an OnDismissListener to the same popup.
		return tipWindow;
	}
	
	// pop list widow with selectable words
	public PopupWindow showToolTipListSelectable(final View anchor, final String[] data, final int position) {
		for(int i=0; i<data.length;i++)
		{
			try {
				
				final View v = inflater.inflate(R.layout.tooltip_layout_list_item_selectable, null);
				TextView topText = v.findViewById(R.id.top);
				topText.setText(data[i]);
				
				// When position is 1 the first row stands for "auto" (tag -1) and later rows shift
				// down one, so row 3 gets tag 2; otherwise the tag is the row index.
				if(position == 1 && i == 0)
					v.setTag(-1);
				else if(position == 1)
					v.setTag(i-1);
				else 
					v.setTag(i);

				
				if (i == data.length - 1) {
					v.findViewById(R.id.line).setVisibility(View.GONE);
				}
				
				v.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String[] codeList = {"en-US","zh-TW","zh-CN","ja-JP","ko-KR","fr-FR","de-DE","it-IT","es-ES","el-GR","nl-NL","pt-PT","ru-RU","tr-TR","ar-SA","he-IL","id-ID"};
						
						// The setting holds "source|target", defaulting to "auto|en-US"; position
						// 1 replaces the source half and keeps the target, otherwise the target is
						// replaced. Example: tag 2 with "auto|en-US" stored gives "zh-CN|en-US".
						if(position == 1)
						{
							ctx.getSharedPreferences("settings",Context.MODE_PRIVATE).edit().putString("translator", 
									(((Integer)v.getTag()==-1)?"auto":codeList[(Integer) (v.getTag())])+"|"+
									ctx.getSharedPreferences("settings",Context.MODE_PRIVATE).getString("translator", "auto|en-US").split("\\|")[1]
									).commit();
						}
						else
							ctx.getSharedPreferences("settings",Context.MODE_PRIVATE).edit().putString("translator", 
									ctx.getSharedPreferences("settings",Context.MODE_PRIVATE).getString("translator", "auto|en-US").split("\\|")[0]+"|"+codeList[(Integer) v.getTag()]
									).commit();							
						
						// Runs after commit, so the new setting is saved before any dismiss
						// listener runs.
						dismissTooltip();
					}
					
				});
				((LinearLayout) contentView.findViewById(R.id.container)).addView(v);
			} catch (Exception e) {}
		}
		

		// 设置弹出窗口的宽度和高度
		tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setOutsideTouchable(true);
		tipWindow.setTouchable(true);
		tipWindow.setFocusable(true);
		tipWindow.setBackgroundDrawable(new BitmapDrawable());
		tipWindow.setContentView(contentView);

		// 得到 anchor 在窗体中位置
		int[] location1 = new int[2];
		anchor.getLocationOnScreen(location1);
		Rect anchorRect = new Rect(location1[0], location1[1], location1[0] + anchor.getWidth(), location1[1]
				+ anchor.getHeight());

		// 测量 tooltip 的高度和宽度
		contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		 int rootViewHeight = contentView.getMeasuredHeight();
		 int rootViewWidth = contentView.getMeasuredWidth();

		 int offsetX = anchorRect.centerX() - rootViewWidth / 2;
		 // Vertically centres the popup top on the anchor: top 300, height 80 gives bottom 380 and
		 // offsetY 340.
		 int offsetY = anchorRect.bottom-anchorRect.height()/2;

		// 设置具体的显示位置
		tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);

		return tipWindow;
	}

	// / 显示提示
	public void showToolTipList(View anchor, final String[] word) {

		// Reads the list passed to the list constructor in pairs: even index fills the top line,
		// the next one the bottom line, highlighted against word.
		for (int i = 0; i < data.size(); i += 2) {
			try {
				final View v = inflater.inflate(R.layout.tooltip_layout_list_item, null);

				((TextView) v.findViewById(R.id.top)).setText(data.get(i));
				((TextView) v.findViewById(R.id.bot)).setText(data.get(i + 1)); 
				
				TextHandle.highlightTheEnglishExplain(((TextView) v.findViewById(R.id.top)));
				TextHandle.highlightTheExplain(((TextView) v.findViewById(R.id.bot)),word);
				// The divider is hidden on the last pair; an odd trailing entry throws inside the
				// try and that row is dropped.
				if (i + 2 >= data.size()) {
					v.findViewById(R.id.line).setVisibility(View.GONE);
				}

				((LinearLayout) contentView.findViewById(R.id.container)).addView(v);
			} catch (Exception e) {}

		}

		// 设置弹出窗口的宽度和高度
		tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		tipWindow.setOutsideTouchable(true);
		tipWindow.setTouchable(true);
		tipWindow.setFocusable(true);
		tipWindow.setBackgroundDrawable(new BitmapDrawable());
		tipWindow.setContentView(contentView);

		// 得到 anchor 在窗体中位置
		int[] location1 = new int[2];
		anchor.getLocationOnScreen(location1);
		Rect anchorRect = new Rect(location1[0], location1[1], location1[0] + anchor.getWidth(), location1[1]
				+ anchor.getHeight());

		// 测量 tooltip 的高度和宽度
		contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		int rootViewHeight = contentView.getMeasuredHeight();
		int rootViewWidth = contentView.getMeasuredWidth();

		 int offsetX = anchorRect.centerX() - rootViewWidth / 2;
		 int offsetY = anchorRect.bottom;

		// 设置具体的显示位置
		tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY);
	}

	/**
	 * True only while this instance's popup is on screen; a fresh instance reports false.
	 */
	public boolean isTooltipShown() {
		return tipWindow != null && tipWindow.isShowing();
	}

	/**
	 * Package-private and called by row click listeners; a popup that is not showing is left
	 * alone.
	 */
	void dismissTooltip() {
		if (tipWindow != null && tipWindow.isShowing()) {
			tipWindow.dismiss();
		}
	}
}
