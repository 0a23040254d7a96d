package action;

/** An action a click performs. */
public interface ClickAction {

    /**
     * Runs the click's effect; it takes no view and returns nothing.
     */
    void perform();
}
