package com.zallenix.phrasebook;

/**
 * One phrasebook row: a category header (title only), a scenario (title and icon), or a phrase
 * (id, native title, learned result, reading or "-1", icon). Notes also mark rows as selected.
 */
public class PhrasebookBean {
	String id = "-1", title = "", result = "-1", reading = "-1";
	int image = -1;
	boolean selected = false;

	public PhrasebookBean(String title) {
		this.title = title;
	}

	public PhrasebookBean(String title, int image) {
		this.title = title;
		this.image = image;
	}

	public PhrasebookBean(String id, String title, String result, String reading, int image) {
		this.id = id;
		this.title = title;
		this.result = result;
		this.reading = reading;
		this.image = image;
	}

	public String getId() { return id; }
	public String getTitle() { return title; }
	public String getResult() { return result; }
	public String getReading() { return reading; }
	public int getImage() { return image; }
	public boolean getSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
