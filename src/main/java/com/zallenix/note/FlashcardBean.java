package com.zallenix.note;

/**
 * One flashcard bookmark in the notes: its id, native title, learned result, reading and deck icon.
 */
public class FlashcardBean {
	String id, title, result, reading;
	int image;
	boolean selected = false;

	public FlashcardBean(String id, String title, String result, String reading, int image) {
		this.id = id;
		this.title = title;
		this.result = result;
		this.reading = reading;
		this.image = image;
	}

	public String getId() { return id; }
	public String getTitle() { return title; }
	public int getImage() { return image; }
	public boolean getSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
