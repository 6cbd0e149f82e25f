// Stand-in for androidx.emoji-bundled's BundledEmojiCompatConfig (not served): the configuration
// that names the bundled emoji font.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
