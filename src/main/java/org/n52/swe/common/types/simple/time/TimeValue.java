/*
 * Base class for time values: it keeps the raw text next to a parsed comparable value of type E.
 * getTimeValue picks a subclass by trying constructors until one does not throw. laysRelativeTo
 * turns a subclass's compare result into BEFORE, NOW, AFTER or UNKNOWN. getGenericType reads the
 * subclass's type argument through reflection, which lets compare implementations dispatch on the
 * other value's type.
 */
package org.n52.swe.common.types.simple.time;

import java.lang.reflect.ParameterizedType;

import org.apache.log4j.Logger;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class TimeValue<E extends Comparable> {

	/**
	 * tries DateAndTime, Date and PointInTime in turn and falls back to an
	 * IndeterminateTime
	 */
	public static TimeValue<?> getTimeValue(String value) {

		// Null or empty text gives UNKNOWN without any parsing attempt. Each catch takes
		// Exception, so any failure, not only a format error, moves on to the next type.
		if (value != null && !value.equals(""))
		{
			try {
				return new DateAndTime(value);
			} catch (Exception dte) {
				if (log.isDebugEnabled())
					log.debug("Parsing argument to DateAndTime failed .. trying Date.", dte);
				try {
					return new Date(value);
				} catch (Exception de) {
					if (log.isDebugEnabled())
						log.debug("Parsing argument to Date failed .. trying PointInTime.", de);
					try {
						return new PointInTime(value);
					} catch (Exception pite) {
						if (log.isDebugEnabled())
							log.debug("Parsing argument to PointInTime failed .. return an IndeterminateTime.", pite);
						return new IndeterminateTime(value);
					}
				}
			}
		}
		return new IndeterminateTime(EIndeterminatePosition.UNKNOWN);
	}

	private static Logger log = Logger.getLogger(TimeValue.class);
	/**
	 * dateOptionalTimeParser accepts a date with an optional time; subclasses such as PointInTime
	 * hide it with their own formatter.
	 */
	protected final DateTimeFormatter formatter = ISODateTimeFormat
			.dateOptionalTimeParser();

	protected TimeValue(String value) {
		// The value stays null here, so subclass constructors must parse and assign it.
		this.originalValue = value;
	}

	/**
	 * type of value
	 */
	protected E value;

	/**
	 * originalValue without further checks of validation
	 */
	private final String originalValue;

	public TimeValue(E position) {
		// No text exists for a value given directly, so originalValue is null.
		this.value = position;
		this.originalValue = null;
	}

	public String getOriginalValue() {
		return this.originalValue;
	}

	public E getValue() {
		return this.value;
	}

	public void setValue(E value) {
		this.value = value;
	}

	public <K extends TimeValue<?>> EIndeterminatePosition laysRelativeTo(
			K valueToCheck) {
		/** check input parameter for null */
		if (valueToCheck == null) {
			log.warn("valueToCheck was null.");
			return EIndeterminatePosition.UNKNOWN;
		}

		/** check input parameter for indeterminate position */
		if (valueToCheck.getGenericType().equals(EIndeterminatePosition.class)) {
			EIndeterminatePosition relativePosition = ((IndeterminateTime) valueToCheck)
					.getValue();
			/** 1. case: NOW */
			switch (relativePosition) {
			case NOW:
				return this.laysRelativeTo(new DateAndTime());
			default:
				return EIndeterminatePosition.UNKNOWN;
			}
		} else {
			/** 2. case: compare instances */
			Integer checkValue = null;
			try {
				// A subclass compare may throw ClassCastException when it casts the other value,
				// and that case is reported as UNKNOWN.
				checkValue = compare(valueToCheck);
			} catch (ClassCastException e) {
				log.warn("Could not compare valueToCheck " + valueToCheck
						+ "with TimeInstance " + this.toString());
				if (log.isDebugEnabled()) {
					e.printStackTrace(); // debug mode
				}
				return EIndeterminatePosition.UNKNOWN;
			}

			// For example, a compare result of 5 gives AFTER, meaning this lies after
			// valueToCheck; -1 gives BEFORE and 0 gives NOW.
			if (checkValue == null) {
				return EIndeterminatePosition.UNKNOWN;
			} else if (checkValue.intValue() == 0) {
				return EIndeterminatePosition.NOW;
			} else if (checkValue.intValue() > 0) {
				return EIndeterminatePosition.AFTER;
			} else
				return EIndeterminatePosition.BEFORE;
		}
	}

	/**
	 * compare is operation of subclasses
	 *
	 * @param other
	 */
	protected abstract <K extends TimeValue<?>> Integer compare(K other);

	/**
	 * type argument of the direct superclass
	 */
	@SuppressWarnings("unchecked")
	protected <T> Class<T> getGenericType() {
		// This reads the runtime class's direct superclass. It works only when the concrete class
		// extends TimeValue<X> directly with a class argument, as PointInTime does, where it
		// returns LocalTime.class.
		ParameterizedType type = (ParameterizedType) this.getClass()
				.getGenericSuperclass();
		return (Class<T>) type.getActualTypeArguments()[0];
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TimeValue: [");
		sb.append("(value = ");
		sb.append(this.value);
		sb.append("), originalvalue = (");
		sb.append(this.originalValue);
		sb.append(")");
		sb.append("]");
		return sb.toString();
	}
}
