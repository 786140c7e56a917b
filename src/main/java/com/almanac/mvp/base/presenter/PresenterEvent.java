/*
 * Empty event type passed to a presenter's onCalendarEvent.
 */
package com.almanac.mvp.base.presenter;

public class PresenterEvent {
}
