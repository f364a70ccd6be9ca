/*
 * Returns a new ZmZRService from every newInstance call, and nothing is cached here.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.zr.ZmZRService;

import us.zoom.model.ServiceFactory;

public class ZmZRServiceFactory implements ServiceFactory<ZmZRService> {
    @Override
    public ZmZRService newInstance() {
        return new ZmZRService();
    }
}
