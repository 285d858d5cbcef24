/*
 * Maps a request to another, given a calendar data provider and untyped parameters.
 */
package app.pipeline;

import s7.CalendarDataProvider;
import s7.Request;

public interface Interceptor {
    Request apply(Request egress, CalendarDataProvider provider, Object params);
}
