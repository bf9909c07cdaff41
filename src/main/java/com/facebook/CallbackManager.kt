/*
 * Declares a handler for activity results that reports through its Boolean whether it consumed the
 * result. ActivityResultParameters groups the three result values with hand-written text, hashing
 * and equality, and Factory.create hands out a CallbackManagerImpl.
 */
package com.facebook

import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
   fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean

   data class ActivityResultParameters(
       val requestCode: Int,
       val resultCode: Int,
       val data: android.content.Intent?) {

      override fun toString(): String {
         var sb = StringBuilder()
         sb.append("ActivityResultParameters(requestCode=").append(requestCode)
         sb.append(", resultCode=").append(resultCode)
         sb.append(", data=").append(data)
         sb.append(")")
         return sb.toString()
      }

      /**
       * Fields are folded with multiplier 31, a null Intent counting as 0; for requestCode 1,
       * resultCode -1 and no data: 1*31-1 gives 30, then 30*31+0 gives 930.
       */
      override fun hashCode(): Int {
         var result = requestCode.hashCode()
         result = result * 31 + resultCode.hashCode()
         result = result * 31 + (data?.hashCode() ?: 0)

         return result
      }

      /**
       * Agrees with hashCode: instances are equal only when all three fields match, so equal
       * instances hash alike.
       */
      override fun equals(other: Any?): Boolean {

         return when {
             this === other -> true
             other == null -> false
             !(other is ActivityResultParameters) -> false
             else -> {
                this.requestCode == other.requestCode && this.resultCode == other.resultCode && this.data == other.data
             }
         }
      }
   }

   object Factory {

      @JvmStatic
      fun create(): CallbackManager {

         return CallbackManagerImpl()
      }
   }
}
