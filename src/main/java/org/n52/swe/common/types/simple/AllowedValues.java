package org.n52.swe.common.types.simple;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers a Count or Quantity allows: intervals and listed values.
 */
public class AllowedValues {

	/**
	 * Both lists start empty and are filled through their live getters. With both empty, no number
	 * passes checkNumber.
	 */
	private List<ValueInterval> intervalList = new ArrayList<ValueInterval>();
	private List<Double> valueList = new ArrayList<Double>();

	public AllowedValues() {
	}

	public List<ValueInterval> getIntervalList() {
		return this.intervalList;
	}

	public List<Double> getValueList() {
		return this.valueList;
	}

}
