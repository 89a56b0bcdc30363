/*
 * Reorders comma-separated index strings whose entries look like id|term, either alphabetically or
 * by term length. It also sorts plain string lists case-insensitively. Every entry must contain a
 * '|' with text after it, otherwise the split index throws ArrayIndexOutOfBoundsException.
 */
package com.zallenix.util;

import com.zallenix.DBHelper.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SortStringsByCharacter {

    public static ArrayList<String> sortByCharacter(ArrayList<String> arrayList) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(arrayList, String.CASE_INSENSITIVE_ORDER);
        return arrayList;
    }

    public static String sortByChar(String indexList){
        ArrayList<String> arrayListIndex = new ArrayList<>();
        String[] arrayTermIndex = indexList.split(",");
        for (String k:
                arrayTermIndex) {
            arrayListIndex.add(k);
        }

        ArrayList<String> tmp1 = new ArrayList<>();
        for (String k:
                arrayListIndex) {
            tmp1.add(k.split("\\|")[1]);
        }

        // Only the terms are sorted. The loop below then appends each original entry whose term
        // exactly equals each sorted term, so "3|b,1|A,2|c" becomes "1|A,3|b,2|c".
        Collections.sort(tmp1, String.CASE_INSENSITIVE_ORDER);

        String index = "";
        for (int i = 0; i < tmp1.size(); i++) {
            if (tmp1.indexOf(tmp1.get(i)) < i) {
                continue;
            }
            // Entries are joined with commas, with none after the last term's entries.
            for (int j = 0; j < arrayListIndex.size(); j++) {
                if (tmp1.get(i).equals(arrayListIndex.get(j).split("\\|")[1])) {
                    index += (index.isEmpty() ? "" : ",") + arrayListIndex.get(j);
                }
            }
        }

        return index;
    }

    public static String sortByLength(String indexList) {
        ArrayList<String> arrayListIndex = new ArrayList<>();
        String[] arrayTermIndex = indexList.split(",");
        for (String k:
                arrayTermIndex) {
            arrayListIndex.add(k);
        }
        ArrayList<String> tmp1 = new ArrayList<>();
        ArrayList<String> tmp2 = new ArrayList<>();
        for (String k:
                arrayListIndex) {
            // The id must parse as an int, or NumberFormatException is thrown. Ids below 201791
            // form the first group and all others the second.
            int termId = Integer.parseInt(k.split("\\|")[0]);
            if (termId < DBHelper.LAST_ENGLISH_WORD_ID) {
                tmp1.add(k.split("\\|")[1]);
            } else {
                tmp2.add(k.split("\\|")[1]);
            }
        }

        // Collections.sort is stable, so terms of equal length keep their input order. For
        // example, "5|abc,300000|a,7|de" becomes "7|de,5|abc,300000|a".
        Collections.sort(tmp1, new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                if (lhs.length() < rhs.length()) {
                    return -1;
                } else if (lhs.length() > rhs.length()) {
                    return 1;
                }
                return 0;
            }
        });

        Collections.sort(tmp2, new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                if (lhs.length() < rhs.length()) {
                    return -1;
                } else if (lhs.length() > rhs.length()) {
                    return 1;
                }
                return 0;
            }
        });

        tmp1.addAll(tmp2);

        String index = "";
        for (int i = 0; i < tmp1.size(); i++) {
            if (tmp1.indexOf(tmp1.get(i)) < i) {
                continue;
            }
            for (int j = 0; j < arrayListIndex.size(); j++) {
                if (tmp1.get(i).equals(arrayListIndex.get(j).split("\\|")[1])) {
                    index += (index.isEmpty() ? "" : ",") + arrayListIndex.get(j);
                }
            }
        }

        return index;
    }
}
