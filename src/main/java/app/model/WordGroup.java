/*
 * Plain holder for a group name and an untyped list of items.
 */
package app.model;

import java.util.ArrayList;

public final class WordGroup {
    public ArrayList items;

    public String name;
}
