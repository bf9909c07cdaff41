package app.viewmodel

/** The dine filter screen's view model: ShopViewModel, whose repository serves the dine filter too. */
typealias DineFilterViewModel = ShopViewModel
