package exercise;

/**
 * Mutable holder for one grammar item: a topic's id, title, description and score, or a question
 * with its answer, explanation and order.
 */
public final class GrammarItem {
    public String answer;
    public String description;
    public String explanation;
    public String id;
    public int order;
    public String question;
    public int score;
    public String title;
}
