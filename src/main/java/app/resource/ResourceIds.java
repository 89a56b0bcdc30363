/*
 * Holds a shared one-element array containing an attribute resource identifier.
 */
package app.resource;

public abstract class ResourceIds {
    public static final int[] attrIds = new int[] {
        2130969035
    };
}
