/*
 * Holds four public, mutable ad unit ID strings, each null until assigned.
 */
package app.ads;

public final class AdUnitIds {
    public String unitIdOne;
    public String unitIdTwo;
    public String unitIdThree;
    public String unitIdFour;
}
