/*
 * Click handler for the done button of the request-done screen. It finishes the hosting activity,
 * then starts the main activity using that activity as context, leaving the user on the main
 * screen.
 */
package app.alralor.detail;

import android.content.Intent;
import android.view.View;

import com.melbelix.app.activity.MainActivity;

public final class FinishToMainClickListener implements View.OnClickListener {
    public final RequestDoneFragment fragment;

    public FinishToMainClickListener(RequestDoneFragment requestDoneFragment) {
        fragment = requestDoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RequestDoneFragment.FLAG;
        RequestDoneFragment requestDoneFragment = fragment;
        requestDoneFragment.getHostActivity().finish();
        requestDoneFragment.startActivity(new Intent(requestDoneFragment.getHostActivity(), MainActivity.class));
    }
}
