/*
 * Holds the values captured for one view during a transition, keyed by name in a map, together
 * with the transitions that target that view. Two instances are equal when they refer to the same
 * view object and hold equal maps, and hashCode combines the same two parts.
 */
package transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import util.FileUtils;

public final class TransitionValues
{
    public final HashMap values;

    public final ArrayList targetedTransitions;

    public final View view;

    public TransitionValues(View view)
    {
        values = new HashMap();
        targetedTransitions = new ArrayList();

        this.view = view;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof TransitionValues))
        {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by identity, while the maps are compared by content.
        return view == transitionValues.view && values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode()
    {
        // For a map hash h and a view hash v the result is h + 31 × v; view must not be null here.
        return values.hashCode() + view.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        String str1 = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String str = FileUtils.concat(str1 + "    view = " + view + "\n",
                "    values:");
        HashMap values = this.values;
        // Keys are read as Strings, so any non-String key put into values makes this loop throw.
        for (String str2 : (Set<String>) values.keySet())
        {
            str += "    " + str2 + ": " + values.get(str2) + "\n";
        }
        return str;
    }
}
