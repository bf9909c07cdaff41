/*
 * A ContextWrapper that adds nothing: every call goes to base.
 */
package com.melbelix.app.utils;

import android.content.Context;
import android.content.ContextWrapper;

public class MyContextWrapper extends ContextWrapper {
   public MyContextWrapper(Context base) {
      super(base);
   }
}
