/*
 * Indeterminate positions; laysRelativeTo also answers BEFORE, NOW (equal), AFTER or UNKNOWN.
 */
package org.n52.swe.common.types.simple.time;

public enum EIndeterminatePosition {
	AFTER, BEFORE, NOW, UNKNOWN
}
