package app.alive.type;

/**
 * The action the user is asked for: blink the eyes or open the mouth.
 */
public enum AliveActionType {
    EYE,
    MOUTH
}
