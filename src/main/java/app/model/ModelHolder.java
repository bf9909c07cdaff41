/*
 * Mutable holder for a single model object of any type, which starts as null.
 */
package app.model;

public final class ModelHolder {
    public Object model;
}
