// Stand-in for VisioMove Essential's VMEViewMode (not served): the map shows all buildings or one
// floor.
package com.renlevex.visiomoveessential.enums;

public enum VMEViewMode {
    GLOBAL,
    FLOOR
}
