/*
 * Single-method callback interface whose onAdFinished takes no arguments and returns nothing.
 */
package ads;

public interface AdFinishListener {
    void onAdFinished();
}
