/*
 * Holds one help entry: its text, an optional drawable resource id, and whether the icon should be
 * tinted when it is shown.
 */
package com.zallenix.help;

public class Hint {
    String hint_text;
    /**
     * -1 means no icon and is kept by the text-only constructor.
     */
    int hint_icon=-1;
    boolean isColorFilter=false;
    public Hint(String hint_text) {
        this.hint_text=hint_text;
    }
    public Hint(String hint_text, int icon) {
        this.hint_text=hint_text;
        this.hint_icon=icon;
    }
    public Hint(String hint_text, int icon, boolean isColorFilter) {
        this.hint_text=hint_text;
        this.hint_icon=icon;
        this.isColorFilter=isColorFilter;
    }
    public String getHint_text() {
        return hint_text;
    }
    public int getHint_icon() {
        return hint_icon;
    }
    public boolean isColorFilter() {
        return isColorFilter;
    }
}
