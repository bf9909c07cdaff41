package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Login operation result that contains the new Access Token, the recently granted
 * permission set, the recently declined permission set
 */
data class LoginResult
/**
 * Defaults apply only to authenticationToken, so Java callers also get a constructor taking the
 * access token and the two permission sets without an authentication token.
 */
@JvmOverloads
constructor(
    /**
     * the new Access Token
     * @return the new Access Token
     */
    val accessToken: AccessToken,
    /**
     * the new Authentication Token
     * @return the new Authentication Token
     */
    val authenticationToken: AuthenticationToken? = null,
    /**
     * the recently granted permission set
     * @return the recently granted permission set
     */
    val recentlyGrantedPermissions: Set<String>,
    /**
     * the recently declined permission set
     * @return the recently declined permission set
     */
    val recentlyDeniedPermissions: Set<String>
) {
  // Lists all four fields in declaration order, the same shape as the generated data class output.
  override fun toString(): String {
    return "LoginResult(accessToken=$accessToken, authenticationToken=$authenticationToken, " +
        "recentlyGrantedPermissions=$recentlyGrantedPermissions, " +
        "recentlyDeniedPermissions=$recentlyDeniedPermissions)"
  }
}
