package app.account.ui;

public final class ResumeAction implements hg.a_2 {
    public final LinkedAccountFragment viewModel;

    public ResumeAction(LinkedAccountFragment linkedAccountFragment) {
        this.viewModel = linkedAccountFragment;
    }

    @Override
    public final Object invoke() {
        // Marks Instagram as linked without reading the account, then refreshes only the Instagram
        // UI.
        LinkedAccountFragment linkedAccountFragment = this.viewModel;
        linkedAccountFragment.instagramLinked = true;
        linkedAccountFragment.updateInstagramUi();
        return tf.t_2.a;
    }
}
