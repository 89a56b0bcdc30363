/*
 * Immutable id, title and description of one category card, as CategoryAdapter displays them.
 */
package exercise;

public final class ExerciseItem {
    public final String id;
    public final String title;
    public final String description;

    public ExerciseItem(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
