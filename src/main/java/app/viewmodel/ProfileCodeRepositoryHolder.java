/*
 * Fixes RvViewModel's type argument to ProfileCodeRepository and adds nothing else.
 */
package app.viewmodel;

import com.melbelix.baselib.network.repository.ProfileCodeRepository;

import app.cache.RvViewModel;

public final class ProfileCodeRepositoryHolder extends RvViewModel<ProfileCodeRepository> {
}
