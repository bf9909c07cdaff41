package app.model;

/**
 * Mutable holder; model stays null until assigned.
 */
public final class ModelHolder {
    public be.b_2 model;
}
