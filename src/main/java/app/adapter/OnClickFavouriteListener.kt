package app.adapter

/** Told when a product's favourite mark is clicked, with the state the product had before. */
interface OnClickFavouriteListener {
    fun onClicked(productId: String, isCollection: Boolean)
}
