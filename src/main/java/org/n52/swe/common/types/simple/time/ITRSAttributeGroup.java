package org.n52.swe.common.types.simple.time;

import java.net.URI;

/**
 * The temporal reference system of a time component: its frames and reference time.
 */
public interface ITRSAttributeGroup {

	/**
	 * A referenceFrame that is not a valid URI reads back as null, as TimeTest shows.
	 */
	URI getLocalFrame();

	void setLocalFrame(URI uri);

	URI getReferenceFrame();

	void setReferenceFrame(URI referenceFrame);

	TimeValue<?> getReferenceTime();

	void setReferenceTime(TimeValue<?> referenceTime);

}
