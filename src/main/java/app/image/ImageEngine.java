package app.image;

/**
 * The image engine ImageLoader creates once and keeps; the loading itself goes through Glide in
 * ImageLoader.loadImage.
 */
public final class ImageEngine {
}
