/*
 * Models a SWE Common Time component, built from an XML TimeDocument.Time, from a number with a
 * unit, or empty and filled through setters. The document constructor copies the base attributes,
 * the constraint and the reference frame, and then reads the value. It first tries the value as a
 * number with a unit of measure. Only if that fails does it parse the text through
 * TimeValue.getTimeValue. That constructor therefore fills at most one of decimalValue and value,
 * but the setters can fill both.
 */
package org.n52.swe.common.types.simple.time;

import java.net.URI;
import java.net.URISyntaxException;

import net.opengis.swe.x10.TimeDocument;

import org.apache.log4j.Logger;
import org.n52.swe.common.types.AbstractDataComponent;
import org.n52.swe.common.types.IAnyNumerical;
import org.n52.swe.common.types.simple.UnitOfMeasure;
import org.n52.swe.common.util.exceptions.ExtractTimeConstraintsException;

public class Time extends AbstractDataComponent<Time> implements ITRSAttributeGroup, IAnyNumerical<Time> {

    private static final Logger log = Logger.getLogger(Time.class);

    /**
     * This is handed to UnitOfMeasure whenever no unit is given, so such default units are built
     * from a null code.
     */
    public static final String DEFAULT_UCUM_FOR_UOM = null;

    private AllowedTimes constraint;
    private DecimalValue decimalValue;
    private URI referenceFrame;
    private TimeValue<?> referenceTime;
    private URI localFrame;
    private TimeValue<?> value;

    public Time() {
    }

    public Time(TimeDocument.Time time) throws ExtractTimeConstraintsException {
        // The description is turned into text only when present, because the null check runs
        // before toString is called.
        super(time.getDefinition(), time.getDescription() == null ? null : time.getDescription().toString(), time
                .getFixed(), time.getNameArray());

        if (time.isSetConstraint())
            this.constraint = new AllowedTimes(time.getConstraint());

        try {
            // A missing or empty reference frame leaves referenceFrame null. A malformed URI is
            // logged and also leaves it null, so construction still goes on.
            if (time.getReferenceFrame() != null && !time.getReferenceFrame().equals(""))
                this.referenceFrame = new URI(time.getReferenceFrame());
        } catch (URISyntaxException e) {
            log.error("Failed to create URI from document. Set referenceFrame = null.", e);
            e.printStackTrace();
            this.referenceFrame = null;
        }

        if (time.getValue() != null) {
            String timeString = time.getValue().toString();
            /**
             * maybe it is a number with a unitOfMeasure ...
             */
            try {
                // Text such as "3600" with uom "s" becomes 3600.0 in unit s, and without a uom the
                // default code is used. For text such as an ISO date, new Double throws
                // NumberFormatException, which leads to the branch below.
                this.decimalValue = new DecimalValue(new Double(timeString), new UnitOfMeasure(time.isSetUom() ? time
                        .getUom().getCode().toString() : DEFAULT_UCUM_FOR_UOM));
            } catch (NumberFormatException e) {
                if (log.isDebugEnabled())
                    log.debug("DecimalValue could not been parsed .. Try to resolve TimeValue.");
                /**
                 * no it is a TimeInstance
                 */
                this.value = parseFromString(timeString);
            }
        }
    }

    public static TimeValue<?> parseFromString(String value) {
        return TimeValue.getTimeValue(value);
    }

    public Time(Double decimalValue, UnitOfMeasure uom) {
        // A null uom is replaced by the default unit inside the DecimalValue constructor.
        this.decimalValue = new DecimalValue(decimalValue, uom);
    }

    public AllowedTimes getConstraint() {
        return this.constraint;
    }

    public void setConstraint(AllowedTimes newVal) {
        this.constraint = newVal;
    }

    @Override
    public URI getLocalFrame() {
        return this.localFrame;
    }

    @Override
    public void setLocalFrame(URI uri) {
        this.localFrame = uri;
    }

    @Override
    public URI getReferenceFrame() {
        return this.referenceFrame;
    }

    @Override
    public void setReferenceFrame(URI referenceFrame) {
        this.referenceFrame = referenceFrame;
    }

    @Override
    public TimeValue<?> getReferenceTime() {
        return this.referenceTime;
    }

    @Override
    public void setReferenceTime(TimeValue<?> referenceTime) {
        this.referenceTime = referenceTime;
    }

    public Double getDecimalValue() {
        // This returns null when no numeric part has been set, for example for a Time built from a
        // date string.
        return decimalValue != null ? decimalValue.value : null;
    }

    public UnitOfMeasure getUnitOfMeasure() {
        return decimalValue != null ? decimalValue.unitOfMeasure : null;
    }

    public void setDecimalValue(Double value) {
        // The holder is created lazily and gets the default unit. An existing holder keeps its
        // unit, and only its number changes.
        if (this.decimalValue == null)
            decimalValue = new DecimalValue(value, null);
        this.decimalValue.value = value;
    }

    public void setUnitOfMeasure(UnitOfMeasure uom) {
        if (this.decimalValue == null)
            this.decimalValue = new DecimalValue(null, uom);
        this.decimalValue.unitOfMeasure = uom;
    }

    /**
     * Pairs a number with its unit; the constructor puts in the default unit when none is given.
     */
    private class DecimalValue {
        UnitOfMeasure unitOfMeasure;
        Double value;

        public DecimalValue(Double value, UnitOfMeasure unitOfMeasure) {
            this.value = value;
            this.unitOfMeasure = unitOfMeasure != null ? unitOfMeasure : new UnitOfMeasure(DEFAULT_UCUM_FOR_UOM);
        }
    }

    public TimeValue<?> getValue() {
        return this.value;
    }

    /**
     * Being final, this fixed check cannot be bypassed by subclasses. The document constructor
     * assigns the field directly, so a fixed document value is still stored.
     */
    public final void setValue(TimeValue<?> value) {
        // if fixed do not set value
        if (!this.isFixed())
            this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SweCommon - SimpleType: TIME [");
        sb.append("(value: " + (this.value == null ? "NOT SET" : this.value.toString()) + "), ");
        // DecimalValue does not override toString, so this prints the default object
        // representation.
        sb.append("(decimalValue: " + this.decimalValue + "), ");
        sb.append("(constraint: " + (this.constraint == null ? "NOT SET" : this.constraint.toString()) + "), ");
        sb.append("(localFrame: " + (this.localFrame == null ? "NOT SET" : this.localFrame.toString()) + "), ");
        sb.append("(referenceFrame: " + (this.referenceFrame == null ? "NOT SET" : this.referenceFrame.toString())
                + "), ");
        sb.append("(referenceTime: " + (this.referenceTime == null ? "NOT SET" : this.referenceTime.toString()) + ")");
        return sb.toString();
    }

    @Override
    public Time getNumericalType() {
        // Time is its own numerical type under IAnyNumerical, so it returns itself.
        return this;
    }

}
