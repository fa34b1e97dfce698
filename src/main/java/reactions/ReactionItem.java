/*
 * Pairs a reaction type with resource ids for its on and off icons.
 */
package reactions;

public final class ReactionItem {
    public int iconOff;
    public int iconOn;
    public ReactionType type;

    public ReactionItem(int iconOn, int iconOff, ReactionType type) {
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.type = type;
    }
}
