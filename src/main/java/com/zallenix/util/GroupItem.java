/*
 * Data for one group row: its title and its child items.
 */
package com.zallenix.util;

import java.util.ArrayList;
import java.util.List;

public class GroupItem {

    public String title;
    public List<ChildItem> items = new ArrayList<ChildItem>();

}
