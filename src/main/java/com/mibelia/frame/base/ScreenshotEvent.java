package com.mibelia.frame.base;

/** Posted sticky by CommonBaseActivity when a new screenshot appears in the media store. */
public class ScreenshotEvent {
}
