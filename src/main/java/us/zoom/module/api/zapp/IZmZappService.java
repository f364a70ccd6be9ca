package us.zoom.module.api.zapp;

import us.zoom.bridge.template.IZmService;

/**
 * Module service of Zapps (apps run inside the client); the PT and conf processes each register one.
 */
public interface IZmZappService extends IZmService {
}
