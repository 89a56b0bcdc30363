/*
 * Holds one subcategory's id, title, description and mark. The fields are set only by the
 * constructor and read through getters.
 */
package com.zallenix.exercise;

public class ExerciseSubCategoryBean {
	protected String id , desc , title;
	protected int mark;
	
	/**
	 * The argument order is id, title, desc, mark, which differs from the field declaration order,
	 * so callers must pass title before desc.
	 */
	public ExerciseSubCategoryBean(String id, String title,String desc,int mark) {
		this.mark = mark;
		this.id=id;
		this.title=title;
		this.desc=desc;
	}
	
	public int getMark(){return mark;}
	public String getId(){return id;}
	public String getTitle(){return title;}
	public String getDesc(){return desc;}
}
