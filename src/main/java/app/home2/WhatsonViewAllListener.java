package app.home2;

/**
 * The "view all" of the home's Whatson section.
 */
public final class WhatsonViewAllListener extends SectionViewAllListener {
    public WhatsonViewAllListener(HomeSectionFragment fragment) {
        super(fragment, "view_all_whats_on");
    }
}
