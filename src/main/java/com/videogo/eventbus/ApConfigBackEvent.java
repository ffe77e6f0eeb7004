package com.videogo.eventbus;

/**
 * Posted when the user leaves AP preparation with the back key.
 */
public class ApConfigBackEvent {
}
