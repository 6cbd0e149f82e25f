// Stand-in for CardStackView (not served): the side the cards behind the top card show on.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
