/*
 * Holds one exercise category's id, title and description, set by the constructor and read through
 * getters.
 */
package com.zallenix.exercise;

public class ExerciseCategoryBean {
	protected String id , title , desc;

	public ExerciseCategoryBean(String id, String title, String desc) {
		this.id=id;
		this.title=title;
		this.desc=desc;
	}

	public String getId(){return id;}
	public String getTitle(){return title;}
	public String getDesc(){return desc;}
}
