package app.home2;

/**
 * The "view all" of the home's Rewards section.
 */
public final class RewardsViewAllListener extends SectionViewAllListener {
    public RewardsViewAllListener(HomeSectionFragment fragment) {
        super(fragment, "view_all_rewards");
    }
}
