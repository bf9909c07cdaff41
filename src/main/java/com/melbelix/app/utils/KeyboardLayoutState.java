/*
 * Static state shared by all KeyboardScrollListener instances: a listener slot and a shown flag.
 */
package com.melbelix.app.utils;

public final class KeyboardLayoutState {
   public static KeyboardScrollListener listener;
   public static boolean keyboardShown;
}
