// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

/**
 * The library's global settings. The app installs a fresh instance built from a default builder.
 */
public class Fragmentation {
    public static volatile Fragmentation INSTANCE;

    public Fragmentation(FragmentationBuilder builder) {
    }

    public static class FragmentationBuilder {
        public FragmentationBuilder() {
        }
    }
}
