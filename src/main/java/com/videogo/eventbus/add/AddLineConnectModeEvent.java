package com.videogo.eventbus.add;

/**
 * Tells the add-device flow that the device being added is on line.
 */
public class AddLineConnectModeEvent {
}
