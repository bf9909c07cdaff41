/*
 * Declares one callback, onShake, taking no arguments and returning nothing.
 */
package app.camera;

public interface ShakeListener {
    void onShake();
}
