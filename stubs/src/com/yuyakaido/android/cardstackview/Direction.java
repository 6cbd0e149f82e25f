// Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by any registry):
// the directions a card can leave the stack in.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
