/*
 * Holds only constants, and the private constructor prevents instances.
 */
package prompt;

/**
 * Star counts that a rating threshold is given in.
 */
public final class ReviewPrompt {
    public static final int FOUR = 4;

    private ReviewPrompt() {
    }
}
