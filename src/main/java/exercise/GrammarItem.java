package exercise;

/**
 * Mutable holder for one question with its answer, explanation and order.
 */
public final class GrammarItem {
    public String answer;
    public String explanation;
    public int order;
    public String question;
}
