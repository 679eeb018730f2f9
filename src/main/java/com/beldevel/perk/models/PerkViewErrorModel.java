/*
 * Carries three int values and an optional action for an error view. It is immutable because the
 * constructor sets every field and there are no setters.
 */
package com.beldevel.perk.models;

public class PerkViewErrorModel {

    private int title;
    private int message;
    private int actionText;
    /**
     * Stored as given; the class does not check it for null, so callers of getAction() must handle
     * that case.
     */
    private Runnable action;

    public PerkViewErrorModel(int title, int message, int actionText, Runnable action) {
        this.title = title;
        this.message = message;
        this.actionText = actionText;
        this.action = action;
    }

    public Runnable getAction() {
        return action;
    }

    public int getActionText() {
        return actionText;
    }

    public int getMessage() {
        return message;
    }

    public int getTitle() {
        return title;
    }
}
