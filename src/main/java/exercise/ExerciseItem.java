package exercise;

/**
 * One category card's data: id, title and description text.
 */
public final class ExerciseItem {
    public final String id;
    public final String title;
    public final String description;

    public ExerciseItem(String str, String str2, String str3) {
        this.id = str;
        this.title = str2;
        this.description = str3;
    }
}
