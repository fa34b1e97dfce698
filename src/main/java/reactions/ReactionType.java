/*
 * Reaction kinds that ReactionItem pairs with icon resources.
 */
package reactions;

public enum ReactionType {
    Heart,
    Thumb,
    Star
}
