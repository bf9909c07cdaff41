/*
 * Empty class with no fields; PieGauge passes lists of it to paintForValue.
 */
package com.melbelix.baselib.weiget.gauge;

public final class GaugeRange {
}
