/*
 * A ProfileCodeRepository-backed RvViewModel that adds nothing; all behavior is inherited.
 */
package app.viewmodel;

import com.melbelix.baselib.network.repository.ProfileCodeRepository;

import app.cache.RvViewModel;

public final class ProfileCodeViewModelStub extends RvViewModel<ProfileCodeRepository> {
}
