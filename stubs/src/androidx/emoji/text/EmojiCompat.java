// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji is not served): keeps the configuration
// the app initialises it with; emoji are drawn by the platform fonts.
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) instance = new EmojiCompat(config);
            }
        }
        return instance;
    }

    public abstract static class Config {
    }
}
