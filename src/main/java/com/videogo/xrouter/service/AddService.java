package com.videogo.xrouter.service;

/**
 * The add-device service that AddDeviceNavigator.getAddService() hands out.
 */
public interface AddService {
}
