/*
 * Plain data for one child row: a title and a hint.
 */
package com.zallenix.util;

public class ChildItem {

    public String title;
    public String hint;

}
