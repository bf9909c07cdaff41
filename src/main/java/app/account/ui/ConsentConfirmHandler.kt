package app.account.ui

/** What AddAuthorisedConsentDialog confirms: the authorised user entered on this screen. */
class ConsentConfirmHandler(@JvmField val fragment: AddAuthorisedUserFragment)
