/*
 * A raw HashMap subclass that adds no members, so it behaves as a plain HashMap.
 */
package app.flashcard;

import java.util.HashMap;

public final class IconMap extends HashMap
{
}
