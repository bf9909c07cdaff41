package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a reward's imgUrl field (one URL, or several separated by commas) into the list of banner
 * image URLs; blank entries are dropped.
 */
public final class ImageUrlParser {
    private ImageUrlParser() {
    }

    public static List<String> parse(String imgUrl) {
        List<String> images = new ArrayList<>();
        if (imgUrl == null) {
            return images;
        }
        for (String part : imgUrl.split(",")) {
            String url = part.trim();
            if (!url.isEmpty()) {
                images.add(url);
            }
        }
        return images;
    }
}
