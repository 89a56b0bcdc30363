/*
 * Descending-length comparator that treats equal lengths as ties, so a stable sort keeps their
 * input order.
 */
package com.zallenix.util;

import java.util.Comparator;

// Orders strings from longest to shortest.
public class ArrayListSortByLength implements Comparator<String> {
    private int referenceLength;

    /**
     * Returns 1 when s1 is shorter, so "ab" sorts after "abc"; a null argument throws.
     */
    public int compare(String s1,String s2) {
        if (s1.length() < s2.length()) {
            return 1;
        } else if (s1.length() > s2.length()) {
            return -1;
        } else {
            return 0;
        }
    }
}
